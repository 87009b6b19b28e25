/*
 * Pairs a map from plugs to their live DynamicPlugInfo with the timestamp of when it was stored.
 * Plug does not override equals or hashCode, so lookups need the same Plug instances that were
 * used as keys.
 */
package com.lanmelin.toltopont.model.pojo;

import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;

import java.util.Map;

public class PlugInfoMapCache {

    public Map<Plug, DynamicPlugInfo> plugInfoMap;
    public Long timestamp;

    public PlugInfoMapCache(Map<Plug, DynamicPlugInfo> plugInfoMap, Long timestamp) {
        this.plugInfoMap = plugInfoMap;
        this.timestamp = timestamp;
    }


}
