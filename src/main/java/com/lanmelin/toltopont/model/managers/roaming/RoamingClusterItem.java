/*
 * Adapts a roaming location into a map clustering item placed at the location's coordinates, with
 * an empty title and snippet.
 */
package com.lanmelin.toltopont.model.managers.roaming;

import com.google.android.gms.maps.model.LatLng;
import com.lanmelin.toltopont.model.managers.map.clustering.CustomClusterItem;
import com.lanmelin.toltopont.network.model.roaming.RoamingLocation;

public class RoamingClusterItem extends CustomClusterItem {

    public final RoamingLocation roamingLocation;

    public RoamingClusterItem(RoamingLocation roamingLocation) {
        // No backing object is passed up; instead the inherited position is set from the roaming
        // location's latitude and longitude, and getPosition returns it.
        super(null);
        this.roamingLocation = roamingLocation;
        position = new LatLng(roamingLocation.latitude, roamingLocation.longitude);
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }
}
