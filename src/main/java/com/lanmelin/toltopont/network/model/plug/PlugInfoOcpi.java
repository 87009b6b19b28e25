package com.lanmelin.toltopont.network.model.plug;

import com.google.gson.annotations.SerializedName;

public class PlugInfoOcpi {

    public String uid;

    /**
     * Matched by exact constant name, so an unlisted status string leaves this null.
     */
    public EvseStatusDto status;

    // ID of a charging location as assigned by the CPO (should be compliant with Location.evses[].id)
    @SerializedName("evseId")
    public String ocpiEvseId;

}
