/*
 * Separates on-site from off-site zones, using lowercase constant names.
 */
package com.lanmelin.toltopont.network.model.shop;

public enum ParkingZoneType {
    onsite, offsite;
}
