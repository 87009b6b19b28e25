package com.lanmelin.toltopont.network.model.payment;

/**
 * Pairs a charging session id with an invoice id. Both stay null until the server sends them.
 */
public class InvoiceForSession {
    private String sessionId;
    private String invoiceId;

    public String getInvoiceId() {
        return invoiceId;
    }
}
