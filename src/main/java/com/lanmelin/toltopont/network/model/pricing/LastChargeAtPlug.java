/*
 * Holds the last successful charge for one EVSE as the raw string sent by the server, turning it
 * into a Date only on request.
 */
package com.lanmelin.toltopont.network.model.pricing;

import com.lanmelin.toltopont.feature.util.UIParserUtil;

import java.util.Date;

public class LastChargeAtPlug {

    public String evseId;

    public String lastSuccessfulCharge;

    /**
     * Parses the raw string again on every call through UIParserUtil.parseUtcDate; nothing is
     * cached.
     */
    public Date getLastSuccessfulChargeDate() {
        return UIParserUtil.parseUtcDate(lastSuccessfulCharge);
    }

    @Override
    public String toString() {
        return "LastChargeAtPlug{" +
                "evseId='" + evseId + '\'' +
                ", lastSuccessfulCharge='" + lastSuccessfulCharge + '\'' +
                '}';
    }
}
