/*
 * Caches the user's cars in the base list and the car types response in its own subject. init
 * fetches the two separately and reports errors to CrashReport.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.car.CarTypesResponse;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;

public class UserCarCache extends Cache<UserCarResponse> {
    //User cars
    public boolean isWhatCarInfoBannerClosed = false;

    /**
     * Seeded with an empty CarTypesResponse so that subscribers get a non-null value before the
     * fetch finishes.
     */
    private final Subject<CarTypesResponse> cachedCar = BehaviorSubject.createDefault(new CarTypesResponse());

    public UserCarCache(EmobilitiApi api) {
        super(api);
    }

    public void init() {
        this.disposables.add(this.api.getUserCars().subscribe(this.cachedValueList::onNext, CrashReport::ReportException));
        this.disposables.add(this.api.getCarTypes().subscribe(this.cachedCar::onNext, CrashReport::ReportException));

    }

    public Subject<CarTypesResponse> getCachedCar() {
        return cachedCar;
    }

    /**
     * Empties only the car list, leaving car types and any running fetches as they are.
     */
    public void clearUserCar() {
        this.cachedValueList.onNext(Collections.emptyList());
    }
}
