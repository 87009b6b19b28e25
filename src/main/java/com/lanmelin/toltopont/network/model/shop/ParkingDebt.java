/*
 * Describes one parking payment record: reseller and external identifiers, a numeric return code
 * with its text, status flags, card and accounting references, and the price with any refund
 * amount. Only getters exist and no constructor is declared, so values come from reflection or
 * remain null, 0, 0.0 or false.
 */
package com.lanmelin.toltopont.network.model.shop;

public class ParkingDebt {

    private String resellerPaymentId;
    private String externalPaymentId;
    /**
     * The int code and returnText are separate fields, with no mapping between them in this class.
     */
    private int returnCode;
    private String returnText;
    /**
     * refundNeeded, wasSuccessful and ipnReceived are independent, and no rule here forces
     * refundAmount to be non-zero when refundNeeded is true.
     */
    private boolean refundNeeded;
    private boolean wasSuccessful;
    private boolean ipnReceived;
    private String debitCardMaks;
    private String itemType;
    private String paymentDate;
    private String resellerTransactionId;
    private String userId;
    private String debitCardId;
    private String accountingInfoId;
    private double price;
    private double refundAmount;
    private String paymentStatus;

    public String getResellerPaymentId() {
        return resellerPaymentId;
    }

    public String getExternalPaymentId() {
        return externalPaymentId;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public String getReturnText() {
        return returnText;
    }

    public boolean isRefundNeeded() {
        return refundNeeded;
    }

    public boolean isWasSuccessful() {
        return wasSuccessful;
    }

    public boolean isIpnReceived() {
        return ipnReceived;
    }

    public String getDebitCardMaks() {
        return debitCardMaks;
    }

    public String getItemType() {
        return itemType;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getResellerTransactionId() {
        return resellerTransactionId;
    }

    public String getUserId() {
        return userId;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public String getAccountingInfoId() {
        return accountingInfoId;
    }

    public double getPrice() {
        return price;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
