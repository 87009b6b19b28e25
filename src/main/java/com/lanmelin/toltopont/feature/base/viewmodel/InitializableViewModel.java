/*
 * Base view model that owns subscriptions cleared along with it and a list of dialogs for
 * subclasses to fill; subclasses supply init.
 */
package com.lanmelin.toltopont.feature.base.viewmodel;

import android.app.Dialog;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

import ix.Ix;

import java.util.ArrayList;
import java.util.List;

public abstract class InitializableViewModel extends ViewModel {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    protected final List<Dialog> dialogs = new ArrayList<>();

    public void dismissDialogs() {
        // Dismisses each tracked dialog but leaves it in the list, so a later call dismisses it
        // again.
        Ix.from(dialogs).subscribe(Dialog::dismiss);
    }

    public abstract void init();

    @Override
    public void onCleared() {
        super.onCleared();
        // clear disposes the subscriptions but, unlike dispose, leaves the container usable.
        disposables.clear();
    }
}
