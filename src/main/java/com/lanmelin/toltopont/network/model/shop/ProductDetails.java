/*
 * Carries a product's campaign, which has a getter, and a coupon code, which has none.
 */
package com.lanmelin.toltopont.network.model.shop;

public class ProductDetails {

    private Campaign campaign;
    private String couponCode;

    public Campaign getCampaign() {
        return campaign;
    }
}
