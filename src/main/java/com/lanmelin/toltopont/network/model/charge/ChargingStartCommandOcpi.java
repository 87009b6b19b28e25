/*
 * Immutable body of the start-charge request, built from one RFID token, the location and the
 * chosen plug.
 */
package com.lanmelin.toltopont.network.model.charge;

import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;

public class ChargingStartCommandOcpi {


    private final String countryCode;
    private final String partyId;
    private final String locationId;
    private final String evseUid;
    private final String evseId;
    private final String rfid;

    /**
     * Copies the station's country code, party id and location id, both EVSE identifiers and the
     * hex RFID. A null argument, or a location whose station id is null, throws
     * NullPointerException here.
     */
    public ChargingStartCommandOcpi(EmobilitiRFID rfid, Location location, Plug plug) {
        this.countryCode = location.getStationId().countryCode;
        this.partyId = location.getStationId().partyId;
        this.locationId = location.getStationId().locationId;
        this.evseUid = plug.getEvseUId();
        this.evseId = plug.getEvseId();
        this.rfid = rfid.getRfidhex();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPartyId() {
        return partyId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getEvseUid() {
        return evseUid;
    }

    public String getEvseId() {
        return evseId;
    }

    public String getRfid() {
        return rfid;
    }
}
