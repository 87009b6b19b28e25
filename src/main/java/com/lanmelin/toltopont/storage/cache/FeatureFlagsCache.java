/*
 * Holds seven on/off feature flags as BehaviorSubjects, each starting false. The getters hand out
 * the subjects themselves, so callers both push new flag values and subscribe to them, and a new
 * subscriber gets the latest value at once. Nothing in this class changes a flag after
 * construction.
 */
package com.lanmelin.toltopont.storage.cache;

import io.reactivex.subjects.BehaviorSubject;

public class FeatureFlagsCache {
    private final BehaviorSubject<Boolean> myCarFeatureTurnOn;
    private final BehaviorSubject<Boolean> userCarFeatureTurnOn;

    private final BehaviorSubject<Boolean> statisticsFeatureTurnOn;
    private final BehaviorSubject<Boolean> evignettePurchaseTurnOn;
    private final BehaviorSubject<Boolean> offsiteParkingPurchaseTurnOn;
    private final BehaviorSubject<Boolean> onsiteParkingPurchaseTurnOn;
    private final BehaviorSubject<Boolean> prepaidGiftTurnOn;

    /**
     * Because every flag defaults to false, each one reads as off until some caller pushes true,
     * and a blocking read never waits.
     */
    public FeatureFlagsCache() {
        myCarFeatureTurnOn = BehaviorSubject.createDefault(false);
        userCarFeatureTurnOn = BehaviorSubject.createDefault(false);

        statisticsFeatureTurnOn = BehaviorSubject.createDefault(false);

        evignettePurchaseTurnOn = BehaviorSubject.createDefault(false);
        offsiteParkingPurchaseTurnOn = BehaviorSubject.createDefault(false);
        onsiteParkingPurchaseTurnOn = BehaviorSubject.createDefault(false);
        prepaidGiftTurnOn = BehaviorSubject.createDefault(false);
    }

    public BehaviorSubject<Boolean> getMyCarFeatureTurnOn() {
        return myCarFeatureTurnOn;
    }

    public BehaviorSubject<Boolean> getUserCarFeatureTurnOn() {
        return userCarFeatureTurnOn;
    }

    /**
     * Like every getter here, this returns the subject itself and not a snapshot, so a value
     * pushed through it reaches all subscribers.
     */
    public BehaviorSubject<Boolean> getStatisticsFeatureTurnOn() { return statisticsFeatureTurnOn;
    }
    public BehaviorSubject<Boolean> getEvignettePurchaseTurnOn() {
        return evignettePurchaseTurnOn;
    }
    public BehaviorSubject<Boolean> getOffsiteParkingPurchaseTurnOn() {
        return offsiteParkingPurchaseTurnOn;
    }
    public BehaviorSubject<Boolean> getOnsiteParkingPurchaseTurnOn() {
        return onsiteParkingPurchaseTurnOn;
    }

    public BehaviorSubject<Boolean> getPrepaidGiftTurnOn() {
        return prepaidGiftTurnOn;
    }
}
