/*
 * Holds the current GoogleMap through a weak reference, so the map isn't kept alive by this
 * holder. Traffic and map-mode changes are applied only while the map still exists, and a
 * following flag is kept as a plain public field.
 */
package com.lanmelin.toltopont.model.managers.map;

import com.google.android.gms.maps.GoogleMap;

import java.lang.ref.WeakReference;

public class MapManager {

    WeakReference<GoogleMap> googleMap;
    public boolean isFollowing = false;


    public GoogleMap getMap()
    {
        // Null before setGoogleMap is called or after the map has been collected.
        if (googleMap == null)
            return null;
        return googleMap.get();
    }

    public void setGoogleMap(GoogleMap googleMap)
    {
        this.googleMap = new WeakReference<>(googleMap);
    }

    public boolean isTrafficVisible() {
        return googleMap != null && googleMap.get() != null && googleMap.get().isTrafficEnabled();
    }

    public void setTrafficVisible(boolean trafficVisible)
    {
        if(googleMap != null && googleMap.get() != null) {
            googleMap.get().setTrafficEnabled(trafficVisible);
        }
    }

    public void setMapMode(MapMode mapMode)
    {
        if(googleMap != null && googleMap.get() != null) {
            MapEmobiUtil.setMapMode(mapMode, getMap());
        }
    }
}
