/*
 * Carries the four identifiers of an offsite parking purchase. They are set once by the
 * constructor, and with no getters or setters the class's own code never reads or changes them.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OffsiteParkingPurchaseRequest {

    private String transactionId;
    private String accountingInfoId;
    private String debitCardId;
    private String userId;

    public OffsiteParkingPurchaseRequest(String transactionId, String accountingInfoId, String debitCardId, String userId) {
        this.transactionId = transactionId;
        this.accountingInfoId = accountingInfoId;
        this.debitCardId = debitCardId;
        this.userId = userId;
    }
}
