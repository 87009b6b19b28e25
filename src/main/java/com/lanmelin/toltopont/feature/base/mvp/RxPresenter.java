/*
 * Ties RxJava subscriptions to the screen lifecycle: subscriptions registered through
 * attachDisposable are disposed together when the screen detaches or when a new screen attaches.
 */
package com.lanmelin.toltopont.feature.base.mvp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RxPresenter <S extends Screen> extends Presenter<S> {

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void attachScreen(S screen) {
        super.attachScreen(screen);
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        // A fresh container is needed because a disposed CompositeDisposable immediately disposes
        // anything added to it later.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void detachScreen() {
        // Subscriptions are disposed before the screen reference is nulled, so pending work is
        // cancelled while the screen is still set.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.detachScreen();
    }

    protected void attachDisposable(Disposable disposable) {
        // Null or already disposed subscriptions are skipped rather than added.
        if (disposable != null && !disposable.isDisposed()) {
            compositeDisposable.add(disposable);
        }
    }
    
    private <T> Observable<T> scheduleThreads(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
