/*
 * Mutable holder for a shop purchase: the product, the buying user, the payment card, the
 * accounting data and the gift details. Nothing is validated and every field starts null or false.
 */
package com.lanmelin.toltopont.model.pojo;

import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.shop.Product;

public class ProductPurchase {

    private DebitCard debitCard;

    private AccountingInfo accountingInfo;

    private Product product;

    private String userId;

    /**
     * When true, giftEmail names the recipient; nothing here enforces that it is set.
     */
    private boolean isGift;

    private String giftEmail;

    public Product getProduct() {
        return product;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isGift() {
        return isGift;
    }

    public String getGiftEmail() {
        return giftEmail;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGift(boolean gift) {
        isGift = gift;
    }

    public void setGiftEmail(String giftEmail) {
        this.giftEmail = giftEmail;
    }

    public DebitCard getDebitCard() {
        return debitCard;
    }

    public void setDebitCard(DebitCard debitCard) {
        this.debitCard = debitCard;
    }

    public AccountingInfo getAccountingInfo() {
        return accountingInfo;
    }

    public void setAccountingInfo(AccountingInfo accountingInfo) {
        this.accountingInfo = accountingInfo;
    }
}
