/*
 * Pairs a parking session id with a LatLng position. Both are fixed at construction because there
 * are no setters, and null is not rejected.
 */
package com.lanmelin.toltopont.model.pojo;

import com.google.android.gms.maps.model.LatLng;

public class LocationReminder {

    private String parkingSessionId;
    private LatLng location;

    public LocationReminder(String parkingSessionId, LatLng location) {
        this.parkingSessionId = parkingSessionId;
        this.location = location;
    }

    public String getParkingSessionId() {
        return parkingSessionId;
    }

    public LatLng getLocation() {
        return location;
    }
}
