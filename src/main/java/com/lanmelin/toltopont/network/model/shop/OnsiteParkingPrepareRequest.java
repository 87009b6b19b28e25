/*
 * Bundles vehicle, zone, user and allocated minutes for preparing onsite parking. All six values
 * are fixed in the constructor and never read by the class's own code.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OnsiteParkingPrepareRequest {

    private String licensePlateNumber;
    private String countryCode;
    private String categoryType;
    private String zoneCode;
    private String userId;
    /**
     * Plain int with no range check, so zero or negative minutes are stored as given.
     */
    private int userAllocationMinutes;

    public OnsiteParkingPrepareRequest(String licensePlateNumber, String countryCode, String categoryType, String zoneCode, String userId, int userAllocationMinutes) {
        this.licensePlateNumber = licensePlateNumber;
        this.countryCode = countryCode;
        this.categoryType = categoryType;
        this.zoneCode = zoneCode;
        this.userId = userId;
        this.userAllocationMinutes = userAllocationMinutes;
    }
}
