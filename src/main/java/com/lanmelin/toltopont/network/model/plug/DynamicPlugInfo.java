/*
 * Live status of one EVSE, read from JSON that carries the status object under connectorStatus.
 */
package com.lanmelin.toltopont.network.model.plug;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DynamicPlugInfo implements Serializable {

    public String evseId;

    @SerializedName("connectorStatus")
    public PlugStatus plugStatus;

}
