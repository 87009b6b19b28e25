/*
 * Immutable vehicle identity made of a country, a plate number and an e-vignette category, all set
 * once in the constructor and only read afterwards.
 */
package com.lanmelin.toltopont.model.pojo;

public class PlateNumberData {
    private Country country;
    private String licensePlateNumber;
    private EvignetteCategory evignetteCategory;

    public PlateNumberData(Country country, String licensePlateNumber, EvignetteCategory evignetteCategory) {
        this.country = country;
        this.licensePlateNumber = licensePlateNumber;
        this.evignetteCategory = evignetteCategory;
    }

    public Country getCountry() {
        return country;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public EvignetteCategory getEvignetteCategory() {
        return evignetteCategory;
    }
}
