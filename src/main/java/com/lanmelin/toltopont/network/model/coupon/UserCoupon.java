/*
 * One coupon as assigned to one user, read from JSON. Its numeric state id and campaign type can
 * be checked against the constants declared below. It also carries an optional current value, and
 * its dates stay raw strings.
 */
package com.lanmelin.toltopont.network.model.coupon;

import java.io.Serializable;

public class UserCoupon implements Serializable {

    /**
     * STATE_* values match userCouponStateId, and CAMPAIGN_TYPE_PREPAID matches campaignType. Only
     * the numbers are defined here.
     */
    public static final int STATE_SELECTED=8; //State (ID) selected
    public static final int STATE_USED=32;
    public static final int CAMPAIGN_TYPE_PREPAID =3;
    public static final int STATE_VALIDATED =4;
    private String name;
    private int userCouponId;
    private String userId;
    private String couponId;
    private String campaignId;
    private int campaignType;
    private int userCouponStateId;
    private boolean enabled;
    private int value;
    /**
     * startDate, expirationDate and changedAt are kept as strings exactly as sent; nothing here
     * parses them.
     */
    private String startDate;
    private String expirationDate;
    /**
     * Boxed, so a current value missing from the JSON stays null, while the primitive value
     * defaults to 0.
     */
    private Integer currentValue;
    private String userCouponState;
    private String couponCode;
    private String changedAt;

    public String getName() {
        return name;
    }

    public int getUserCouponId() {
        return userCouponId;
    }

    public String getUserId() {
        return userId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public int getCampaignType() {
        return campaignType;
    }

    public String getChangedAt() {
        return changedAt;
    }

    public int getUserCouponStateId() {
        return userCouponStateId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCouponId() { return couponId;}

    public int getValue() {
        return value;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public Integer getCurrentValue() {
        return currentValue;
    }

    public String getUserCouponState() {
        return userCouponState;
    }

    public String getCouponCode() {
        return couponCode;
    }
}
