package com.lanmelin.toltopont.network.model.externalprovider;

import java.io.Serializable;

/**
 * An RFID token of the user. The flags are boxed, so an object built for a PATCH carries only the
 * fields that were set: Gson leaves the null ones out.
 */
public class EmobilitiRFID implements Serializable {

    private String rfidHex;
    private String name;
    /**
     * The number printed on the card.
     */
    private String number;
    private Boolean enabled;
    private Boolean activated;
    private Boolean virtual;

    public EmobilitiRFID(String rfidHex) {
        this.rfidHex = rfidHex;
    }

    public String getRfidhex() {
        return rfidHex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * A missing flag reads as false.
     */
    public boolean isEnabled() {
        return enabled != null && enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getActivated() {
        return activated != null && activated;
    }

    public boolean isVirtual() {
        return virtual != null && virtual;
    }
}
