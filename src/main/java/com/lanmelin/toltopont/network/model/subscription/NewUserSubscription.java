/*
 * Request body for creating a subscription, posted by SubscriptionApi.createUserSubscription; it
 * adds nothing to the base fields.
 */
package com.lanmelin.toltopont.network.model.subscription;

public class NewUserSubscription extends UserScrubscription {

    public NewUserSubscription(String userId, String subscriptionPlanId, String cardId, String accountUuid, boolean autoRenew) {
        super(userId, subscriptionPlanId, cardId, accountUuid, autoRenew);
    }
}
