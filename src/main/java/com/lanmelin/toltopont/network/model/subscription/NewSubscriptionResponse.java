/*
 * The server's reply to creating a subscription, holding the submitted fields plus a
 * server-assigned uuid and a roaming flag that the constructor never sets.
 */
package com.lanmelin.toltopont.network.model.subscription;

public class NewSubscriptionResponse extends NewUserSubscription {

    /**
     * A placeholder with empty strings and autoRenew false; because isRoaming is mutable, calling
     * setRoaming on this shared instance changes it for every holder.
     */
    public static final NewSubscriptionResponse UNSET = new NewSubscriptionResponse("", "", "", "", false, "");

    private final String uuid;
    /**
     * Not a constructor argument, so it stays false until setRoaming is called.
     */
    private boolean isRoaming;

    public NewSubscriptionResponse(String userId, String subscriptionPlanId, String cardId, String accountUuid, boolean autoRenew, String uuid) {

        super(userId, subscriptionPlanId, cardId, accountUuid, autoRenew);
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isRoaming() {
        return isRoaming;
    }

    public void setRoaming(boolean roaming) {
        isRoaming = roaming;
    }
}
