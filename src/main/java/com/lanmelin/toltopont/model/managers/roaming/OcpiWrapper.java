/*
 * Carries a single public station identifier and has no behaviour of its own.
 */
package com.lanmelin.toltopont.model.managers.roaming;

import com.lanmelin.toltopont.model.pojo.StationId;

public class OcpiWrapper {

    public StationId stationId;
}
