package com.lanmelin.toltopont.network.model.shop;

/**
 * The quote for an off-site parking: the ticket or vehicle found, its zone and times, and what it
 * costs. Read-only; a field the JSON leaves out reads as null, 0.0 or false, so a default instance
 * (logged out) is not successful.
 */
public class OffsiteParkingResponse {

    private boolean wasSuccessful;
    private String nmfrTransactionId;
    private String externalTicketId;
    private String zoneId;
    private String zoneName;
    private String startTime;
    private String endTime;
    private double cost;
    private double margin;
    private String currency;

    public boolean isWasSuccessful() {
        return wasSuccessful;
    }

    public String getNmfrTransactionId() {
        return nmfrTransactionId;
    }

    public String getExternalTicketId() {
        return externalTicketId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getCost() {
        return cost;
    }

    public double getMargin() {
        return margin;
    }

    public String getCurrency() {
        return currency;
    }
}
