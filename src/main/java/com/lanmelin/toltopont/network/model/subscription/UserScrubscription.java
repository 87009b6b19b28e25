/*
 * Package-private abstract base that holds the fields shared by the subscription request and
 * response types: the user, the chosen plan, the payment card, the accounting record and the
 * auto-renew flag. All of them are final and set once through the constructor.
 */
package com.lanmelin.toltopont.network.model.subscription;

abstract class UserScrubscription {

    protected final String userId;
    protected final String subscriptionPlanId;
    protected final String debitCardId;
    protected final String accountingInfoId;
    protected final boolean autoRenew;

    /**
     * The cardId and accountUuid arguments are stored under the different names debitCardId and
     * accountingInfoId.
     */
    public UserScrubscription(String userId, String subscriptionPlanId, String cardId, String accountUuid, boolean autoRenew) {
        this.userId = userId;
        this.subscriptionPlanId = subscriptionPlanId;
        this.debitCardId = cardId;
        this.accountingInfoId = accountUuid;
        this.autoRenew = autoRenew;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubscriptionPlanId() {
        return subscriptionPlanId;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public String getAccountingInfoId() {
        return accountingInfoId;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }
}
