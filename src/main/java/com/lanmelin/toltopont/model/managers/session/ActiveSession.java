/*
 * Serializable model of one charging session as stored under the user's ActiveSessions node.
 * ActiveSessionManager builds it with DataSnapshot.getValue, which fills the public fields through
 * the no-argument constructor. getLocalSessionId gives the key the manager caches it under, and
 * getStartedEpoc turns the started text into epoch seconds. Equality and hashing cover the ten
 * scalar fields only, so two sessions that differ just in meterValues, chargeLevelNotification or
 * pricingInfo compare equal.
 */
package com.lanmelin.toltopont.model.managers.session;

import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.network.model.pricing.NewPricing;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class ActiveSession implements Serializable {

    public String sessionId;

    public String rfid;
    public String evseId;
    public String connectorId;
    public String started;
    public String status;
    public String countryCode;
    public String partyId;

    public boolean chargingError;
    public boolean fullyCharged;

    public MeterValues meterValues;
    public ChargeLevelNotification chargeLevelNotification;
    public NewPricing pricingInfo;

    /**
     * Needed by the Firebase mapper, which creates the object empty and then sets the public
     * fields.
     */
    public ActiveSession(){

    }

    public ActiveSession(String sessionId, String rfid, String evseId, String connectorId, String started, String status,
                         String countryCode, String partyId, boolean chargingError, boolean fullyCharged) {
        this.sessionId = sessionId;
        this.rfid = rfid;
        this.evseId = evseId;
        this.connectorId = connectorId;
        this.started = started;
        this.status = status;
        this.countryCode = countryCode;
        this.partyId = partyId;
        this.chargingError = chargingError;
        this.fullyCharged = fullyCharged;
    }

    /**
     * Joins EVSE, connector and RFID with asterisks, e.g. "E1", "2", "AB" gives "E1*2*AB"; a null
     * part becomes the text null. Sessions with the same three values share this key.
     */
    public String getLocalSessionId() {
        return String.format("%s*%s*%s", evseId, connectorId, rfid);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRfid() {
        return rfid;
    }

    public String getOcpiEvseId() {
        return evseId;
    }

    /**
     * Returns whole seconds since the epoch, truncating milliseconds, e.g. 1700000000999 ms gives
     * 1700000000; when parseUtcDate returns null the result is 0.
     */
    public Long getStartedEpoc() {
        Date date = UIParserUtil.parseUtcDate(started);

        if (date != null) return date.getTime() / 1000;

        return 0L;
    }

    public String getStatus() {
        return status;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPartyId() {
        return partyId;
    }

    public boolean isFullyCharged() {
        return fullyCharged;
    }

    public boolean isChargingError() {
        return chargingError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActiveSession)) return false;
        ActiveSession activeSession = (ActiveSession) o;
        // The negated chain of inequalities is true only when all ten fields match; the boolean
        // fields are boxed for Objects.equals.
        return !(!Objects.equals(sessionId, activeSession.sessionId)
                || !Objects.equals(rfid, activeSession.rfid)
                || !Objects.equals(evseId, activeSession.evseId)
                || !Objects.equals(connectorId, activeSession.connectorId)
                || !Objects.equals(started, activeSession.started)
                || !Objects.equals(status, activeSession.status)
                || !Objects.equals(countryCode, activeSession.countryCode)
                || !Objects.equals(chargingError, activeSession.chargingError)
                || !Objects.equals(fullyCharged, activeSession.fullyCharged)
                || !Objects.equals(partyId, activeSession.partyId));
    }

    @Override
    public int hashCode() {
        int result;
        // Hashes the same ten fields that equals compares, so equal sessions get equal hashes.
        result = Objects.hash(sessionId, rfid, evseId, connectorId, started, status, countryCode,
                partyId, chargingError, fullyCharged);

        return result;
    }

    @Override
    public String toString() {
        return "ActiveSession{" +
                "sessionId='" + sessionId + '\'' +
                ", rfid='" + rfid + '\'' +
                ", evseId='" + evseId + '\'' +
                ", connectorId='" + connectorId + '\'' +
                ", started='" + started + '\'' +
                ", status='" + status + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", partyId='" + partyId + '\'' +
                ", chargingError='" + chargingError + '\'' +
                ", fullyCharged='" + fullyCharged + '\'' +
                '}';
    }
}
