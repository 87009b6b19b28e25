/*
 * Spending on charging as int amounts in one currency: an overall sum plus breakdowns for AC,
 * DC25, DC50 and roaming locations.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class ChargingSessionSpending {

    /**
     * No check ties sum to the four parts; each value is taken as received.
     */
    private int sum;
    private int atAcLocation;
    private int atDc25Location;
    private int atDc50Location;
    private int atRoamingLocation;
    private String currency;

    public int getSum() {
        return sum;
    }

    public int getAtAcLocation() {
        return atAcLocation;
    }

    public int getAtDc25Location() {
        return atDc25Location;
    }

    public int getAtDc50Location() {
        return atDc50Location;
    }

    public int getAtRoamingLocation() {
        return atRoamingLocation;
    }

    public String getCurrency() {
        return currency;
    }
}
