/*
 * Groups three summary figures of charging sessions, distance, CO2 saving and extra parking, each
 * a sum with its own unit.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class ChargingSessionGeneral {

    private Distance distance;
    private Co2Saving co2Saving;
    private ExtraParking extraParking;

    public Distance getDistance() {
        return distance;
    }

    public Co2Saving getCo2Saving() {
        return co2Saving;
    }

    public ExtraParking getExtraParking() {
        return extraParking;
    }
}
