/*
 * Wraps the list of per-plug prices for a station; the list is stored as passed, not copied.
 */
package com.lanmelin.toltopont.network.model.pricing;

import java.io.Serializable;
import java.util.List;

public class Pricing implements Serializable {

    public List<PlugPrice> plugs;

    public Pricing(List<PlugPrice> plugPrices) {
        this.plugs = plugPrices;
    }

    public Pricing() {}

    @Override
    public String toString() {
        return "Pricing{" +
                "plugs=" + plugs +
                '}';
    }
}
