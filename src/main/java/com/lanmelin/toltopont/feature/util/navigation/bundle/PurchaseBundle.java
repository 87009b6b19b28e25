/*
 * Pairs a PurchaseEvignetteResponse with a flag saying whether it is a previous purchase. The two
 * are set separately.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;

public class PurchaseBundle {
    private PurchaseEvignetteResponse purchase;
    /**
     * False by default, so a bundle that only had setPurchase called reads as not being a previous
     * purchase.
     */
    private boolean isPreviousPurchase;

    public PurchaseEvignetteResponse getPurchase() {
        return purchase;
    }

    public void setPurchase(PurchaseEvignetteResponse purchase) {
        this.purchase = purchase;
    }

    public boolean isPreviousPurchase() {
        return isPreviousPurchase;
    }

    public void setPreviousPurchase(boolean previousPurchase) {
        isPreviousPurchase = previousPurchase;
    }
}
