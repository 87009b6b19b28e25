/*
 * Per-EVSE price entry, either built from a NewPricing or filled field by field; the copy
 * constructor maps pricing to pricingEstimation and the label to altText.
 */
package com.lanmelin.toltopont.network.model.pricing;

import java.io.Serializable;

public class PlugPrice implements Serializable {

    public String evseId;
    public PriceEstimation pricingEstimation;
    public PriceAltText altText;

    /**
     * Copies references, not contents, so the estimation and label objects stay shared with the
     * source NewPricing.
     */
    public PlugPrice(NewPricing pricing) {
        this.evseId = pricing.getEvseId();
        this.pricingEstimation = pricing.getPricing();
        this.altText = pricing.getPricingLabel();
    }

    public PlugPrice() {

    }

    /**
     * Needs pricingEstimation set; after the no-arg constructor it stays null until assigned.
     */
    public boolean isFree() {
        return pricingEstimation.isFree();
    }

    public void setEvseId(String evseId) {
        this.evseId = evseId;
    }

    @Override
    public String toString() {
        return "PlugPrice{" +
                "evseId='" + evseId + '\'' +
                ", priceEstimation=" + pricingEstimation +
                ", altText=" + altText +
                '}';
    }
}
