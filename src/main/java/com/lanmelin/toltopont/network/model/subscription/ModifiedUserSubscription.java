/*
 * Request body for changing an existing user subscription: the shared subscription fields plus
 * nextPlanId. SubscriptionApi sends it to the PATCH endpoint and gets the same type back.
 */
package com.lanmelin.toltopont.network.model.subscription;

public class ModifiedUserSubscription extends UserScrubscription {

    protected final String nextPlanId;

    public ModifiedUserSubscription(String userId, String subscriptionPlanId, String cardId, String accountUuid,
                                    boolean autoRenew, String nextPlanId) {

        super(userId, subscriptionPlanId, cardId, accountUuid, autoRenew);
        this.nextPlanId = nextPlanId;
    }

    public String getNextPlanId() {
        return nextPlanId;
    }
}
