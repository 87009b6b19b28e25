/*
 * Backs the all-comments screen's binding with an observable empty flag. The constructor seeds the
 * flag, the fragment sets it later, and the back command goes to the base class.
 */
package com.lanmelin.toltopont.feature.profile.comment;

import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EMAllCommentsViewModel extends BaseViewModel {

    final ObservableBoolean empty = new ObservableBoolean();

    public EMAllCommentsViewModel(Command navigateBack, boolean isEmpty) {
        super(navigateBack);
        empty.set(isEmpty);
    }

    public ObservableBoolean getEmpty() {
        return empty;
    }
}
