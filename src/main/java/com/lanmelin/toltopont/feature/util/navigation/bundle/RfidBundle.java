/*
 * Collects data around one RFID: the card, an order, a payment data cache, and a price with its
 * currency and a forPrice flag. All fields are package-private with plain setters and no
 * validation. Values that were never set remain null, 0 or false.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.storage.cache.AccountingCache;

public class RfidBundle {
    EmobilitiRFID rfid;
    EmobilitiRfidOrder rfidOrder;
    /**
     * The cache is held by reference, so reads through this bundle see the cache object's current
     * state rather than a copy taken when it was set.
     */
    AccountingCache paymentDataCache;
    String currency;
    /**
     * A bare int with no currency attached. currency has its own setter, so callers must set both
     * for the price to be meaningful.
     */
    int price;
    /**
     * Defaults to false. It is set independently of price, so price can be non-zero while this
     * flag stays false.
     */
    boolean forPrice;

    public boolean isForPrice() {
        return forPrice;
    }

    public void setForPrice(boolean forPrice) {
        this.forPrice = forPrice;
    }

    public EmobilitiRfidOrder getRfidOrder() {
        return rfidOrder;
    }

    public void setRfidOrder(EmobilitiRfidOrder rfidOrder) {
        this.rfidOrder = rfidOrder;
    }

    public EmobilitiRFID getRfid() {
        return rfid;
    }

    public AccountingCache getPaymentDataCache() {
        return paymentDataCache;
    }

    public void setRfid(EmobilitiRFID rfid) {
        this.rfid = rfid;
    }

    public void setPaymentDataCache(AccountingCache paymentDataCache) {
        this.paymentDataCache = paymentDataCache;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
