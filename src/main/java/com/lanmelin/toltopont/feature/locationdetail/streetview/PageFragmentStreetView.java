/*
 * Shows a Google Maps street view panorama for the location held by the injected
 * CurrentLocationHolder. onCreateView inflates the layout, makes the parent container visible,
 * creates the panorama view and requests the panorama asynchronously. onStreetViewPanoramaReady
 * then positions it at the location's coordinates and hides the container when the panorama
 * reports no data. StreetViewPanoramaView needs its host to forward lifecycle calls, so resume,
 * pause, destroy, save-state and low-memory are each passed on to mView.
 */
package com.lanmelin.toltopont.feature.locationdetail.streetview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.android.gms.maps.model.LatLng;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.pojo.Location;

import javax.inject.Inject;

public class PageFragmentStreetView extends EMBaseFragment implements OnStreetViewPanoramaReadyCallback {

    /**
     * Injected in onAttach, which runs before onCreateView and therefore before the panorama
     * callback reads it.
     */
    @Inject CurrentLocationHolder currentLocationHolder;
    /**
     * Created in onCreateView and cleared in onDestroy, and the lifecycle forwarding below uses it
     * between those two points.
     */
    StreetViewPanoramaView mView = null;
    /**
     * The container whose visibility shows or hides the whole panorama area.
     */
    View mParentView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_page_streetview, container, false);
        mParentView = view.findViewById(R.id.streetview_parentview);
        mParentView.setVisibility(View.VISIBLE);
        mView = view.findViewById(R.id.streetviewpanorama);
        // The panorama view needs its own onCreate with the saved state before the async request
        // can load it.
        mView.onCreate(savedInstanceState);
        mView.getStreetViewPanoramaAsync(this);
        return view;
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        // Hide the panorama when no street view data is available for the position
        streetViewPanorama.setOnStreetViewPanoramaChangeListener(l -> {
            // A null location, or one with null links, counts as having no street view data.
            if(l==null || l.links == null)
            {
                mParentView.setVisibility(View.GONE);
            }
        });

        // With no location in the holder, setPosition is skipped and the panorama is given no
        // position.
        Location l = currentLocationHolder.getLocation();
        if(l != null) {
            streetViewPanorama.setPosition(new LatLng(l.getCoordinates().latitude, l.getCoordinates().longitude));
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // On first creation onCreate runs before onCreateView, so mView is still null here and the
        // panorama's onCreate happens in onCreateView instead.
        if(mView != null) {
            mView.onCreate(savedInstance);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mView.onDestroy();
        // Cleared so the fragment no longer holds the destroyed panorama view.
        mView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        mView.onSaveInstanceState(out);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mView.onLowMemory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }
}
