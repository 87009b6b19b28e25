/*
 * Request body naming a zone and an external ticket for offsite parking, with the user attached
 * later through setUserId.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OffsiteTicketParkingRequest {

    private String zoneCode;
    private String userId;
    private String externalTicketId;

    /**
     * Leaves userId null until setUserId is called. No argument is validated, so null or empty
     * codes pass through.
     */
    public OffsiteTicketParkingRequest(String zoneCode, String externalTicketId) {
        this.zoneCode = zoneCode;
        this.externalTicketId = externalTicketId;
    }

    public String getZoneCode() {
        return zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getExternalTicketId() {
        return externalTicketId;
    }

    public void setExternalTicketId(String externalTicketId) {
        this.externalTicketId = externalTicketId;
    }
}
