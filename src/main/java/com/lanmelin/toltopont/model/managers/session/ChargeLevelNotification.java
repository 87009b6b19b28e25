/*
 * Serializable holder of three integer charge-level notification counters, nested in
 * ActiveSession.
 */
package com.lanmelin.toltopont.model.managers.session;

import java.io.Serializable;

public class ChargeLevelNotification implements Serializable {
    public int nextThreshold;
    public int amountSent;
    public int limit;
}
