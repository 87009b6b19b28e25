/*
 * Read-only holder of the charge point id, session id and RFID value. There are no constructor
 * arguments or setters, so this class never assigns these fields.
 */
package com.lanmelin.toltopont.model.pojo;

public class PushParameters {

    private String evseId;

    private String sessionId;

    private String rfid;

    public String getEvseId() {
        return evseId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getRfid() {
        return rfid;
    }
}
