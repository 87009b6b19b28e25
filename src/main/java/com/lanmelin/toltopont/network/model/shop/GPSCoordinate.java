package com.lanmelin.toltopont.network.model.shop;

/**
 * A point of a parking zone's outline or a city's centre, in degrees.
 */
public class GPSCoordinate {
    private double latitude;
    private double longitude;

    public GPSCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
