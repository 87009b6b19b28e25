/*
 * Serializable identifier of a charging location made of a unique id, a party id, a location id
 * and a country code. toString wraps each value in single quotes.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class StationId implements Serializable {

    public String uniqueId;
    public String partyId;
    public String locationId;
    public String countryCode;

    @Override
    public String toString() {
        return "StationId{" +
                "uniqueId='" + uniqueId + '\'' +
                ", partyId='" + partyId + '\'' +
                ", locationId='" + locationId + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
