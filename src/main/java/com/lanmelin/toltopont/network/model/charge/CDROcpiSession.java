/*
 * Holds one charge detail record read from JSON by Gson. Serialized names map the server keys
 * rfid, connectorId, currentSoc and initialSoc onto fields with different names. Every getter
 * returns its stored value as is, except the two time getters, which parse instant strings into
 * epoch seconds.
 */
package com.lanmelin.toltopont.network.model.charge;

import com.google.gson.annotations.SerializedName;

import java.time.Instant;

import java.io.Serializable;

public class CDROcpiSession implements Serializable{

    @SerializedName("rfid")
    private String rfidHex;
    private String evseId;
    @SerializedName("connectorId")
    private String connector;
    private String currency;
    private String countryCode;
    private String partyId;
    private String sessionId;
    @Deprecated
    private String status;
    @SerializedName("duration")
    private double duration;
    private double price;
    private double vat;
    private String started;
    private String finished;
    private double energy;
    @SerializedName("currentSoc")
    private Double batteryEnd;
    @SerializedName("initialSoc")
    private Double batteryStart;
    private String locationId;

    public String getSessionId() {
        return sessionId;
    }
    public String getStatus() {
        return status;
    }
    public String getConnector() {
        return connector;
    }
    public String getRfidHex() {
        return rfidHex;
    }
    public String getEvseId() {
        return evseId;
    }
    public String getCurrency() {
        return currency;
    }
    /**
     * Returns 0 when no start time was received. Otherwise Instant.parse needs an ISO-8601 instant
     * string ending in Z, drops fractional seconds, and throws DateTimeParseException on text it
     * cannot read.
     */
    public long getStarted() {
        if (started==null)
            return 0;
        Instant instant=Instant.parse(started);
        return instant.getEpochSecond();

    }
    /**
     * Same conversion as getStarted. A missing end time also gives 0, which callers cannot tell
     * apart from the epoch itself.
     */
    public long getFinished() {
        if (finished==null)
            return 0;
        Instant instant=Instant.parse(finished);
        return instant.getEpochSecond();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPartyId() {
        return partyId;
    }

    public double getDuration() {
        return duration;
    }

    public double getEnergy() {
        return energy;
    }

    public double getPrice() {
        return price;
    }

    public double getVat() {
        return vat;
    }

    public Double getBatteryStart() {
        return batteryStart;
    }

    public Double getBatteryEnd() {
        return batteryEnd;
    }

    public String getLocationId() {
        return locationId;
    }

}
