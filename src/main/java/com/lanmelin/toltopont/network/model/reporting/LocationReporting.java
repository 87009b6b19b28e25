package com.lanmelin.toltopont.network.model.reporting;

import java.util.List;

/**
 * Location details attached to a top charging location entry: address, names, coordinates, party
 * and country codes, charger type and the EVSE ids at the site.
 */
public class LocationReporting {

    private String locationId;
    private String postCode;
    private String city;
    private String street;
    private String apiName;
    private String displayName;
    /**
     * Coordinates arrive as strings, so callers must parse them before any numeric use.
     */
    private String longitude;
    private String latitude;
    private String partyId;
    private String countryCode;
    private String chargerType;
    private List<String> evseIds;

    public String getLocationId() {
        return locationId;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getCity() {
        return city;
    }

    public String getStreet() {
        return street;
    }

    public String getApiName() {
        return apiName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getChargerType() {
        return chargerType;
    }

    /**
     * Returns the held list itself, not a copy, so changes by a caller affect this object.
     */
    public List<String> getEvseIds() {
        return evseIds;
    }
}
