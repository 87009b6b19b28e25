/*
 * Request body for updateUserCarRfid, carrying only the user car id.
 */
package com.lanmelin.toltopont.network.model.car;

public class UserCarRfidRequest {
    private String userCarId;

    public UserCarRfidRequest(String userCarId) {
        this.userCarId = userCarId;
    }
}
