/*
 * Serializable holder of a device's app version, carrier, maker, model, OS version, network and
 * last-login text, all kept in public mutable fields set once by the constructor.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class UserDevice implements Serializable {
    public String AppVersion;
    public String Carrier;
    public String Manufacturer;
    public String Model;
    /**
     * The only field the constructor leaves alone; it starts as the fixed platform name and keeps
     * it unless code reassigns it.
     */
    public String os = "Android";
    public String OSVersion;
    public String Network;
    public String LastLoginDate;

    public UserDevice(
            final String appVersion,
            final String carrier,
            final String manufacturer,
            final String model,
            final String OSVersion,
            final String network,
            final String lastLoginDate
    ) {
        this.AppVersion = appVersion;
        this.Carrier = carrier;
        this.Manufacturer = manufacturer;
        this.Model = model;
        this.OSVersion = OSVersion;
        this.Network = network;
        this.LastLoginDate = lastLoginDate;
    }

}
