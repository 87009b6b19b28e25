/*
 * Combines the purchase identifiers with the same autoReNew and dailyReNew flags as
 * OnsiteParkingRenewRequest and an int reminder. All are fixed in the constructor, with no
 * accessors.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OnsiteParkingStartRequest {

    private String transactionId;
    private String accountingInfoId;
    private String debitCardId;
    private String userId;
    private boolean autoReNew;
    private boolean dailyReNew;
    /**
     * Stored as given; no check limits it to positive values.
     */
    private int reminder;

    public OnsiteParkingStartRequest(String transactionId, String accountingInfoId, String debitCardId, String userId, boolean autoReNew, boolean dailyReNew, int reminder) {
        this.transactionId = transactionId;
        this.accountingInfoId = accountingInfoId;
        this.debitCardId = debitCardId;
        this.userId = userId;
        this.autoReNew = autoReNew;
        this.dailyReNew = dailyReNew;
        this.reminder = reminder;
    }
}
