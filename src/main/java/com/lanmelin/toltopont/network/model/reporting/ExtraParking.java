/*
 * Extra parking figure as a decimal sum with its unit string.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class ExtraParking {
    private double sum;
    private String unit;

    public double getSum() {
        return sum;
    }

    public String getUnit() {
        return unit;
    }
}
