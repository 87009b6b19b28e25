/*
 * Hosts the main screen: a Google Map of clustered charging locations behind a bottom navigation
 * bar driven by a NavController. onCreate injects dependencies, sets the theme, builds the
 * MapClusterManager and MainViewModel, and starts the MapView. The MapView's onMapReady callback
 * then sets the style, the first camera, click handling and the event registrations that keep
 * markers in step with LocationsManager. Follow mode lives in MapManager.isFollowing and is
 * broadcast through followingModeChanged. Each resume forwards to the MapView, consumes intent
 * extras and checks for forced updates, terms acceptance and pending database updates.
 */
package com.lanmelin.toltopont.feature.main.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationBarView;
import com.google.maps.android.clustering.ClusterManager;
import com.neovisionaries.i18n.CountryCode;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EmActivityMainBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.login.terms.activity.AcceptTermsActivity;
import com.lanmelin.toltopont.feature.main.viewmodel.MainViewModel;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.ForceUpdateActivity;
import com.lanmelin.toltopont.feature.userblocked.UserBlockedActivity;
import com.lanmelin.toltopont.feature.util.BackPressedHandler;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.database_handlers.contract.ADB;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.map.MapClusterManager;
import com.lanmelin.toltopont.model.managers.map.MapEmobiUtil;
import com.lanmelin.toltopont.model.managers.map.MapManager;
import com.lanmelin.toltopont.model.managers.map.clustering.CustomClusterItem;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.roaming.RoamingLocation;
import com.lanmelin.toltopont.network.model.roaming.RoamingProviderType;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as NavHost for the fragments, so they reach the NavController through getNavController, and
 * as the OnMapReadyCallback for its own MapView.
 */
public class EMMainActivity extends EMBaseActivity implements NavHost, NavigationBarView.OnItemReselectedListener,
        OnMapReadyCallback {

    /**
     * Static, so it outlives this activity instance: onPause writes it, goToCoordinates writes it
     * while no map exists, and onMapReady reads it as the first camera position.
     */
    protected static CameraPosition sLastPosition;
    /**
     * Set in onPause from the selected marker's location ID and reset to null in onMapReady and
     * goToCurrentlySelectedLocation.
     */
    protected static String sLastSelectedLoc;
    @Inject
    ForceVersionUpdateMessageHolder forceMessageHolder;
    @Inject
    VersionUpdateMessageHolder messageHolder;
    @Inject
    UserManager userManager;
    @Inject
    CurrentLocationHolder currentLocationHolder;
    @Inject
    LocationsManager locationsManager;
    @Inject
    NavigationManager navigationManager;
    @Inject
    ActiveSessionManager activeSessionManager;
    @Inject
    ActiveParkingSessionManager activeParkingSessionManager;
    @Inject
    ChargingSessionBundle sessionBundle;
    @Inject
    EmobilitiApi api;
    BottomNavigationView bottomNavigationView;
    @Inject
    RoamingManager roamingManager;
    @Inject
    SeasonalDataManager seasonalDataManager;
    MainViewModel mainViewModel;
    /**
     * Supplied from outside through setOpenBottomSheet; the marker click handler runs it to show
     * the selected location's details.
     */
    Command openBottomSheet;
    /**
     * Supplied through setCloseBottomSheet; a tap on empty map runs it when it is set.
     */
    Command closeBottomSheet;
    @Inject
    RoamingSettings roamingSettings;
    @Inject
    RfidCache rfidCache;
    @Inject
    AcceptDocumentsManager acceptDocumentsManager;
    @Inject
    MapManager mapManager;
    @Inject
    UpdatesManager mUpdatesManager;
    @Inject
    SubscriptionCache subscriptionCache;
    /**
     * Disposed and nulled by unregisterSubscriptionListeners and by the initial-position handler,
     * so both can run in any order without disposing twice.
     */
    protected RegisteredObject mInitialLocationReg = null;
    /**
     * Map-scoped registrations, filled by registerSubscriptionListeners and emptied by
     * unregisterSubscriptionListeners, which lets them be rebuilt without stacking.
     */
    protected ArrayList<RegisteredObject> mSubs = new ArrayList<>();
    /**
     * App-scoped registrations made in subscribeToEvents; they are disposed only in onDestroy.
     */
    protected ArrayList<RegisteredObject> eventSubscriptions = new ArrayList<>();
    protected MapClusterManager cluster;
    private Disposable activeSessionListener;
    private BackPressedHandler backPressedHandler;
    private Disposable zoomEvent;
    private Disposable locationChanged;
    /**
     * Holds Rx subscriptions for the blocked-user check and roaming detail requests; cleared in
     * onDestroy so late results don't reach a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept separately so a second login can dispose the earlier wait for a position before
     * registering a new one.
     */
    private RegisteredObject roamingPositionReg;
    /**
     * Set while a centerOnMyLocation call waits for location permission; it stops repeat taps from
     * registering more grant callbacks and makes any extra grant callbacks return at once.
     */
    private boolean centerOnGrantPending = false;
    /**
     * Held in a final field so setupNavController can remove the same instance before adding it
     * again; reopening the map destination reapplies the clustering preferences.
     */
    private final NavController.OnDestinationChangedListener destinationListener = (nc, destination, args) -> {
        if (destination.getId() == R.id.EMChargerMapFragment) {
            setUpClusterSettings();
        }
    };
    protected GoogleMap mMap = null;
    MapView mapView;
    /**
     * Markers pushed here are centred on the map 10 ms later on the main thread, through the
     * subscription made in registerSubscriptionListeners.
     */
    private final PublishSubject<Marker> zoomOnMarkerDelaySubject = PublishSubject.create();
    private LatLng myLocation;
    protected Marker mCurrentlyShownMarker = null;
    /**
     * Set only at the end of onMapReady(GoogleMap), so isInitialized stays false while the map is
     * still being configured.
     */
    protected boolean isMapReady = false;

    /**
     * A PublishSubject emits each change to subscribers present at that moment, so late
     * subscribers do not get the current value and should read getIsFollowing.
     */
    private final PublishSubject<Boolean> followingModeChanged = PublishSubject.create();

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets onResume see the new intent's extras rather than the
        // ones the activity was first started with.
        setIntent(intent);
        if (getIntent().hasExtra("APPLINKDATA")) {
            Uri data = getIntent().getParcelableExtra("APPLINKDATA");
            // The extra is removed only after the view model takes it; onCreate reads the same
            // extra when the view model is built there.
            if (mainViewModel != null) {
                mainViewModel.setAppLinkData(data);
                getIntent().removeExtra("APPLINKDATA");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection comes first because setupMapCluster uses the injected roamingSettings and the
        // view model uses the injected userManager.
        ToltopontApplication.appComponent.inject(this);
        // The theme has to be set before super.onCreate and setContentView so the inflated views
        // pick it up.
        setupTheme();
        super.onCreate(savedInstanceState);

        final EmActivityMainBinding mainBinding = DataBindingUtil.setContentView(this, R.layout.em_activity_main);

        // Must precede the view model, which is built from the cluster's download-state
        // observables.
        setupMapCluster();

        Uri data = null;
        if (getIntent().hasExtra("APPLINKDATA")) {
            data = getIntent().getParcelableExtra("APPLINKDATA");
        }

        mainViewModel = new MainViewModel(
                userManager,
                isDarkMode(),
                cluster.getIsDownloading(),
                cluster.getDownloadPercentage(),
                data);
        // Restores the destination ID that onSaveInstanceState stored under
        // "bottomNavigationView".
        if (savedInstanceState != null) {
            mainViewModel.getNavigationState().set(savedInstanceState.getInt("bottomNavigationView"));
        }
        mainBinding.setVm(mainViewModel);

        // Runs after setContentView because it looks up the MapView in the inflated layout.
        initializeMap(savedInstanceState);

        // Started here and in onResume when permission is held, and stopped in onStop.
        locationsManager.startLocationUpdates();

        subscribeToEvents();


    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    /**
     * Hands the NavController to the NavigationManager and refreshes the cluster settings
     * whenever the map destination is shown.
     */
    private void setupNavController() {
        navigationManager.setNavController(getNavController());
        getNavController().removeOnDestinationChangedListener(destinationListener);
        getNavController().addOnDestinationChangedListener(destinationListener);
    }

    /**
     * This is used for app-wide event subscriptions, called in onCreate().
     */
    private void subscribeToEvents() {
        // Each time the logged-in flag becomes true, the device ID is checked on the server and a
        // blocked device is sent to UserBlockedActivity; a failed check is only logged.
        disposables.add(userManager.isLoggedInUser.subscribe(isLoggedUser -> {
            if (isLoggedUser) {
                disposables.add(
                        api.checkUserBlocked(ADB.getDeviceId(context()))
                                .subscribe(response -> {
                                    if (response.isUserDeviceBlocked()) {
                                        startActivity(new Intent(getApplicationContext(), UserBlockedActivity.class));
                                    }
                                }, throwable -> {
                                    Log.d("EMMainActivity", String.valueOf(throwable.getLocalizedMessage()));
                                }));
            }
        }));

        //-------------------------------------
        // Subscribe to when the user logged in
        //-------------------------------------
        eventSubscriptions.add(userManager.EventUserLoggedIn.register(user -> {
            // isDestroyed guards against the event arriving after the activity is gone but before
            // onDestroy disposes this registration.
            if (user != null && !isDestroyed()) {
                subscriptionCache.init();
                // A user with no emobiliti owner ID is registered through AcceptDocumentsManager
                // before the session listeners resume.
                if (TextUtils.isEmpty(user.getEmobilitiOwnerID())) {
                    acceptDocumentsManager.tryRegToMobiliti(user);
                }
                activeSessionManager.resumeListener();
                activeParkingSessionManager.resumeListener();
                initRoamingInAbroad();

                SettingsHelper.setUser(user.pUID);
            }
        }));

        // The updated list is ignored; any announced update just starts updateDatabases.
        eventSubscriptions.add(mUpdatesManager.EventUpdateAvailable.register(list -> {
            if (!isDestroyed())
                mUpdatesManager.updateDatabases();
        }));
    }

    /**
     * Country detection needs a position: with no last known one, it waits for the first position
     * event, replacing any earlier wait so repeated logins leave one registration.
     */
    private void initRoamingInAbroad() {
        if (locationsManager.getLastKnownPosition() == null) {
            if (roamingPositionReg != null) {
                roamingPositionReg.dispose();
            }
            roamingPositionReg = locationsManager.EventInitialPositionArrived.register(this::downloadRoamingCountryData);
        } else downloadRoamingCountryData(locationsManager.getLastKnownPosition());
    }

    /**
     * Reverse-geocodes the position on an I/O thread and reads the first result's country code;
     * any code other than "HU" turns roaming on and selects that country by its ISO alpha-3 code,
     * so "AT" becomes "AUT". Any exception, geocoder I/O failures included, is only logged.
     */
    private void downloadRoamingCountryData(Coordinates coordinates) {
        Observable.just(coordinates)
                .subscribeOn(Schedulers.io())
                .doOnNext(newLocation -> {
                    try {
                        List<Address> addresses;
                        Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                        // Asks for at most one address; an empty result leaves the roaming
                        // settings unchanged.
                        addresses = geocoder.getFromLocation(newLocation.latitude, newLocation.longitude, 1);
                        if (!addresses.isEmpty()) {
                            String countryCode = addresses.get(0).getCountryCode();
                            if (!countryCode.equals("HU")) {
                                // User is Abroad!
                                BaseLogger.logState("User is in abroad! (" + countryCode + ")");

                                // Enable Roaming
                                roamingSettings.setRoamingEnabled(true);

                                // Select country
                                roamingSettings.selectCountry(CountryCode.getByAlpha2Code(countryCode).getAlpha3());
                            } else {
                                // User is in Hungary
                                BaseLogger.logState("User is in Hungary");
                            }
                        }
                    } catch (Exception e) {
                        Log.d("GEOCODER", e.getLocalizedMessage());
                    }
                }).subscribe();
    }

    /**
     * Need to setup cluster class for managing all markers in the map
     */
    private void setupMapCluster() {
        // Clusters are built with roamingSettings, and the stored flag for the already-shown
        // cluster popup is handed over from SettingsHelper.
        cluster = new MapClusterManager(roamingSettings);
        cluster.setIsClusterPopupAlreadyShowed(SettingsHelper.getClusterPopupAlreadyShowed());
    }

    /**
     * Setup Bottom Navigation View with the NavController
     */
    private void setupBottomNavigationView() {
        try {
            bottomNavigationView = findViewById(R.id.bottomNavigationView);
            // Binds the menu items to destinations in the NavController graph, so tapping a tab
            // navigates to the destination with the matching ID.
            NavigationUI.setupWithNavController(
                    bottomNavigationView,
                    getNavController());
            // An empty reselect listener makes tapping the tab that is already selected do
            // nothing.
            bottomNavigationView.setOnItemReselectedListener(menuItem -> {
            });
            bottomNavigationView.setSaveEnabled(true);
            // A null tint list makes the bar draw icons in their own colours.
            bottomNavigationView.setItemIconTintList(null);
        } catch (ClassCastException e) {
            Log.e("BOTTOMNAVIGATION", "ClassCastException BottomNavigation");
        }
    }

    /**
     * Prepare the Map on start
     *
     * @param savedInstanceState recreate map
     */
    private void initializeMap(final Bundle savedInstanceState) {

        mapView = findViewById(R.id.mapView);

        if (mapView != null) {
            // The MapView gets the saved bundle so it can restore its own state; lifecycle calls
            // are forwarded from onStart, onResume, onPause, onStop, onLowMemory and onDestroy.
            mapView.onCreate(savedInstanceState);
            // Needs to call MapsInitializer before doing any CameraUpdateFactory calls
            try {
                MapsInitializer.initialize(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The map is delivered later through onMapReady(GoogleMap); until then mMap stays
            // null.
            mapView.getMapAsync(this);
        }
    }

    /**
     * Set custom theme for the activity and its fragments
     */
    private void setupTheme() {
        if (isDarkMode()) {
            setTheme(R.style.EMDesign_Dark);
        } else {
            setTheme(R.style.EmDesign_Light);
        }
    }

    @Override
    public void onBackPressed() {
        // Back handling goes in order: the registered handler, then NavigationManager, then the
        // quit dialog on the graph's start destination, else default navigation. A true return
        // from either handler consumes the press.
        if (backPressedHandler != null && backPressedHandler.onBackPressed()) {
            return;
        }
        if (navigationManager.onBackPressed()) {
            return;
        }
        if (getNavController() != null && getNavController().getCurrentDestination() != null
                && getNavController().getGraph().getStartDestination() == getNavController().getCurrentDestination().getId()) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.common_quit_app_title)
                    .setMessage(R.string.common_quit_app_message)
                    .setPositiveButton(R.string.common_ok, (d, v) -> EMMainActivity.this.finish())
                    .setNegativeButton(R.string.common_cancel, (d, v) -> d.dismiss())
                    .create()
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resets a static flag owned by LoadingActivity every time this screen pauses.
        LoadingActivity.isContinued = false;
        if (mapView != null) {
            mapView.onPause();
        }
        if (mMap != null) {
            // The camera and the selected location ID go into static fields so a new instance of
            // this activity can reopen at the same view.
            sLastPosition = mMap.getCameraPosition();
            // Only locations held by a WeakLocationRef are saved; roaming markers carry a
            // RoamingLocation tag and are skipped, as is a reference whose location is already
            // gone.
            if (mCurrentlyShownMarker != null && mCurrentlyShownMarker.getTag() instanceof WeakLocationRef) {
                final Location loc = ((WeakLocationRef) mCurrentlyShownMarker.getTag()).get();
                if (loc != null) {
                    sLastSelectedLoc = loc.getID();
                }
            }
        }

    }

    @Override
    protected void onSaveInstanceState(final Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (null != mapView) mapView.onSaveInstanceState(savedInstanceState);
        try {
            // A missing current destination throws NullPointerException, which is caught, so
            // saving goes on without the tab ID.
            savedInstanceState.putInt("bottomNavigationView", getNavController().getCurrentDestination().getId());
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public boolean isInitialized() {
        return mMap != null && isMapReady;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
        // When the map is already set up, a restart picks up the current cluster and map-mode
        // values from SettingsHelper.
        if (isInitialized()) {
            setUpClusterSettings();
            MapEmobiUtil.setMapMode(SettingsHelper.getMapMode(), mMap);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
        // Location updates run only while the activity is visible; onResume starts them again if
        // permission is held.
        locationsManager.stopLocationUpdates();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without permission nothing starts here; onMapReady and centerOnMyLocation register for
        // LocationAccessGranted and start updates once access is given.
        if (checkLocationPermission()) {
            locationsManager.startLocationUpdates();
        }
        // The bottom bar is wired on the first resume; setupNavController runs on every resume and
        // replaces its destination listener rather than adding another.
        if (bottomNavigationView == null) {
            setupBottomNavigationView();
        }
        setupNavController();
        if (mapView != null) {
            mapView.onResume();
        }
        // Each navigation extra is removed once handled, so a later resume with the same intent
        // does not repeat it.
        if (getIntent().getBooleanExtra("request_profile_tab", false)) {
            mainViewModel.setProfileTabSelected(true);
            getIntent().removeExtra("request_profile_tab");
        }
        if (getIntent().getBooleanExtra("KEY_INTENT_EXTRA_FROM_SESSION_NOTI", false)) {
            mainViewModel.setNavigateToCharging(true);
            getIntent().removeExtra("KEY_INTENT_EXTRA_FROM_SESSION_NOTI");
        }
        if (getIntent().getBooleanExtra("KEY_INTENT_EXTRA_FROM_PARKING_SESSION_NOTI", false)) {
            mainViewModel.setNavigateToParking(true);
            getIntent().removeExtra("KEY_INTENT_EXTRA_FROM_PARKING_SESSION_NOTI");
        }
        // The update screen opens only when a new message exists and either a forced update is
        // required or a newer version is available; setShown then marks the message as shown.
        boolean forceUpdate = messageHolder.getNewMessage() != null
                && (forceMessageHolder.shouldForceUpdateRequiredMessage() || messageHolder.isNewVersionAvailable());
        if (forceUpdate) {
            startActivity(new Intent(this, ForceUpdateActivity.class));
            messageHolder.setShown();
        }
        // A logged-in user below the current terms version is asked to accept the changed terms.
        if (acceptDocumentsManager.isAcceptanceRequired()) {
            startActivity(new Intent(this, AcceptTermsActivity.class));
        }
        // Pending database updates are applied on each resume as well as when the update event
        // fires.
        if (mUpdatesManager.hasUpdates()) {
            mUpdatesManager.updateDatabases();
        }
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
    }

    @Override
    protected void onDestroy() {
        // Subscriptions and registrations are released before super.onDestroy, and the map's
        // listeners are detached, so no callback reaches this activity after it is torn down.
        disposables.clear();
        for (final RegisteredObject ro : eventSubscriptions) {
            if (ro != null && !ro.isDisposed()) {
                ro.dispose();
            }
        }
        eventSubscriptions.clear();
        if (roamingPositionReg != null) {
            roamingPositionReg.dispose();
            roamingPositionReg = null;
        }
        // Releases map-scoped registrations and also disposes zoomEvent, activeSessionListener and
        // locationChanged.
        unregisterSubscriptionListeners();
        if (mMap != null) {
            mMap.setOnMapClickListener(null);
            mMap.setOnCameraMoveStartedListener(null);
            mMap.setOnCameraIdleListener(null);
        }
        super.onDestroy();
        // The MapView is destroyed last, after all map listeners are cleared.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        Log.i("MAP_FRAGMENT", "onMapReady()");
        mapManager.setGoogleMap(googleMap);
        // mMap is taken from MapManager after the map is handed to it, so this activity and
        // MapManager refer to the same map object.
        mMap = mapManager.getMap();
        // A tap on empty map closes the details sheet if a command is set and restores the
        // previous marker's normal icon.
        mMap.setOnMapClickListener(latLng -> {
            if (closeBottomSheet != null) {
                closeBottomSheet.execute();
            }
            deselectCurrentLocationMarkerIfNecessary();
        });
        // Dark mode loads the dark style and logs a style that fails to parse; light mode loads
        // the light style and then applies the stored map mode, which the dark branch does not do.
        if (DarkModeManager.isDark(this)) {
            try {
                boolean success = googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(this, R.raw.dark_map_style_json));
                if (!success) {
                    Log.e("MAP_FRAGMENT", "Style parsing failed.");
                }
            } catch (Resources.NotFoundException e) {
                Log.e("MAP_FRAGMENT", "Can't find style. Error: ", e);
            }
        } else {
            try {
                googleMap.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(this, R.raw.light_map_style_json));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
            MapEmobiUtil.setMapMode(SettingsHelper.getMapMode(), mMap);
        }
        UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMapToolbarEnabled(false);

        CameraUpdate camUpdate;
        // The first camera comes from the saved static position if there is one, else the last
        // known user position at zoom 16, else MapClusterManager.BUDAPEST_COORDINATES at zoom 12.
        if (sLastPosition == null) {
            final Coordinates userFinePosition = locationsManager.getLastKnownPosition();
            if (userFinePosition != null) {
                camUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(userFinePosition.latitude, userFinePosition.longitude), 16);
            } else {
                camUpdate = CameraUpdateFactory
                        .newCameraPosition(new CameraPosition.Builder()
                                .target(MapClusterManager.BUDAPEST_COORDINATES).zoom(12).build());
            }
        } else {
            camUpdate = CameraUpdateFactory.newCameraPosition(sLastPosition);
        }
        mMap.moveCamera(camUpdate);

        // The ClusterManager is built on this map and passed to MapClusterManager, which owns the
        // markers from then on.
        ClusterManager<CustomClusterItem> clusterManager = new ClusterManager<>(this, mMap);
        cluster.initClusterManager(clusterManager, mMap, this);

        sLastSelectedLoc = null;

        //-------------------------------------
        // Setting up the cluster settings
        //-------------------------------------
        setUpClusterSettings();
        // Tapping a cluster or a single item turns follow mode off; the cluster handler returns
        // true, the item handler false.
        cluster.setOnClusterClickListener(cluster -> {
            setIsFollowing(false);
            return true;
        });
        cluster.setOnClusterItemClickListener(customClusterItem -> {
            setIsFollowing(false);
            return false;
        });

        // Without permission, the my-location layer and updates wait for a LocationAccessGranted
        // event.
        if (checkLocationPermission()) {
            mMap.setMyLocationEnabled(true);
            locationsManager.startLocationUpdates();
        } else {
            LocationAccessGranted.register(o -> {
                mMap.setMyLocationEnabled(true);
                locationsManager.startLocationUpdates();
            });
        }
        // Only user gestures end follow mode; camera moves started by code, such as follow
        // animations, leave it on.
        mMap.setOnCameraMoveStartedListener(i -> {
            if (i == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                setIsFollowing(false);
            }
        });

        // Locations already loaded are drawn at once; later changes arrive through the events
        // registered in registerSubscriptionListeners.
        if (locationsManager.getLocationsFiltered() != null && locationsManager.getLocationsFiltered().size() > 0) {
            cluster.setUpLocations(locationsManager.getLocationsFiltered());
        }

        //-------------------------------------
        // Fires after the user stops moving on the map
        //-------------------------------------
        mMap.setOnCameraIdleListener(() -> {
            // After every camera stop, the cluster manager is told the camera is idle and given
            // the new zoom level.
            cluster.onCameraIdle();
            cluster.onZoomLevelChanged(mMap.getCameraPosition().zoom);
            Log.d("Camera", "onCameraIddle()");
        });

        // Registration comes after the cluster manager is set up, because the handlers call
        // cluster.setUpLocations and move mMap.
        registerSubscriptionListeners();

        // The overridable hook installs the marker click handler; isMapReady becomes true only
        // after it returns.
        onMapReady();
        isMapReady = true;

        //-------------------------------------
        // Opens the push notification target if needed
        //-------------------------------------
        MapEmobiUtil.openPushNavigationTargetIfNeeded(this, api, rfidCache, currentLocationHolder, locationsManager, sessionBundle, userManager);
    }

    /**
     * Reads both clustering switches from SettingsHelper; it is skipped while the cluster manager
     * has not been built yet.
     */
    public void setUpClusterSettings() {
        if (cluster != null) {
            cluster.setClusteringEnabled(SettingsHelper.getClustersEnabled());
            cluster.setFarClusteringEnabled(SettingsHelper.getFarClustersEnabled());
        }
    }

    /**
     * Overridable hook run from onMapReady(GoogleMap) after the map is configured; it turns off
     * the compass and installs the marker click handler.
     */
    protected void onMapReady() {
        mMap.getUiSettings().setCompassEnabled(false);

        //-------------------------------------
        // Set actions for cluster manager click listener
        //-------------------------------------
        cluster.setOnMarkerClickListener(marker -> {
            // The previous marker is shrunk before the holder changes, because
            // setSelectedMarkerScaled picks the icon from the holder's current location.
            deselectCurrentLocationMarkerIfNecessary();
            if (marker.getTag() instanceof WeakLocationRef) {
                final WeakLocationRef ref = (WeakLocationRef) marker.getTag();
                // A reference whose location has been cleared is ignored, and the click is still
                // consumed.
                if (ref != null && ref.get() != null) {
                    currentLocationHolder.setLocation(ref.get());
                    centerPoiOnMapWithMarker(marker);
                    mCurrentlyShownMarker = marker;
                    // The holder is set before this call, so the enlarged icon matches the newly
                    // selected location.
                    setSelectedMarkerScaled(marker, true);
                    hideMenu();
                    if (openBottomSheet != null) {
                        openBottomSheet.execute();
                    }
                }
            } else {
                // Any tag that is not a WeakLocationRef is treated as a RoamingLocation; a null
                // tag returns at once and leaves follow mode as it was.
                final RoamingLocation rLoc = (RoamingLocation) marker.getTag();
                if (rLoc == null) {
                    return true;
                } else {
                    centerPoiOnMapWithMarker(marker);
                    // The map centres at once, but the holder, details sheet and enlarged icon
                    // follow only when the roaming details arrive; a failed request is just
                    // logged.
                    disposables.add(roamingManager.getRoamingLocationDetails(rLoc).subscribe(roamingLocation -> {
                        // The details response gets the provider type and country from the clicked
                        // marker's tag and is flagged as roaming before it is stored in the
                        // holder.
                        roamingLocation.setProviderType(rLoc.providerType);
                        roamingLocation.setCountry(new Locale("", rLoc.getCountryCode()));
                        roamingLocation.setRoaming(true);
                        currentLocationHolder.setLocation(roamingLocation);

                        //-------------------------------------
                        // Show Location details
                        //-------------------------------------
                        openBottomSheet.execute();

                        hideMenu();
                        mCurrentlyShownMarker = marker;
                        setSelectedMarkerScaled(marker, true);
                    }, throwable -> Log.e("EMMainActivity", "Roaming location details failed", throwable)));
                }
            }
            // Reached for both location kinds; a true return tells the cluster manager the click
            // has been handled.
            setIsFollowing(false);
            return true;
        });
    }

    /**
     * The icon follows the holder's location rather than the marker: roaming locations use the
     * IONITY icon for that provider, else the AC icon without a DC plug, else the DC icon. Other
     * locations take MarkerUtils.getChargerDrawable.
     */
    private void setSelectedMarkerScaled(Marker marker, boolean isSelected) {
        int iconDrawableId;
        if (currentLocationHolder.getLocation().isRoaming()) {
            if (currentLocationHolder.getLocation().getProviderType() != null
                    && currentLocationHolder.getLocation().getProviderType().equals(RoamingProviderType.IONITY)) {
                iconDrawableId = R.drawable.ic_ionity_marker;
            } else if (!currentLocationHolder.getLocation().pHasDCPlug) {
                iconDrawableId = R.drawable.ic_roaming_ac_legend;
            } else {
                iconDrawableId = R.drawable.ic_roaming_dc_legend;
            }
        } else {
            iconDrawableId = MarkerUtils.getChargerDrawable(currentLocationHolder.getLocation());
        }
        int offset;
        if (isSelected) {
            // A selected icon is drawn 20 pixels wider and taller, and the drawable is stretched
            // to the whole canvas, so a 40 by 50 icon is drawn at 60 by 70.
            offset = 20;
        } else {
            offset = 0;
        }
        Drawable vectorDrawable = ResourcesCompat.getDrawable(
                ToltopontApplication.getAppContext().getResources(), iconDrawableId, null);
        Bitmap bitmap = Bitmap.createBitmap(
                vectorDrawable.getIntrinsicWidth() + offset,
                vectorDrawable.getIntrinsicHeight() + offset,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        // An IllegalArgumentException from setIcon is logged and the marker keeps its previous
        // icon.
        try {
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
        } catch (IllegalArgumentException e) {
            Log.d("EMMainActivity", "Cluster error");
        }
    }

    /**
     * Restores the normal icon of the marker last enlarged, using the holder's current location to
     * pick it; nothing happens while the holder is empty.
     */
    public void deselectCurrentLocationMarkerIfNecessary() {
        if (((currentLocationHolder.getLocation() != null))) {
            if (mCurrentlyShownMarker != null) {
                setSelectedMarkerScaled(mCurrentlyShownMarker, false);
            }
        }
    }

    /**
     * Register for EventBus and Observable streams
     *
     * Be careful when unregistering them!
     */
    protected void registerSubscriptionListeners() {
        // Disposing and clearing the earlier set first means a repeated call replaces the
        // registrations instead of duplicating them.
        unregisterSubscriptionListeners();
        if (mSubs == null) mSubs = new ArrayList<RegisteredObject>();
        if (mSubs.size() == 0) {

            // Finished database updates and visibility changes both rebuild the markers from the
            // current filtered locations.
            mSubs.add(mUpdatesManager.EventUpdatesFinished.register(i -> cluster.setUpLocations(locationsManager.getLocationsFiltered())));
            // The first position fix moves the camera there at zoom 16 without animation.
            mSubs.add(locationsManager.EventInitialPositionArrived.register(userFinePosition -> {
                LatLng latLang = new LatLng(userFinePosition.latitude, userFinePosition.longitude);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLang, 16));
                if (mInitialLocationReg != null) {
                    mInitialLocationReg.dispose();
                    mInitialLocationReg = null;
                }
            }));
            // A general locations update also drops the selected marker; see
            // locationsUpdateOccurred.
            mSubs.add(locationsManager.EventUpdateOccured.register(i -> locationsUpdateOccurred()));
            mSubs.add(locationsManager.EventVisibleLocationsChanged.register(i -> cluster.setUpLocations(locationsManager.getLocationsFiltered())));
            // This keeps follow mode working: each new fix animates the camera there at zoom 16
            // while following is on.
            mSubs.add(locationsManager.EventUserFinePositionChanged.register(userFinePosition -> {
                if (mMap != null && getIsFollowing()) {
                    final LatLng latLang = new LatLng(userFinePosition.latitude, userFinePosition.longitude);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLang, 16));
                }
            }));

            // When already following, the camera jumps to the last known position at once instead
            // of waiting for the next fix.
            if (getIsFollowing()) {
                final Coordinates userFinePosition = locationsManager.getLastKnownPosition();
                if (userFinePosition != null) {
                    final LatLng latLang = new LatLng(userFinePosition.latitude, userFinePosition.longitude);
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLang, 16));
                }
            }

            Log.i("MAP_FRAGMENT", "mSubs registered");
        } else {
            Log.e("MAP_FRAGMENT", "mSubs != null!");
        }
        // The subscription is stored in zoomEvent so unregisterSubscriptionListeners can dispose
        // it with the rest.
        zoomEvent = zoomOnMarkerDelaySubject
                .delay(10, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::centerPoiOnMapWithMarker);
    }

    /**
     * Works as a toggle: while following it only turns following off; otherwise it moves to the
     * user's position at zoom 16, tilt 0 and bearing 0 and turns following on.
     */
    public void centerOnMyLocation() {
        if (mMap == null)
            return;
        if (!checkLocationPermission()) {
            if (!centerOnGrantPending) {
                centerOnGrantPending = true;
                // When access is granted, the callback enables the my-location layer, starts
                // updates and calls this method again, which now passes the permission check and
                // centres the map.
                LocationAccessGranted.register(o -> {
                    if (!centerOnGrantPending) return;
                    centerOnGrantPending = false;
                    mMap.setMyLocationEnabled(true);
                    locationsManager.startLocationUpdates();
                    centerOnMyLocation();
                });
            }
            return;
        }
        if (getIsFollowing()) {
            setIsFollowing(false);
        } else {
            // The map's current fix is used when present; otherwise the last stored myLocation is
            // used, and with neither the camera stays put while following is still turned on.
            android.location.Location mLocation = mMap.getMyLocation();
            if (mLocation != null) {
                myLocation = new LatLng(mLocation.getLatitude(), mLocation.getLongitude());
            }
            if (myLocation != null) {
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(myLocation)
                        .tilt(0)
                        .zoom(16)
                        .bearing(0)
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
            setIsFollowing(true);
        }
    }

    /**
     * Recentres the camera on a screen point offset from the marker by dpToPx of 10 and -100. If
     * these give 10 and -100 pixels, a marker at screen point (500, 800) targets (510, 700),
     * leaving the marker below and left of centre.
     */
    protected void centerPoiOnMapWithMarker(Marker marker) {
        int offsetX = (int) MapEmobiUtil.dpToPx(getResources(), 10);
        int offsetY = (int) MapEmobiUtil.dpToPx(getResources(), -100);
        Projection proj = mMap.getProjection();
        Point markerPoint = proj.toScreenLocation(marker.getPosition());
        Point targetPoint = new Point(markerPoint.x + offsetX, markerPoint.y + offsetY);
        LatLng targetLatLng = proj.fromScreenLocation(targetPoint);

        // The move is animated over 1000 ms with no completion callback.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(targetLatLng), 1000, null);
    }

    protected void unregisterSubscriptionListeners() {
        // Each entry is checked for null and prior disposal, so registrations already disposed
        // elsewhere are skipped.
        for (final RegisteredObject ro : mSubs) {
            if (ro != null && !ro.isDisposed()) {
                ro.dispose();
            }
        }
        if (mInitialLocationReg != null) {
            mInitialLocationReg.dispose();
            mInitialLocationReg = null;
        }
        if (mSubs != null)
            mSubs.clear();
        Log.d("MAP_FRAGMENT", "mSubs unregistered");
        // Each disposable is nulled after disposal, so calling this again, as
        // registerSubscriptionListeners does, does no harm.
        if (activeSessionListener != null) {
            activeSessionListener.dispose();
            activeSessionListener = null;
        }
        if (zoomEvent != null) {
            zoomEvent.dispose();
            zoomEvent = null;
        }
        if (locationChanged != null && !locationChanged.isDisposed()) {
            locationChanged.dispose();
            locationChanged = null;
        }
    }

    /**
     * Clears the saved selection and any shown marker, then animates to the location at zoom 16; a
     * null or cleared reference does nothing.
     */
    public void goToCurrentlySelectedLocation(WeakLocationRef ref) {
        if (ref != null && ref.get() != null) {
            sLastSelectedLoc = null;
            if (mCurrentlyShownMarker != null) {
                mCurrentlyShownMarker.hideInfoWindow();
                mCurrentlyShownMarker = null;
            }
            Location location = ref.get();
            goToCoordinates(new LatLng(location.getCoordinates().latitude, location.getCoordinates().longitude), 16f);
        }
    }

    public void goToCoordinates(LatLng dest) {
        goToCoordinates(dest, 13f);
    }

    /**
     * Moving the camera here ends follow mode. Without a map yet, the position is stored in
     * sLastPosition so onMapReady opens there.
     */
    public void goToCoordinates(LatLng dest, float zoomLevel) {
        setIsFollowing(false);
        CameraPosition p = new CameraPosition.Builder()
                .target(dest)
                .tilt(0)
                .zoom(zoomLevel)
                .bearing(0)
                .build();
        if (mMap != null)
            mMap.animateCamera(CameraUpdateFactory.newCameraPosition(p));
        else
            sLastPosition = p;
    }

    /**
     * The selected marker is dropped before markers are rebuilt, since the rebuilt markers may not
     * include it.
     */
    protected void locationsUpdateOccurred() {
        if (mCurrentlyShownMarker != null) {
            mCurrentlyShownMarker.hideInfoWindow();
            mCurrentlyShownMarker = null;
        }
        cluster.setUpLocations(locationsManager.getLocationsFiltered());
    }

    /**
     * Reapplies the clustering preferences first, so the rebuilt markers are laid out with the
     * current settings.
     */
    public void reloadMapIcons() {
        setUpClusterSettings();
        cluster.setUpLocations(locationsManager.getLocationsFiltered());
    }

    /**
     * The handler gets the first chance at each back press in onBackPressed; returning true
     * consumes it.
     */
    public void setBackPressedHandler(BackPressedHandler backPressedHandler) {
        this.backPressedHandler = backPressedHandler;
    }

    /**
     * All follow-mode changes in this class pass through here, so the MapManager flag and the
     * followingModeChanged stream stay in step.
     */
    private void setIsFollowing(boolean isFollowing) {
        mapManager.isFollowing = isFollowing;
        followingModeChanged.onNext(isFollowing);
    }

    public void setIsShowingIonity(Boolean state) {
        cluster.setShowingIonityEnabled(state);
    }

    @Override
    public NavController getNavController() {
        // Looked up again on each call from the nav host fragment; Navigation.findNavController
        // throws IllegalStateException if no controller is attached.
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // On API levels 21 through 25 the override configuration is ignored and the superclass is
        // not called.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT <= 25) {
            return;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    public void hideMenu() {
        // Hides the bar through the view model's observable field, which the data-bound layout
        // watches.
        mainViewModel.getShouldHideBottomMenuBar().set(true);
    }

    public void showMenu() {
        mainViewModel.getShouldHideBottomMenuBar().set(false);
    }

    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }

    public void setOpenBottomSheet(Command openBottomSheet) {
        this.openBottomSheet = openBottomSheet;
    }

    public boolean getIsFollowing() {
        return mapManager.isFollowing;
    }


    /**
     * Subscribers get each later setIsFollowing call, including ones that repeat the current
     * value.
     */
    public Observable<Boolean> getFollowingModeChanged() {
        return followingModeChanged;
    }

    public void setCloseBottomSheet(Command closeBottomSheet) {
        this.closeBottomSheet = closeBottomSheet;
    }
}
