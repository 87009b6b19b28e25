/*
 * Wraps one polygon of a zone as a list of GPS coordinates; the list can be read, and the class
 * has no setter.
 */
package com.lanmelin.toltopont.network.model.shop;

import java.util.List;

public class ParkingZonePolygon {

    private List<GPSCoordinate> gpsCoordinates;

    public List<GPSCoordinate> getGpsCoordinates() {
        return gpsCoordinates;
    }
}
