/*
 * Drives the map screen. onCreateView reads the saved parking reminder into carLocation, builds
 * the view model with three button commands, and starts the MapView and its asynchronous map
 * loading. When the map is ready, onMapReady styles it and, once location permission is there,
 * turns on the location layer and location updates. It then places the camera on the car or,
 * failing that, on the last known position. The button methods do nothing until mMap is set. The
 * lifecycle overrides forward each event to the MapView and stop or restart location updates with
 * the fragment.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingWheresIsMyCarMapBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingWhereIsMyCarMapViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.LocationReminder;

import javax.inject.Inject;

/**
 * Shows where the car was left when the on-site parking started: the saved parking location is
 * marked on the map, the camera can jump between the car and the user, and navigation to the car
 * opens in a map app.
 */
public class OnsiteParkingWhereIsMyCarMapFragment extends EMBaseFragment implements OnMapReadyCallback {

    /**
     * Supplies the last known position and is started and stopped with the fragment; onAttach
     * injects it before any view is built.
     */
    @Inject
    LocationsManager locationsManager;

    private OnsiteParkingWhereIsMyCarMapViewModel vm;

    /**
     * Null until onMapReady runs. The button handlers and onStart check it because the map loads
     * asynchronously after the view is created.
     */
    private GoogleMap mMap = null;
    private MapView mapView;

    /**
     * The location saved when the parking started, or null when none was saved.
     */
    private LatLng carLocation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnsiteParkingWheresIsMyCarMapBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onsite_parking_wheres_is_my_car_map, container, false);

        // Read once per view creation, so a location saved while this screen is open only appears
        // after the view is rebuilt.
        LocationReminder locationSave = SettingsHelper.getParkingLocationSaveReminder();
        if (locationSave != null) {
            carLocation = locationSave.getLocation();
        }

        final Command navigateToNavigation = this::startNavigationToCar;
        final Command navigateToMyPosition = this::centerOnMyPosition;
        final Command navigateToMyCar = this::centerOnMyCar;

        vm = new OnsiteParkingWhereIsMyCarMapViewModel(isDarkMode(), navigateBack, navigateToNavigation, navigateToMyPosition, navigateToMyCar);
        binding.setVm(vm);

        mapView = binding.onsiteParkingWhereIsMyCarMapview;
        // A MapView needs its lifecycle forwarded by hand, starting here with onCreate and the
        // saved state; the overrides below forward the rest.
        mapView.onCreate(savedInstanceState);

        try {
            // A failure is only printed, and the map is still requested.
            MapsInitializer.initialize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        mapView.getMapAsync(this);

        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            // setMapStyle returns false when the style cannot be parsed, and a missing raw
            // resource throws NotFoundException. Both cases are only logged, and the map keeps its
            // default look.
            if (!googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(),
                    DarkModeManager.isDark(getContext()) ? R.raw.dark_map_style_json : R.raw.light_map_style_json)))
                Log.e("WHERE_IS_MY_CAR", "Style parsing failed.");
        } catch (Resources.NotFoundException e) {
            Log.e("WHERE_IS_MY_CAR", "Can't find style. Error: ", e);
        }

        mMap = googleMap;

        // The host must be an EMBaseActivity; any other host fails here with a ClassCastException.
        if (((EMBaseActivity) getActivity()).checkLocationPermission()) {
            mMap.setMyLocationEnabled(true);
            locationsManager.startLocationUpdates();
        } else {
            // When permission is missing now, the same two steps are left to a listener registered
            // with EMBaseActivity.LocationAccessGranted.
            EMBaseActivity.LocationAccessGranted.register((o) -> {
                mMap.setMyLocationEnabled(true);
                locationsManager.startLocationUpdates();
            });
        }

        UiSettings settings = mMap.getUiSettings();
        // The built-in controls are turned off; the screen's own buttons move the camera.
        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setCompassEnabled(false);

        // Example: with a saved reminder, the camera goes to the car at zoom 16 and the car button
        // is active. Without one, the camera goes to the last known position, if any, and the
        // my-position button is active. With neither, the camera keeps the map's default view and
        // no button is active.
        if (carLocation != null) {
            mMap.addMarker(new MarkerOptions().position(carLocation));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(carLocation, 16));
            vm.setIsActiveMyCarButton(true);
        } else {
            Coordinates coordinates = locationsManager.getLastKnownPosition();
            if (coordinates != null) {
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(coordinates.latitude, coordinates.longitude), 16));
                vm.setIsActiveMyPositionButton(true);
            }
        }
    }

    /**
     * Does nothing before the map is ready or when no car location was saved. Otherwise it
     * animates to the car at zoom 16 and makes the car button the active one.
     */
    private void centerOnMyCar() {
        if (mMap == null || carLocation == null)
            return;

        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(carLocation, 16));
        vm.setIsActiveMyCarButton(true);
        vm.setIsActiveMyPositionButton(false);
    }

    /**
     * Uses the map's own fix first and falls back to the last known position. Without either, the
     * camera stays where it is.
     */
    private void centerOnMyPosition() {
        if (mMap == null)
            return;

        LatLng myPosition = null;
        Location currentLocation = mMap.getMyLocation();
        if (currentLocation != null) {
            myPosition = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else if (locationsManager.getLastKnownPosition() != null) {
            Coordinates coordinates = locationsManager.getLastKnownPosition();
            myPosition = new LatLng(coordinates.latitude, coordinates.longitude);
        }

        // Both buttons are set together, so after a successful move only the my-position button
        // shows as active.
        if (myPosition != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(myPosition, 16));
            vm.setIsActiveMyPositionButton(true);
            vm.setIsActiveMyCarButton(false);
        }
    }

    /**
     * Opens the car's position in a map app, the same way as the navigation to a charger.
     */
    private void startNavigationToCar() {
        // Without a saved car location there is nothing to navigate to, so the button does
        // nothing.
        if (carLocation == null)
            return;

        // Example: a car at 47.5, 19.04 gives geo:47.5,19.04?q=47.5,19.04. The q part asks the map
        // app to mark that spot, not only to centre on it.
        String geoUriString = "geo:" + carLocation.latitude + "," + carLocation.longitude
                + "?q=" + carLocation.latitude + "," + carLocation.longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUriString));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            showAlertMessage(R.string.common_no_navigation_app_title, R.string.common_no_navigation_app_message);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if(mapView != null)
            mapView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(mapView != null)
            mapView.onStart();

        // Updates restart only when the location layer was already turned on, so they never start
        // here before onMapReady has handled the permission.
        if (mMap != null && mMap.isMyLocationEnabled())
            locationsManager.startLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();

        if(mapView != null)
            mapView.onStop();

        // Updates stop whenever the fragment stops; onStart turns them back on.
        locationsManager.stopLocationUpdates();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        if(mapView != null)
            mapView.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();

        hideMenu();

        if(mapView != null)
            mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the MapView lifecycle that began with its onCreate call in onCreateView.
        if(mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before onCreateView, so locationsManager is set before onMapReady and
        // onStart use it.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the map's own state in the bundle that onCreateView later passes to
        // mapView.onCreate.
        if(mapView != null)
            mapView.onSaveInstanceState(outState);
    }
}
