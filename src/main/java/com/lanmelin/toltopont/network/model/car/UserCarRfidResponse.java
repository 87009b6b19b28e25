/*
 * Result type of updateUserCarRfid, holding an rfid key and a user car id.
 */
package com.lanmelin.toltopont.network.model.car;

public class UserCarRfidResponse {
    private String rfidKey;
    private String userCarId;
}
