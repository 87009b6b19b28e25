package com.lanmelin.toltopont.model.managers.subscription;

/**
 * One child of Users/<pUID>/SubscriptionPlans: the subscription and the state of its payment.
 */
public class FirebaseUserSubscriptionPlan {

    private FirebaseUserSubscriptionDetails details;
    private FirebaseUserSubscriptonStatus paymentStatus;

    /**
     * Needed by the Firebase snapshot mapping.
     */
    public FirebaseUserSubscriptionPlan() {
    }

    public FirebaseUserSubscriptionDetails getDetails() {
        return details;
    }

    public FirebaseUserSubscriptonStatus getPaymentStatus() {
        return paymentStatus;
    }
}
