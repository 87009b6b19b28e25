/*
 * Request body for offsite parking by vehicle: zone code, licence plate, country code and category
 * type, plus a user id set separately. Every field has a plain getter and setter.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OffsiteVehicleParkingRequest {

    private String zoneCode;
    private String userId;
    private String licensePlateNumber;
    private String countryCode;
    private String categoryType;

    /**
     * Takes four of the five fields; userId starts as null and is set only through setUserId.
     * Values are stored exactly as given, with no null, format or case checks on the plate or the
     * country code.
     */
    public OffsiteVehicleParkingRequest(String zoneCode, String licensePlateNumber, String countryCode, String categoryType) {
        this.zoneCode = zoneCode;
        this.licensePlateNumber = licensePlateNumber;
        this.countryCode = countryCode;
        this.categoryType = categoryType;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }
}
