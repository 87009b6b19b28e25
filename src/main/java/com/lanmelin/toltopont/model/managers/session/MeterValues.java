/*
 * Serializable meter reading nested in ActiveSession; boxed numbers let absent values stay null.
 */
package com.lanmelin.toltopont.model.managers.session;

import java.io.Serializable;

public class MeterValues implements Serializable {
    public String updated;
    public Double kwh;
    public Double momentalPower;
    public Double soc;
}
