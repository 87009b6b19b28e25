/*
 * Identifies a session by party, country and id, plus an optional next threshold.
 */
package com.lanmelin.toltopont.model.managers.session;

public class ChargeLevelUpdate {
    public String partyId;
    public String countryCode;
    public String sessionId;
    public Integer nextNotificationThreshold;
}
