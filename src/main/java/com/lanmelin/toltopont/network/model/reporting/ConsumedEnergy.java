/*
 * Energy consumed while charging as decimal amounts: an overall sum plus AC, DC25, DC50 and
 * roaming shares.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class ConsumedEnergy {

    private double sum;
    private double atAcLocation;
    private double atDc25Location;
    private double atDc50Location;
    private double atRoamingLocation;
    /**
     * One unit string covers all five energy figures.
     */
    private String energyUnit;

    public double getSum() {
        return sum;
    }

    public double getAtAcLocation() {
        return atAcLocation;
    }

    public double getAtDc25Location() {
        return atDc25Location;
    }

    public double getAtDc50Location() {
        return atDc50Location;
    }

    public double getAtRoamingLocation() {
        return atRoamingLocation;
    }

    public String getEnergyUnit() {
        return energyUnit;
    }
}
