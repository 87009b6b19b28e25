package com.lanmelin.toltopont.network.model.pricing;

import java.util.List;

/**
 * Body of the current-pricing request: the EVSE ids to price and the user's subscription plan ids
 * that the prices should reflect.
 */
public class PricingForStationRequest {

    private final List<String> evseIds;
    private final List<String> subscriptionPlanIds;

    public PricingForStationRequest(List<String> evseIds, List<String> subscriptionPlanIds) {
        this.evseIds = evseIds;
        this.subscriptionPlanIds = subscriptionPlanIds;
    }
}
