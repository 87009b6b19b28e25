/*
 * Serializable holder for one user's subscription record: billing and debit card ids, plan id and
 * name, the next plan id, and period and start times kept as plain strings, plus flags for
 * auto-renewal, free and roaming use. It does no checks or parsing, and every getter returns the
 * stored value unchanged.
 */
package com.lanmelin.toltopont.model.managers.subscription;

import java.io.Serializable;

public class FirebaseUserSubscriptionDetails implements Serializable {
    private String accountingInfoId;
    private String debitCardId;
    private boolean autoRenew;
    /**
     * The period bounds, plan id, plan name and next plan id have getters but no setters, so this
     * class offers no way to change them.
     */
    private String currentPeriodEnd;
    private String currentPeriodStart;
    /**
     * Flags are primitive booleans, so an absent value reads as false rather than null.
     */
    private boolean free;
    private boolean roaming;
    private String subscriptionPlanId;
    private String subscriptionPlanName;
    private String subscriptionStart;
    private String userId;
    private String uuid;
    private String nextPlanId;

    public String getAccountingInfoId() {
        return accountingInfoId;
    }

    public void setAccountingInfoId(String accountingInfoId) {
        this.accountingInfoId = accountingInfoId;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public void setDebitCardId(String debitCardId) {
        this.debitCardId = debitCardId;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public String getCurrentPeriodEnd() {
        return currentPeriodEnd;
    }

    public String getCurrentPeriodStart() {
        return currentPeriodStart;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isRoaming() {
        return roaming;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }

    public String getSubscriptionPlanId() {
        return subscriptionPlanId;
    }

    public String getSubscriptionPlanName() {
        return subscriptionPlanName;
    }

    public String getSubscriptionStart() {
        return subscriptionStart;
    }

    public void setSubscriptionStart(String subscriptionStart) {
        this.subscriptionStart = subscriptionStart;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getNextPlanId() {
        return nextPlanId;
    }

}
