package com.lanmelin.toltopont.feature.androidauto.model;

import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.model.pricing.Pricing;

import java.util.Map;

/**
 * One location of a car screen list, with the live plug states and the prices once they are
 * downloaded. Both stay null until then.
 */
public class LocationInfo {

    private final Location location;
    private Map<Plug, DynamicPlugInfo> plugDynamicPlugInfoMap;
    private Pricing pricing;

    public LocationInfo(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public Map<Plug, DynamicPlugInfo> getPlugDynamicPlugInfoMap() {
        return plugDynamicPlugInfoMap;
    }

    public void setPlugDynamicPlugInfoMap(Map<Plug, DynamicPlugInfo> plugDynamicPlugInfoMap) {
        this.plugDynamicPlugInfoMap = plugDynamicPlugInfoMap;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }
}
