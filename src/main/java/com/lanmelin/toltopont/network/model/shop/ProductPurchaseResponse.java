package com.lanmelin.toltopont.network.model.shop;

/**
 * A product purchase, as the purchase request answers it and as its payload under the user's
 * reseller/product node follows it. status goes to Processed, or to TerminatedRegistration or
 * UnsuccessPayment when the payment fails.
 */
public class ProductPurchaseResponse {
    private String id;
    private String status;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }
}
