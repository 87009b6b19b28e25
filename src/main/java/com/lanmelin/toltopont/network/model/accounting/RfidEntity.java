/*
 * A Gson model of an RFID tag and its display name, where the JSON field "rfidId" fills rfidHex.
 */
package com.lanmelin.toltopont.network.model.accounting;

import com.google.gson.annotations.SerializedName;

public class RfidEntity {

    @SerializedName("rfidId")
    String rfidHex;

    String name;

    public RfidEntity() {
    }

    public String getRfidHex() {
        return rfidHex;
    }

    public void setRfidHex(String rfidHex) {
        this.rfidHex = rfidHex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
