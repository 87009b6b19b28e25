package com.lanmelin.toltopont.model.managers.map.clustering;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm;

/**
 * Clusters only the items in view; width and height are the screen size in dp.
 */
public class CustomClusterAlgorithm<T extends ClusterItem> extends NonHierarchicalViewBasedAlgorithm<T> {

    public CustomClusterAlgorithm(int screenWidth, int screenHeight) {
        super(screenWidth, screenHeight);
    }
}
