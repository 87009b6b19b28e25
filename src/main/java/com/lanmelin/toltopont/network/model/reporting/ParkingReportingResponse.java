/*
 * Parking totals in one currency: the overall count as an int, plus onsite and offsite counts and
 * price sums as doubles.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class ParkingReportingResponse {

    private int count;
    /**
     * These counts are doubles while count is an int, so callers formatting them must handle the
     * decimal type.
     */
    private double offsiteParkingCount;
    private double onsiteParkingCount;
    private double onsiteParkingPriceSum;
    private double offsiteParkingPriceSum;
    private String currency;

    public int getCount() {
        return count;
    }

    public String getCurrency() {
        return currency;
    }

    public double getOffsiteParkingCount() {
        return offsiteParkingCount;
    }

    public double getOnsiteParkingCount() {
        return onsiteParkingCount;
    }

    public double getOnsiteParkingPriceSum() {
        return onsiteParkingPriceSum;
    }

    public double getOffsiteParkingPriceSum() {
        return offsiteParkingPriceSum;
    }
}
