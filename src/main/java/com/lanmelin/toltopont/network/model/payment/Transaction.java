package com.lanmelin.toltopont.network.model.payment;

/**
 * The payment transaction of a charging session. countryCode, partyId and sessionId name the
 * session on the charging server (its CDR); transactionId is what payments are made against.
 */
public class Transaction {
    private String transactionId;
    private String sessionId;
    private String countryCode;
    private String partyId;

    public String getTransactionId() {
        return transactionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPartyId() {
        return partyId;
    }
}
