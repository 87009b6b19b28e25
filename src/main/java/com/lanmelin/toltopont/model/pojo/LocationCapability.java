/*
 * Lists the capabilities a plug can report; Location collects them per station.
 */
package com.lanmelin.toltopont.model.pojo;

public enum LocationCapability {
    CHARGING_PROFILE_CAPABLE, CREDIT_CARD_PAYABLE, REMOTE_START_STOP_CAPABLE, RESERVABLE, RFID_READER, UNLOCK_CAPABLE
}
