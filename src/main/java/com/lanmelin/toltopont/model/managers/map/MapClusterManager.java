/*
 * Wraps the Google Maps utility cluster manager. initClusterManager must run first: it installs a
 * screen-sized custom algorithm and renderer and routes the map's camera-idle events to the
 * cluster manager, which several methods then dereference. setUpLocations replaces the marker set
 * from location references, then streams in Ionity-only and roaming-country locations on
 * background threads and reclusters on the main thread. Cluster-mode flags are pushed to the
 * renderer and remembered, and the far-cluster popup reads those flags. Roaming download progress
 * is exposed as an observable percentage and flag for data binding.
 */
package com.lanmelin.toltopont.model.managers.map;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.map.clustering.CustomClusterAlgorithm;
import com.lanmelin.toltopont.model.managers.map.clustering.CustomClusterItem;
import com.lanmelin.toltopont.model.managers.map.clustering.CustomClusterRenderer;
import com.lanmelin.toltopont.model.managers.roaming.RoamingClusterItem;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import ix.Ix;

import java.util.ArrayList;

public class MapClusterManager {
    public static final LatLng BUDAPEST_COORDINATES = new LatLng(47.497913, 19.040236);
    /**
     * Zoom threshold below which the enable-clustering popup may be offered.
     */
    public static final float CLUSTER_ZOOM_LEVEL = 12.0f;
    private boolean mIsClusterEnabledInSettings;
    private boolean mIsFarClusterEnabledInSettings;
    private boolean mIsIonityClusterEnabledInSettings;
    /**
     * Once set, the popup isn't offered again by this instance unless the setter resets it.
     */
    private boolean mIsClusterPopupAlreadyShowed;

    private ClusterManager<CustomClusterItem> mClusterManager = null;
    private CustomClusterAlgorithm<CustomClusterItem> algorithm;
    private CustomClusterRenderer<CustomClusterItem> renderer;
    private GoogleMap mMap;
    private Activity activity;

    /**
     * Holds every pending location load, so setUpLocations can drop them all at once.
     */
    final CompositeDisposable compositeDisposable = new CompositeDisposable();
    final RoamingSettings roamingSettings;

    public MapClusterManager(RoamingSettings roamingSettings)
    {
        this.roamingSettings = roamingSettings;
    }

    public void initClusterManager(ClusterManager<CustomClusterItem> clusterManager, GoogleMap map, Activity activity)
    {
        mClusterManager = clusterManager;
        // The cluster manager itself receives the map's camera-idle events.
        map.setOnCameraIdleListener(clusterManager);

        final DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Screen size in dp, e.g. 1080x2160 px at density 2.75 gives 392x785, which is handed to
        // the algorithm.
        int height = (int) (displayMetrics.heightPixels / displayMetrics.density);
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);

        algorithm = new CustomClusterAlgorithm<CustomClusterItem>(width, height);

        mClusterManager.setAlgorithm(algorithm);

        renderer = new CustomClusterRenderer<CustomClusterItem>(activity, map, mClusterManager);

        mClusterManager.setRenderer(renderer);

        // Map and activity are kept for the popup, which reads the zoom and shows a dialog.
        mMap = map;
        this.activity = activity;
    }

    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<CustomClusterItem> listener) {
        mClusterManager.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<CustomClusterItem> listener) {
        mClusterManager.setOnClusterItemClickListener(listener);
    }

    public void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        mClusterManager.getMarkerCollection().setOnMarkerClickListener(listener);
    }

    /**
     * Lets callers run the same camera-idle handling the map listener triggers.
     */
    public void onCameraIdle() {
        mClusterManager.onCameraIdle();
    }

    public void setIsClusterPopupAlreadyShowed(boolean mIsClusterPopupAlreadyShowed) {
        this.mIsClusterPopupAlreadyShowed = mIsClusterPopupAlreadyShowed;
    }

    public void showClusterEnablePopupIfNeeded()
    {
        // Offered only when the map is set, the popup hasn't been shown and neither normal nor far
        // clustering is on; the Ionity flag plays no part.
        if (!mIsClusterPopupAlreadyShowed && mMap != null && !mIsClusterEnabledInSettings && !mIsFarClusterEnabledInSettings)
        {
            float zoomValue = mMap.getCameraPosition().zoom;
            // E.g. zoom 10.5 is below 12.0 and shows the dialog, while zoom 12.0 does not.
            if (zoomValue<CLUSTER_ZOOM_LEVEL)
            {
                Log.d("Camera","showClusterEnablePopupIfNeeded popup "+zoomValue);
                DialogBuilderHelper.showActionYesNoDialog(activity,
                        activity.getResources().getString(R.string.map_far_cluster_popup_title),
                        activity.getResources().getString(R.string.map_far_cluster_popup_message),
                        (dialog, which) -> {
                            // Accepting switches to far clustering and turns normal clustering
                            // off, both in stored settings and in this manager's renderer.
                            SettingsHelper.setFarClustersEnabled(true);
                            SettingsHelper.setClustersEnabled(false);
                            setFarClusteringEnabled(true);
                            setClusteringEnabled(false);
                        },
                        (dialog, which) -> {
                        });
                // Marked as shown as soon as the dialog opens, whatever the answer, both here and
                // in stored settings.
                mIsClusterPopupAlreadyShowed = true;
                SettingsHelper.setClusterPopupAlreadyShowed();
            }
        }
    }

    public void setUpLocations(ArrayList<WeakLocationRef> weakLocationRefs)
    {
        // Before initClusterManager nothing happens.
        if(mClusterManager!=null) {
            // Clearing first, and dropping the loads still pending from earlier calls, makes
            // repeated calls replace the items rather than duplicate them.
            compositeDisposable.clear();
            // Resets the progress flag, since the roaming loads just dropped can no longer clear
            // it.
            this.isDownloading.set(false);
            mClusterManager.clearItems();

            // Items are wrapped on a computation thread, then added and clustered on the main
            // thread in one batch.
            compositeDisposable.add(
                    Observable.fromIterable(weakLocationRefs)
                            .subscribeOn(Schedulers.computation())
                            .map(refLoc -> new CustomClusterItem(refLoc))
                            .toList()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(items -> {
                                mClusterManager.addItems(items);
                                mClusterManager.cluster();
                            }, CrashReport::ReportException)
            );

            // The Ionity-only stream is subscribed only if that mode is on when this runs.
            if (roamingSettings.isIonityOnly()) {
                compositeDisposable.add(
                        roamingSettings.getIonityOnlyLocations()
                                .subscribeOn(Schedulers.computation())
                                .doOnNext(list ->
                                {
                                    // The mode is checked again for each emitted list: if it was
                                    // switched off meanwhile, matching roaming items are removed
                                    // instead of added. This add or remove runs on the computation
                                    // thread, and only the recluster moves to the main thread.
                                    if(roamingSettings.isIonityOnly()) {
                                        mClusterManager.addItems(Ix.from(list).<CustomClusterItem>map(RoamingClusterItem::new).toList());
                                    }
                                    else {
                                        Ix.from(list).subscribe(location -> {
                                            RoamingClusterItem roamingCluster = new RoamingClusterItem(location);
                                            mClusterManager.removeItem(roamingCluster);
                                        });
                                    }
                                })
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(item -> mClusterManager.cluster(), CrashReport::ReportException)
                );
            }


            // counter starts at the number of selected countries and drops by one for each
            // emission of the roaming stream.
            counter = 0;
            if (roamingSettings.isRoamingEnabled()) {
                BaseLogger.logState("needs to be downloaded: " + roamingSettings.getSelectedCountries().size());
                counter = roamingSettings.getSelectedCountries().size();

                if (counter > 0) {
                    Bundle selectedCountry = new Bundle();
                    selectedCountry.putStringArrayList(
                            "countrCode",
                            (ArrayList<String>) roamingSettings.getSelectedCountries());
                    Analytics.LogEvent("ROAMING_COUNTRY_SELECTED", selectedCountry);
                    // Set before subscribing, so bound views show loading at once.
                    this.isDownloading.set(true);
                    compositeDisposable.add(
                            roamingSettings.
                                    getDisplayedRoamingLocations()
                                    .subscribeOn(Schedulers.computation())
                                    .doOnNext(list -> mClusterManager.addItems(Ix.from(list).<CustomClusterItem>map(RoamingClusterItem::new).toList()))
                                    .observeOn(AndroidSchedulers.mainThread())

                                    .subscribe(item -> {
                                        // Each emission counts as one finished country.
                                        counter--;
                                        // Guards the division when the selection was emptied
                                        // during loading.
                                        if (roamingSettings.getSelectedCountries().size() == 0) {
                                            CrashReport.LogDebug("roamingSettings.getSelectedCountries().size()==0");
                                        } else
                                            downloadPercentage.set((counter * 100) / roamingSettings.getSelectedCountries().size());

                                        // The progress flag clears once every selected country has
                                        // emitted.
                                        if (counter == 0)
                                            this.isDownloading.set(false);

                                        BaseLogger.logState("counter: " + counter);

                                        mClusterManager.cluster();
                                    }, CrashReport::ReportException));
                }

            }
        }
    }
    // Number of selected roaming countries whose locations are still loading
    int counter = 0;

    /**
     * The renderer gets the new zoom first, then the popup check reads the map's current zoom;
     * this needs initClusterManager to have run.
     */
    public void onZoomLevelChanged(double zoomLevel) {
        renderer.setNewZoomLevelCallback(zoomLevel);
        showClusterEnablePopupIfNeeded();
    }

    /**
     * The flag is stored even before init, so the popup check sees it; the renderer change and
     * recluster happen only once a renderer exists.
     */
    public void setFarClusteringEnabled(boolean isFarClustering) {
        this.mIsFarClusterEnabledInSettings = isFarClustering;
        if (renderer == null)
            return;
        renderer.setIsFarCluster(isFarClustering);
        mClusterManager.cluster();
    }

    /**
     * Same pattern: the flag is stored first, and the renderer and recluster are updated only
     * after init.
     */
    public void setShowingIonityEnabled(boolean isShowingIonity) {
        this.mIsIonityClusterEnabledInSettings = isShowingIonity;
        if (renderer == null)
            return;
        renderer.setIsShowingIonity(isShowingIonity);
        mClusterManager.cluster();
    }



    /**
     * Same pattern; turning this on also stops the far-cluster popup from being offered.
     */
    public void setClusteringEnabled(boolean isClusteringEnabled) {
        this.mIsClusterEnabledInSettings = isClusteringEnabled;
        if (renderer == null)
            return;
        renderer.setIsNormalCluster(isClusteringEnabled);
        mClusterManager.cluster();
    }

    /**
     * Roaming load progress for data binding, as the percentage of selected countries still
     * pending.
     */
    final ObservableInt downloadPercentage = new ObservableInt(0);
    public ObservableInt getDownloadPercentage() {
        return downloadPercentage;
    }

    /**
     * True while roaming countries are loading; cleared by a new setUpLocations or when counter
     * reaches zero.
     */
    final  ObservableBoolean isDownloading = new ObservableBoolean(false);
    public ObservableBoolean getIsDownloading() {
        return isDownloading;
    }


}
