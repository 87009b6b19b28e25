/*
 * E-vignette totals: the count of e-vignettes and their summed price as an int in the given
 * currency.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class EvignetteReportingResponse {

    private int count;
    private String currency;
    private int priceSum;

    public int getCount() {
        return count;
    }

    public int getPriceSum() {
        return priceSum;
    }

    public String getCurrency() {
        return currency;
    }
}
