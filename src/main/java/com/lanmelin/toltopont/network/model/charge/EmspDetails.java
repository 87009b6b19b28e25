/*
 * Location settings from that reply: charging and parking-sensor switches, sensor data, an
 * announcement and timestamps kept as raw strings.
 */
package com.lanmelin.toltopont.network.model.charge;

public class EmspDetails {

    public boolean chargingEnabled;
    public boolean parkingSensorEnabled;
    public ParkingSensorData parkingSensorData;
    public LocationAnnouncement announcement;
    public String createdAt;
    public String updatedAt;

}
