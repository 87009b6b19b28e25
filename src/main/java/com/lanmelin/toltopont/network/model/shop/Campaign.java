/*
 * Holds a campaign's coupon value and its currency for callers; there is no constructor or setter,
 * so fields keep Java defaults unless set by reflection.
 */
package com.lanmelin.toltopont.network.model.shop;

public class Campaign {

    private String campaignId;
    private String name;
    private double couponValue;
    private String currency;
    private String start;
    private String end;
    private String updatedAt;
    private String createdAt;

    public double getCouponValue() {
        return couponValue;
    }

    public String getCurrency() {
        return currency;
    }
}
