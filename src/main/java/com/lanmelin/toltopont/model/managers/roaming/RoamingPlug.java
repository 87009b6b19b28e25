/*
 * Maps raw roaming plug fields onto the inherited pod plug fields.
 */
package com.lanmelin.toltopont.model.managers.roaming;

import com.lanmelin.toltopont.model.pojo.DatabasePodPlug;

public class RoamingPlug extends DatabasePodPlug {

    int cableAttached;
    String currentType;
    String evseIdOcpi;
    String evseUid;

    /**
     * Mutates and returns this same object. hasCable is true only when cableAttached is exactly 1,
     * and isDC only for the exact string "DC".
     */
    public DatabasePodPlug getAsPodPlug() {
        this.hasCable = cableAttached == 1;
        this.isDC = "DC".equals(currentType);
        this.evseId = this.evseIdOcpi;
        this.evseUId = this.evseUid;
        return this;
    }
}
