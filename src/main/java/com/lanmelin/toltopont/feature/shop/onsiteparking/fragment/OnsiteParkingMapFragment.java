/*
 * Shows parking zones as tappable polygons on a map, with a bottom sheet giving details of one
 * selected zone. onCreateView builds the two view models and starts loading the map in the
 * background. onMapReady styles the map, asks the map view model for zones once location
 * permission is held, places the camera and attaches the click and camera listeners. A zone can be
 * selected by tapping its polygon, by typing its code, or by matching the user's position against
 * zones in the geocoded city. Every selection goes through setCurrentPolygon, which recolours all
 * polygons, marks locations inside the chosen zone and fits the camera to it.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.PolyUtil;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingMapBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingMapViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ParkingZoneDetailsViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.map.MapClusterManager;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.model.shop.GPSCoordinate;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;
import com.lanmelin.toltopont.network.model.shop.ParkingZonePolygon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The fragment is its own map-ready and polygon-click callback, so both registrations pass this.
 */
public class OnsiteParkingMapFragment extends EMBaseFragment implements OnMapReadyCallback, GoogleMap.OnPolygonClickListener {

    /**
     * Set by the injector in onAttach; it provides the last known position, starts and stops
     * location updates, and lists the locations checked for markers.
     */
    @Inject
    LocationsManager locationsManager;
    /**
     * Holds a city picked elsewhere; onMapReady centres on it at zoom 13 and then clears it, so it
     * is used only once.
     */
    @Inject
    SelectedCityBundle selectedCityBundle;

    /**
     * Owns the drawn polygons, the observable zone list and the follow flag that setIsFollowing
     * keeps in step.
     */
    private OnsiteParkingMapViewModel vm;
    private ParkingZoneDetailsViewModel parkingZoneDetailsViewModel;

    /**
     * Null until onMapReady; centerOnMyLocation checks for that, while the selection and camera
     * methods assume the map is already set.
     */
    protected GoogleMap mMap = null;
    private MapView mapView;

    private CoordinatorLayout bottomSheet;

    /**
     * Last position read from the map, kept so a later centering still has a target when the map
     * reports no fix.
     */
    private LatLng myLocation;

    /**
     * Becomes true only at the end of onMapReady, after every listener is attached.
     */
    protected boolean isMapReady = false;
    /**
     * True while the camera should stay on the user; a camera move started by a gesture clears it.
     */
    private boolean isFollowing = false;

    /**
     * Static, so the camera saved in onPause is shared by every instance of this fragment and
     * restored when the map is next ready with no pending city.
     */
    protected static CameraPosition sLastPosition;

    /**
     * Markers for locations inside the current selection; each new selection removes them before
     * adding its own.
     */
    private List<Marker> showMarkers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnsiteParkingMapBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onsite_parking_map, container, false);

        final Command followCommand = this::centerOnMyLocation;
        final Command newSearchCommand = () -> navController().navigate(R.id.action_onsiteParkingMapFragment_to_onsiteParkingSearchFragment);
        // Asks for a zone code and selects it as if its polygon had been tapped; the code must
        // match exactly.
        final Command startParkingCommand = () -> DialogBuilderHelper.buildEditDialog(getActivity(), getActivity().getString(R.string.onsite_parking_zone_code), "", s -> setCurrentPolygon(s));
        final Command newPaymentCommand = () -> navController().navigate(R.id.action_onsiteParkingMapFragment_to_onsiteParkingPaymentFragment);
        // Yes goes to the payment screen; no only closes the dialog.
        final Command showNoChargePeriodCommand = ()-> DialogBuilderHelper.showActionYesNoDialog(getActivity(),
                getString(R.string.onsite_parking_no_charge_period_title),
                getString(R.string.onsite_parking_no_charge_period_message),
                (dialog, which) -> navController().navigate(R.id.action_onsiteParkingMapFragment_to_onsiteParkingPaymentFragment),
                (dialog, which) -> dialog.dismiss());

        bottomSheet = binding.parkingZoneDetailsBottomSheet.parkingZoneDetailsBottomSheet;
        // Hidden until a zone is selected; a plain map click hides it again.
        bottomSheet.setVisibility(View.GONE);

        parkingZoneDetailsViewModel = new ParkingZoneDetailsViewModel(getActivity(), startParkingCommand, newPaymentCommand, showNoChargePeriodCommand);
        binding.setViewModel(parkingZoneDetailsViewModel);


        vm = new OnsiteParkingMapViewModel(navigateBack, followCommand, newSearchCommand);
        binding.setVm(vm);

        mapView = binding.onsiteParkingMapview;
        // MapView needs its lifecycle forwarded by hand, starting here with the saved state; the
        // overrides below forward the remaining calls.
        mapView.onCreate(savedInstanceState);

        // A failure here is only printed, and map loading carries on.
        try {
            MapsInitializer.initialize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onMapReady runs later, once the map is available.
        mapView.getMapAsync(this);

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        if(mapView != null)
            mapView.onPause();

        // Saved on every pause so a recreated fragment reopens at the same view.
        if(mMap != null)
            sLastPosition = mMap.getCameraPosition();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(mapView != null)
            mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        if(mapView != null)
            mapView.onStop();

        // Stops the updates started in onMapReady or after permission is granted.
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

        if(mapView != null)
            mapView.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fields are filled here, before onCreateView, so both injected fields are set when the
        // views and callbacks are built.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if(mapView != null)
            mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPolygonClick(Polygon polygon) {
        // The cast relies on every polygon carrying its ParkingZone as its tag.
        ParkingZone zone = (ParkingZone) polygon.getTag();
        setCurrentPolygon(zone.getZoneCode());
    }

    /**
     * Highlights every polygon whose zone code equals zoneCode and shows the details sheet.
     * Markers from the last selection are removed first. Every polygon gets stroke width 2 and the
     * default colours, except matches, which get the selected colours, markers for qualifying
     * locations inside them and their coordinates added to the camera list. With no match the
     * sheet still shows, all polygons stay default and the camera stays put because the list is
     * empty.
     */
    private void setCurrentPolygon(String zoneCode) {
        bottomSheet.setVisibility(View.VISIBLE);

        List<LatLng> myPointList = new ArrayList<>();

        for(Marker marker : showMarkers) {
            marker.remove();
        }

        showMarkers = new ArrayList<>();

        for (Polygon polygon : vm.getPolygons()) {
            polygon.setStrokeWidth(2);
            if (!((ParkingZone) polygon.getTag()).getZoneCode().equals(zoneCode)) {
                polygon.setStrokeColor(getContext().getColor(R.color.parking_zone_default_stroke_color));
                polygon.setFillColor(getContext().getColor(R.color.parking_zone_default_fill_color));
            } else {
                polygon.setStrokeColor(getContext().getColor(R.color.parking_zone_selected_stroke_color));
                polygon.setFillColor(getContext().getColor(R.color.parking_zone_selected_fill_color));

                List<WeakLocationRef> locations = locationsManager.getAllLocations();

                for(WeakLocationRef ref : locations) {
                    // Only locations flagged by isEmobilitiLocation that lie inside the polygon,
                    // tested with geodesic edges, get a marker.
                    if(ref.get().isEmobilitiLocation() && PolyUtil.containsLocation(new LatLng(ref.get().getCoordinates().latitude, ref.get().getCoordinates().longitude), polygon.getPoints(), true)) {
                        int drawableRes = MarkerUtils.getChargerDrawable(ref.get());

                        MarkerOptions options = new MarkerOptions();

                        options.icon(MarkerUtils.getBitmapDescriptor(drawableRes));
                        options.position(new LatLng(ref.get().getCoordinates().latitude, ref.get().getCoordinates().longitude));

                        Marker marker = mMap.addMarker(options);
                        showMarkers.add(marker);
                    }
                }

                // The camera bounds come from the zone's own coordinates across every part of its
                // dimension, not from the drawn polygon's points.
                for (ParkingZonePolygon parkingZonePolygon : ((ParkingZone) polygon.getTag()).getZoneDimension()) {
                    for (GPSCoordinate gpsCoordinate : parkingZonePolygon.getGpsCoordinates()) {
                        myPointList.add(new LatLng(gpsCoordinate.getLatitude(), gpsCoordinate.getLongitude()));
                    }
                }
            }
        }

        // The first zone with this code feeds the details sheet; with no list or no match, the
        // sheet keeps whichever zone it had before.
        if(vm.getParkingZones().get() != null) {
            for (ParkingZone zone : vm.getParkingZones().get()) {
                if (zone.getZoneCode().equals(zoneCode)) {
                    parkingZoneDetailsViewModel.setParkingZone(zone);
                    break;
                }
            }
        }

        // Example: a square zone with corners at latitudes 47.0 and 47.1 and longitudes 19.0 and
        // 19.1 yields those bounds, animated into view with 100 pixels of padding.
        moveCameraPosition(myPointList);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // In dark mode a style that fails to parse is logged; in light mode only a missing
        // resource is reported.
        if(DarkModeManager.isDark(getContext())) {
            try {
                if (!googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.dark_map_style_json)))
                    Log.e("MAP_FRAGMENT", "Style parsing failed.");
            } catch (Resources.NotFoundException e) {
                Log.e("MAP_FRAGMENT", "Can't find style. Error: ", e);
            }
        } else {
            try {
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.light_map_style_json));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }

        mMap = googleMap;

        // Zones load only with permission; otherwise the same three steps are registered to run
        // once access is granted.
        if (((EMBaseActivity) getActivity()).checkLocationPermission()) {
            mMap.setMyLocationEnabled(true);
            locationsManager.startLocationUpdates();

            vm.getParkingZones(mMap, getActivity(), isDarkMode());
        } else {
            EMBaseActivity.LocationAccessGranted.register((o) -> {
                mMap.setMyLocationEnabled(true);
                locationsManager.startLocationUpdates();

                vm.getParkingZones(mMap, getActivity(), isDarkMode());
            });
        }

        // The built-in buttons are turned off; centering goes through the follow command bound in
        // onCreateView.
        UiSettings settings = mMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setCompassEnabled(false);

        // The camera is chosen in this order: a pending selected city at zoom 13, then the saved
        // position, otherwise the last known position at zoom 16, otherwise a fixed default target
        // at zoom 12.
        CameraUpdate cameraUpdate;
        if (selectedCityBundle != null && selectedCityBundle.getSelectedCity() != null) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(selectedCityBundle.getSelectedCity(), 13);
            mMap.moveCamera(cameraUpdate);
            // Cleared so the city applies once; the zone-list callback below then uses the last
            // known position instead.
            selectedCityBundle.setSelectedCity(null);
        } else if (sLastPosition == null) {
            Coordinates coordinates = locationsManager.getLastKnownPosition();

            if (coordinates != null) {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(coordinates.latitude, coordinates.longitude), 16);
            } else {
                CameraPosition position = new CameraPosition.Builder().target(MapClusterManager.BUDAPEST_COORDINATES).zoom(12).build();
                cameraUpdate = CameraUpdateFactory.newCameraPosition(position);
            }
        } else {
            cameraUpdate = CameraUpdateFactory.newCameraPosition(sLastPosition);
        }

        mMap.moveCamera(cameraUpdate);

        // Tapping empty map hides the details but keeps the highlight and markers.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                bottomSheet.setVisibility(View.GONE);
            }

        });

        googleMap.setOnPolygonClickListener(this);

        // Only user gestures end following; moves the app starts, such as centering, leave it on.
        mMap.setOnCameraMoveStartedListener((cameraMoveStartedReason) -> {
            if (cameraMoveStartedReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                setIsFollowing(false);
            }
        });

        isMapReady = true;

        // Runs on every change to the zone list. It needs a non-empty list and either a known
        // position or a pending city. The locality found by reverse geocoding picks the candidate
        // zones, and the first polygon part that contains the user's last known position selects
        // its zone.
        vm.getParkingZones().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(!vm.getParkingZones().get().isEmpty() && (locationsManager.getLastKnownPosition() != null || selectedCityBundle.getSelectedCity() != null)) {
                    Coordinates coordinates;
                    if(selectedCityBundle.getSelectedCity() != null) {
                        coordinates = new Coordinates(selectedCityBundle.getSelectedCity().latitude, selectedCityBundle.getSelectedCity().longitude);
                    } else {
                        coordinates = locationsManager.getLastKnownPosition();
                    }

                    // The geocoder uses the app's chosen language, which sets the locality string
                    // compared against zone cities below.
                    Geocoder geocoder = new Geocoder(getContext(), new Locale(SettingsHelper.getCurrentLanguage()));
                    // The lookup, for at most one address, runs on a background thread and the
                    // match runs back on the main thread; an IOException leaves the selection
                    // unchanged.
                    new Thread(() -> {
                        try {
                            List<Address> addressList = geocoder.getFromLocation(coordinates.latitude, coordinates.longitude, 1);

                            mapView.post(() -> {
                                if(addressList != null && !addressList.isEmpty()) {
                                    String city = addressList.get(0).getLocality();
                                    for(ParkingZone zone : vm.getParkingZones().get()) {
                                        // Cities match ignoring case, and zones without a city are
                                        // skipped.
                                        if(zone.getCity() != null && zone.getCity().equalsIgnoreCase(city)) {
                                            for(ParkingZonePolygon parkingZonePolygon : zone.getZoneDimension()) {
                                                List<LatLng> myPointList = new ArrayList<>();

                                                for (GPSCoordinate gpsCoordinate : parkingZonePolygon.getGpsCoordinates()) {
                                                    myPointList.add(new LatLng(gpsCoordinate.getLatitude(), gpsCoordinate.getLongitude()));
                                                }

                                                // Containment is always tested against the user's
                                                // last known position, even when geocoding used the
                                                // selected city.
                                                Coordinates coords = locationsManager.getLastKnownPosition();
                                                if(coords != null && PolyUtil.containsLocation(new LatLng(coords.latitude, coords.longitude), myPointList, true)){
                                                    setCurrentPolygon(zone.getZoneCode());
                                                    // Ends the whole posted task at the first match, so
                                                    // at most one zone gets selected.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            });
                        } catch (IOException e) {

                        }
                    }).start();
                }
            }
        });
    }

    /**
     * Animates the camera to fit all the points with 100 pixels of padding; mMap must already be
     * set.
     */
    public void moveCameraPosition(List<LatLng> points) {
        // Bounds cannot be built without any point
        if (points.isEmpty())
            return;

        LatLngBounds latLngBounds = getPolygonLatLngBounds(points);

        mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 100));
    }

    /**
     * Returns the smallest bounds that hold every point; callers must pass at least one point,
     * which moveCameraPosition ensures.
     */
    private static LatLngBounds getPolygonLatLngBounds(final List<LatLng> points)
    {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points)
            builder.include(point);

        return builder.build();
    }

    /**
     * Toggles following. When following is on, it turns it off without moving the camera. When it
     * is off, it animates to the user at zoom 16 with no tilt or bearing and turns following on.
     * Without permission it waits for access, enables location, and then calls itself again.
     */
    public void centerOnMyLocation() {
        if(mMap == null)
            return;

        // The cast requires this fragment to be hosted by the main activity.
        EMMainActivity mainActivity = (EMMainActivity) getActivity();

        if (!mainActivity.checkLocationPermission()) {
            EMBaseActivity.LocationAccessGranted.register((o) -> {
                mMap.setMyLocationEnabled(true);
                locationsManager.startLocationUpdates();

                centerOnMyLocation();
            });
            return;
        }

        if(isFollowing) {
            setIsFollowing(false);
        }else {
            Location currentLocation = mMap.getMyLocation();
            if(currentLocation != null)
                myLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

            // Falls back to the previous myLocation when the map has no fix; if there is neither,
            // following is still turned on without moving the camera.
            if(myLocation != null) {
                CameraPosition cameraPosition = new CameraPosition.Builder().target(myLocation).tilt(0).zoom(16).bearing(0).build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }

            setIsFollowing(true);
        }
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    /**
     * Keeps the field and the view model's observable in step, so bound views show the same state.
     */
    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
        vm.getIsFollowing().set(isFollowing);
    }
}
