/*
 * One entry of the top charging locations list: its position, the number of charging sessions
 * there, the station name and the location details.
 */
package com.lanmelin.toltopont.network.model.reporting;

public class ChargingLocationsReportingResponse {

    private int position;
    private int chargingSessionCount;
    private String stationName;
    private LocationReporting location;

    public int getPosition() {
        return position;
    }

    public int getChargingSessionCount() {
        return chargingSessionCount;
    }

    public String getStationName() {
        return stationName;
    }

    public LocationReporting getLocation() {
        return location;
    }
}
