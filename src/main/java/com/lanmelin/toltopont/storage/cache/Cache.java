/*
 * Base for caches that fetch a list through EmobilitiApi and hold the latest one in a
 * BehaviorSubject seeded with an empty list. Subclasses start fetches in init and add them to the
 * shared CompositeDisposable, and refresh disposes those and calls init again.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Cache<T> {
    //Cache
    protected final BehaviorSubject<List<T>> cachedValueList = BehaviorSubject.createDefault(Collections.emptyList());
    protected final EmobilitiApi api;

    protected final CompositeDisposable disposables = new CompositeDisposable();

    public Cache(EmobilitiApi api) {
        this.api = api;
    };

    public abstract void init();

    /**
     * Emissions are delivered on the Android main thread, and a new subscriber gets the latest
     * list first.
     */
    public Observable<List<T>> getCachedValueList() {
        return this.cachedValueList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public List<T> getBlockingCachedValueList() {
        return this.cachedValueList
                .blockingFirst();
    }

    public void refresh(){
        clear();
        init();
    }

    public void clear(){
        if(disposables != null){
            disposables.clear();
        }
    }

    public void add(T value) {
        // Copies the current list because the Collections.emptyList seed cannot be changed, and
        // earlier emissions stay as they were sent.
        List<T> list = new ArrayList<>(this.getBlockingCachedValueList());
        list.add(value);
        this.cachedValueList.onNext(list);
    }


}
