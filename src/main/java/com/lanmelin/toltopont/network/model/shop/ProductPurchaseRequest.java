/*
 * Forms the request body for ResellerApi.purchaseProduct: the product, the buying user, accounting
 * info, debit card and optional gift delivery. Every field has a plain setter with no checks, so
 * unset strings stay null and isGift stays false.
 */
package com.lanmelin.toltopont.network.model.shop;

public class ProductPurchaseRequest {

    private String productId;
    /**
     * purchaseProduct also takes a user id as a separate path argument; nothing here ties that
     * argument to this field, so the two differ unless the caller sets both from the same value.
     */
    private String userId;
    private String accountingInfoId;
    private String debitCardId;
    private boolean isGift;
    private String giftEmail;

    public String getProductId() {
        return productId;
    }

    public String getUserId() {
        return userId;
    }

    public String getAccountingInfoId() {
        return accountingInfoId;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public boolean isGift() {
        return isGift;
    }

    public String getGiftEmail() {
        return giftEmail;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccountingInfoId(String accountingInfoId) {
        this.accountingInfoId = accountingInfoId;
    }

    public void setDebitCardId(String debitCardId) {
        this.debitCardId = debitCardId;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public void setGiftEmail(String giftEmail) {
        this.giftEmail = giftEmail;
    }
}
