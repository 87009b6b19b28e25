/*
 * CO2 saving as a decimal sum paired with its unit string.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class Co2Saving {

    private double sum;
    private String unit;

    public double getSum() {
        return sum;
    }

    public String getUnit() {
        return unit;
    }
}
