/*
 * Pricing result for one EVSE, a price label and a price estimation, exposed through getters with
 * no setters or constructor.
 */
package com.lanmelin.toltopont.network.model.pricing;

import java.io.Serializable;

public class NewPricing implements Serializable {

    private String evseId;
    private PriceAltText pricingLabel;
    private PriceEstimation pricing;

    public String getEvseId() {
        return evseId;
    }

    public PriceAltText getPricingLabel() {
        return pricingLabel;
    }

    public PriceEstimation getPricing() {
        return pricing;
    }

    /**
     * Delegates to the estimation, so pricing must be non-null here.
     */
    public boolean isFree() {
        return pricing.isFree();
    }

}
