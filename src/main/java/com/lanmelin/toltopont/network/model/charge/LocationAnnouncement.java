/*
 * Announcement text for a location, with one field for each language code.
 */
package com.lanmelin.toltopont.network.model.charge;

public class LocationAnnouncement {

    public String en;
    public String hu;

}
