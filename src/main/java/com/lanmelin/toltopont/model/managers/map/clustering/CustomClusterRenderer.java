/*
 * Renders charging locations for the clustering library and decides when markers are grouped. The
 * setters change the clustering, zoom or Ionity settings and raise a one-shot redraw flag.
 * shouldRender consumes that flag, and shouldRenderAsCluster applies the clustering settings. The
 * item hooks set the icon, visibility, z-index and tag when a marker is created. On update they
 * set the icon, visibility and tag again, taking bitmaps from a per-drawable cache.
 */
package com.lanmelin.toltopont.model.managers.map.clustering;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.model.managers.map.MapClusterManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingClusterItem;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.network.model.roaming.RoamingProviderType;

import java.util.Set;

/**
 * Draws each location with its charger icon and tags the marker with what a tap opens: a
 * WeakLocationRef, or the RoamingLocation of a roaming item. Normal clustering groups markers at
 * every zoom, far clustering only below MapClusterManager.CLUSTER_ZOOM_LEVEL; with neither every
 * item is drawn alone. Ionity markers are hidden while showing Ionity is off.
 */
public class CustomClusterRenderer<T extends CustomClusterItem> extends DefaultClusterRenderer<T> {

    /**
     * Defaults: no grouping at all and Ionity markers shown.
     */
    private boolean isNormalCluster = false;
    private boolean isFarCluster = false;
    private boolean isShowingIonity = true;
    /**
     * Starting at the threshold itself means the renderer does not begin in the far state, because
     * the far test is a strict less-than.
     */
    private double zoomLevel = MapClusterManager.CLUSTER_ZOOM_LEVEL;

    /**
     * Set when a setting changes what is drawn, so the next clustering redraws even if the
     * clusters themselves stayed the same.
     */
    private boolean redrawNeeded = false;

    /**
     * Keyed by drawable resource id and filled lazily by getIcon.
     */
    private final SparseArray<BitmapDescriptor> icons = new SparseArray<>();

    public CustomClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);
    }

    public void setNewZoomLevelCallback(double zoomLevel) {
        // Only crossing the threshold asks for a redraw. With threshold T, going from T-2 to T-1
        // stays far and changes nothing, but going from T-1 to T flips the far state.
        boolean wasFar = this.zoomLevel < MapClusterManager.CLUSTER_ZOOM_LEVEL;
        this.zoomLevel = zoomLevel;
        if (wasFar != zoomLevel < MapClusterManager.CLUSTER_ZOOM_LEVEL) {
            redrawNeeded = true;
        }
    }

    public void setIsFarCluster(boolean isFarCluster) {
        this.isFarCluster = isFarCluster;
        redrawNeeded = true;
    }

    public void setIsNormalCluster(boolean isNormalCluster) {
        this.isNormalCluster = isNormalCluster;
        redrawNeeded = true;
    }

    public void setIsShowingIonity(boolean isShowingIonity) {
        this.isShowingIonity = isShowingIonity;
        redrawNeeded = true;
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        // Normal clustering wins over far clustering and groups markers at any zoom.
        if (isNormalCluster) {
            return super.shouldRenderAsCluster(cluster);
        }
        // Far clustering only groups markers below the threshold; otherwise every item gets its
        // own marker.
        if (isFarCluster && zoomLevel < MapClusterManager.CLUSTER_ZOOM_LEVEL) {
            return super.shouldRenderAsCluster(cluster);
        }
        return false;
    }

    @Override
    protected boolean shouldRender(Set<? extends Cluster<T>> oldClusters, Set<? extends Cluster<T>> newClusters) {
        // The flag is read and cleared together, so one setting change forces exactly one redraw;
        // later passes go back to the library's own comparison of old and new clusters.
        boolean redraw = redrawNeeded;
        redrawNeeded = false;
        return redraw || super.shouldRender(oldClusters, newClusters);
    }

    @Override
    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions);
        markerOptions.icon(getIcon(getDrawableId(item)));
        markerOptions.visible(isVisible(item));
        // A null z-index leaves the marker at the default order of MarkerOptions.
        Float zIndex = getZIndex(item);
        if (zIndex != null) {
            markerOptions.zIndex(zIndex);
        }
    }

    @Override
    protected void onClusterItemRendered(T item, Marker marker) {
        super.onClusterItemRendered(item, marker);
        // The tag is what a tap on this marker hands on to the code that opens it.
        marker.setTag(getTag(item));
    }

    @Override
    protected void onClusterItemUpdated(T item, Marker marker) {
        super.onClusterItemUpdated(item, marker);
        // The z-index is not set again on update; only the icon, visibility and tag are.
        marker.setIcon(getIcon(getDrawableId(item)));
        marker.setVisible(isVisible(item));
        marker.setTag(getTag(item));
    }

    private Object getTag(T item) {
        // Roaming items are tested first, so they carry their RoamingLocation rather than their
        // locationRef.
        if (item instanceof RoamingClusterItem) {
            return ((RoamingClusterItem) item).roamingLocation;
        }
        return item.locationRef;
    }

    private boolean isVisible(T item) {
        // An item is hidden only when showing Ionity is off and it is a roaming item whose
        // provider is Ionity.
        return isShowingIonity || !(item instanceof RoamingClusterItem)
                || ((RoamingClusterItem) item).roamingLocation.providerType != RoamingProviderType.IONITY;
    }

    private int getDrawableId(T item) {
        if (item instanceof RoamingClusterItem) {
            return ((RoamingClusterItem) item).roamingLocation.providerType == RoamingProviderType.IONITY
                    ? R.drawable.ic_ionity_marker : R.drawable.ic_roaming_ac_legend;
        }
        Location location = item.locationRef == null ? null : item.locationRef.get();
        // A cleared reference falls back to the normal charger icon.
        return location == null ? R.drawable.ic_charger_normal : MarkerUtils.getChargerDrawable(location);
    }

    private Float getZIndex(T item) {
        if (item instanceof RoamingClusterItem) {
            // Every roaming item shares the ROAMING_AC z-index, Ionity ones included.
            return MarkerUtils.getZIndexOfMarker(PoiType.ROAMING_AC);
        }
        Location location = item.locationRef == null ? null : item.locationRef.get();
        // When the location is gone or its customMarker does not parse to a PoiType, null is
        // returned and no z-index is set.
        PoiType poiType = location == null ? null : MarkerUtils.parseCustomMarker(location.customMarker);
        return poiType == null ? null : MarkerUtils.getZIndexOfMarker(poiType);
    }

    /**
     * One bitmap per icon, shared by all markers that show it.
     */
    private BitmapDescriptor getIcon(int drawableId) {
        // The first request for a drawable builds and stores its bitmap; each later request with
        // the same id reuses that stored descriptor.
        BitmapDescriptor icon = icons.get(drawableId);
        if (icon == null) {
            icon = MarkerUtils.getBitmapDescriptor(drawableId);
            icons.put(drawableId, icon);
        }
        return icon;
    }
}
