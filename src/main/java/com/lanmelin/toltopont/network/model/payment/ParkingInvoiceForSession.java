/*
 * Mutable link from a parking purchase id to an invoice id, set and read through plain accessors
 * without validation; both fields start null.
 */
package com.lanmelin.toltopont.network.model.payment;

public class ParkingInvoiceForSession {
    private String parkingPurchaseId;
    private String invoiceId;

    public String getParkingPurchaseId() {
        return parkingPurchaseId;
    }

    public void setParkingPurchaseId(String parkingPurchaseId) {
        this.parkingPurchaseId = parkingPurchaseId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
