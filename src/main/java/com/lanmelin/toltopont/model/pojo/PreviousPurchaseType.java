/*
 * Kinds of earlier purchase that can be reused: an e-vignette or an offsite parking ticket.
 */
package com.lanmelin.toltopont.model.pojo;

public enum PreviousPurchaseType {
    EVIGNETTE,
    OFFSITE_PARKING,
}
