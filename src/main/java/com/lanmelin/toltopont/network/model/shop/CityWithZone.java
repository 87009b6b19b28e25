/*
 * Pairs a city with a zone sum, a GPS position, a section flag and a distance. Only the flag and
 * the distance come from the constructor, and only the flag can change afterwards.
 */
package com.lanmelin.toltopont.network.model.shop;

public class CityWithZone {

    private String city;
    private int zoneSum;
    private GPSCoordinate gps;
    /**
     * Field initializers run before the constructor body, and the only constructor then overwrites
     * both values, so false and 0 never survive construction.
     */
    private boolean isSection = false;
    private int distance = 0;

    public CityWithZone(boolean isSection, int distance) {
        this.isSection = isSection;
        this.distance = distance;
    }

    public String getCity() {
        return city;
    }

    public int getZoneSum() {
        return zoneSum;
    }

    public GPSCoordinate getGps() {
        return gps;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    public int getDistance() {
        return distance;
    }
}
