/*
 * Adapts a weakly held charging location to the clustering library's item: the position is fixed
 * once, at construction, from the location's coordinates, while the title is looked up again on
 * each call.
 */
package com.lanmelin.toltopont.model.managers.map.clustering;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

/**
 * One charging location on the map. Subclasses without a location pass null and set position
 * themselves.
 */
public class CustomClusterItem implements ClusterItem {

    public final WeakLocationRef locationRef;
    protected LatLng position;

    public CustomClusterItem(WeakLocationRef locationRef) {
        this.locationRef = locationRef;
        // If the reference is already cleared at this point, position stays null.
        Location location = locationRef == null ? null : locationRef.get();
        if (location != null) {
            position = new LatLng(location.getCoordinates().latitude, location.getCoordinates().longitude);
        }
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        // An empty title is returned when no reference was given or its location has been
        // collected.
        Location location = locationRef == null ? null : locationRef.get();
        return location == null ? "" : location.getName();
    }

    @Override
    public String getSnippet() {
        return "";
    }
}
