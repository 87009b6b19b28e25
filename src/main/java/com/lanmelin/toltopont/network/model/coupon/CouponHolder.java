/*
 * Read-only coupon record returned by the lookup by code. Its couponId is the value the assign and
 * patch calls take in their path, and createdAt stays an unparsed string.
 */
package com.lanmelin.toltopont.network.model.coupon;

public class CouponHolder {
    private String couponId;
    private String campaignId;
    private String code;
    private String createdAt;

    public String getCouponId() {
        return couponId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCode() {
        return code;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
