/*
 * Gson target for the reduced location reply: its EVSE list plus the location's settings.
 */
package com.lanmelin.toltopont.network.model.charge;

import com.lanmelin.toltopont.network.model.plug.PlugInfoOcpi;

import java.util.List;

public class DynamicInfoOcpi {

    public List<PlugInfoOcpi> evses;
    public EmspDetails emspDetails;

}
