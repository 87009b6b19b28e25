/*
 * Reply to an external-provider activation. It carries a coupon, a subscription and a roaming
 * subscription, an RFID token, and a list of discount errors. Any of these is null when the server
 * leaves it out, so callers must check each one before use.
 */
package com.lanmelin.toltopont.network.model.externalprovider;

import com.lanmelin.toltopont.model.managers.subscription.FirebaseUserSubscriptionDetails;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;

import java.io.Serializable;
import java.util.List;

public class ExternalProviderActivateResponse implements Serializable {
   private UserCoupon coupon;
   private FirebaseUserSubscriptionDetails subscription;
   private FirebaseUserSubscriptionDetails roamingSubscription;
   private EmobilitiRFID token;
   /**
    * Gson fills this from JSON strings that match the enum constant names, COUPON or
    * USER_SUBSCRIPTION. An unknown name becomes a null entry in the list rather than an exception,
    * so consumers must allow null elements as well as a null list.
    */
   private List<DiscountErrors> discountErrors;

    public UserCoupon getCoupon() {
        return coupon;
    }

    public void setCoupon(UserCoupon coupon) {
        this.coupon = coupon;
    }

    public FirebaseUserSubscriptionDetails getSubscription() {
        return subscription;
    }

    public void setSubscription(FirebaseUserSubscriptionDetails subscription) {
        this.subscription = subscription;
    }

    public FirebaseUserSubscriptionDetails getRoamingSubscription() {
        return roamingSubscription;
    }

    public void setRoamingSubscription(FirebaseUserSubscriptionDetails roamingSubscription) {
        this.roamingSubscription = roamingSubscription;
    }

    public EmobilitiRFID getToken() {
        return token;
    }

    public void setToken(EmobilitiRFID token) {
        this.token = token;
    }

    public List<DiscountErrors> getDiscountErrors() {
        return discountErrors;
    }

    public void setDiscountErrors(List<DiscountErrors> discountErrors) {
        this.discountErrors = discountErrors;
    }
}
