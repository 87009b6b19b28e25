/*
 * Identifies the transaction and user for stopping onsite parking; both values are set once and
 * never exposed.
 */
package com.lanmelin.toltopont.network.model.shop;

public class OnsiteParkingStopRequest {

    private String transactionId;
    private String userId;

    public OnsiteParkingStopRequest(String transactionId, String userId) {
        this.transactionId = transactionId;
        this.userId = userId;
    }
}
