/*
 * Holds the user's parking debts in a BehaviorSubject seeded with an empty list. init only stores
 * the api, so it must run before parkingDebtRefresh. Each refresh fetches and pushes a new list,
 * and setCachedParkingDebts pushes one directly.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.ParkingDebt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

public class UserParkingDebtCache {

    private EmobilitiApi api;

    //Cache
    final CompositeDisposable disposables = new CompositeDisposable();

    private final Subject<List<ParkingDebt>> cachedParkingDebts = BehaviorSubject.createDefault(Collections.emptyList());

    public void init(EmobilitiApi api){
        this.api = api;
    }

    public void parkingDebtRefresh(){
        this.disposables.add(this.api
                .getParkingDebts()
                .subscribe(this.cachedParkingDebts::onNext,
                        CrashReport::ReportException));
    }
    public Subject<List<ParkingDebt>> getCachedParkingDebts() { return cachedParkingDebts; }

    public void setCachedParkingDebts(List<ParkingDebt> list) {
        this.cachedParkingDebts.onNext(list);
    }

    /**
     * dispose leaves the container disposed, so any later parkingDebtRefresh has its subscription
     * disposed as soon as it is added.
     */
    public void clear() {
        if(!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
