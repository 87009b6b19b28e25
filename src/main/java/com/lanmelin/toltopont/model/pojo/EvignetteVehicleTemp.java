/*
 * Holds the vehicle part of an Evignette entry (category, licence plate and country) as a mutable
 * bean whose fields stay null until their setters are called. It has the same three fields as
 * EvignetteInfos but no date, type or payment data.
 */
package com.lanmelin.toltopont.model.pojo;

public class EvignetteVehicleTemp {
    private EvignetteCategory evignetteCategory;
    private String licensePlateNumber;
    private Country country;

    public EvignetteCategory getEvignetteCategory() {
        return evignetteCategory;
    }

    public void setEvignetteCategory(EvignetteCategory evignetteCategory) {
        this.evignetteCategory = evignetteCategory;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }
}
