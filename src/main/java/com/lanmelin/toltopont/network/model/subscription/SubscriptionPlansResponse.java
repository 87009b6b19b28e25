/*
 * Wrapper for the response of getAvailableSubscriptionPlans, which holds the plan list under
 * content.
 */
package com.lanmelin.toltopont.network.model.subscription;

import java.util.List;

public class SubscriptionPlansResponse {

    private List<SubscriptionPlan> content;

    public List<SubscriptionPlan> getContent() {
        return content;
    }

    public void setContent(List<SubscriptionPlan> content) {
        this.content = content;
    }
}
