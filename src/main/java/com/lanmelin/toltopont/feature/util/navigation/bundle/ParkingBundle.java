/*
 * Holds the current parking info and emits each value passed to setParkingInfos on a
 * BehaviorSubject for subscribers.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.model.pojo.ParkingInfos;

import io.reactivex.subjects.BehaviorSubject;

public class ParkingBundle {

    /**
     * Starts as a fresh ParkingInfos, so the getter returns an object even before the first set,
     * but this initial object is never emitted on the subject.
     */
    private ParkingInfos parkingInfos = new ParkingInfos();

    public final BehaviorSubject<ParkingInfos> parkingInfosChanges = BehaviorSubject.create();

    public void setParkingInfos(ParkingInfos parkingInfos) {
        this.parkingInfos = parkingInfos;
        this.parkingInfosChanges.onNext(parkingInfos);
    }

    public ParkingInfos getParkingInfos() {
        return parkingInfos;
    }
}
