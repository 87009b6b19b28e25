/*
 * Immutable record of a saved card: id, masked number, raw expiration string and display name.
 * getExpirationDate turns the raw expiration into year/month text. It tries one parser, then a
 * second, and falls back to a placeholder. Two formatters sit in static fields, are built on first
 * use and are shared by every instance. Equality and hashing use all four fields.
 */
package com.lanmelin.toltopont.network.model.payment;

import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.helpers.CrashReport;

import java.util.TimeZone;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class DebitCard implements Serializable {

    /**
     * Placeholder with every field empty; it equals another card only when that card's four fields
     * are also empty strings.
     */
    public static final DebitCard UNSET = new DebitCard("", "", "", "");

    private final String debitCardId;
    private final String mask;
    private final String expirationDate;
    private final String name;

    private static DateFormat sUtcExpFormatter = null;
    private static DateFormat sIsoUtcDateFormatter = null;

    public DebitCard(String debitCardId, String mask, String expirationDate, String name) {
        this.debitCardId = debitCardId;
        this.mask = mask;
        this.expirationDate = expirationDate;
        this.name = name;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public String getMaskedNumber() {
        return mask;
    }

    public String getExpirationDate() {
        try {
            // The first attempt appends "Z" to the raw value before parsing it as UTC; any
            // exception moves on to the ISO parser below.
            Date d = UIParserUtil.parseUtcDate(expirationDate + "Z");
            return getExpDateFormatter().format(d);
        } catch (Exception e) {
            try {
                // fall back to the ISO format
                Date d = getExpIsoFormatter().parse(expirationDate);
                return getExpDateFormatter().format(d);
            } catch (Exception e1) {
                CrashReport.ReportException(e1);
                // Reached only when both parses throw; the second exception is reported and the
                // caller gets a fixed dash placeholder.
                return "--/--";
            }
        }
    }

    public String getName() { return name; }

    private static DateFormat getExpDateFormatter() {
        if(sUtcExpFormatter == null ) {
            sUtcExpFormatter = new SimpleDateFormat("yyyy/MM");
            sUtcExpFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return sUtcExpFormatter;
    }

    private static DateFormat getExpIsoFormatter() {
        if(sIsoUtcDateFormatter == null ) {
            sIsoUtcDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            sIsoUtcDateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return sIsoUtcDateFormatter;
    }

    @Override
    public String toString() {
        // Returns only the name, so a card shown as text displays its name.
        return getName();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DebitCard)) return false;
        DebitCard debitCard = (DebitCard) o;
        return Objects.equals(debitCardId, debitCard.debitCardId) &&
                Objects.equals(mask, debitCard.mask) &&
                Objects.equals(expirationDate, debitCard.expirationDate) &&
                Objects.equals(name, debitCard.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(debitCardId, mask, expirationDate, name);
    }
}
