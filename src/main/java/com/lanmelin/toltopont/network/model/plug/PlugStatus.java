/*
 * Pairs a plug state with the time it was last updated.
 */
package com.lanmelin.toltopont.network.model.plug;

import com.lanmelin.toltopont.model.pojo.PlugState;

import java.io.Serializable;
import java.util.Date;

public class PlugStatus implements Serializable {

    public PlugState status;
    public Date lastUpdated;
}
