/*
 * Mutable pair that links an evignette purchase id to an invoice id through plain getters and
 * setters with no checks; both start as null.
 */
package com.lanmelin.toltopont.network.model.payment;

public class EvignetteInvoiceForSession {
    private String evignettePurchaseId;
    private String invoiceId;

    public String getEvignettePurchaseId() {
        return evignettePurchaseId;
    }

    public void setEvignettePurchaseId(String evignettePurchaseId) {
        this.evignettePurchaseId = evignettePurchaseId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }
}
