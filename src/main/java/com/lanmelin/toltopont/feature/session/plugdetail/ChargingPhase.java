/*
 * Charging session stages; PlugDetailsViewHolder tints its card only for IN_PROGRESS.
 */
package com.lanmelin.toltopont.feature.session.plugdetail;

public enum ChargingPhase {
    START,
    IN_PROGRESS,
    FINISHED
}
