/*
 * One pairing of an EVSE identifier with a parking sensor identifier.
 */
package com.lanmelin.toltopont.network.model.charge;

public class ParkingSensorWithEvse {

    public String evseId;
    public String parkingSensorId;

}
