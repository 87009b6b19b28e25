/*
 * Backs a map filter screen, where each switch, checkbox and slider is an observable value. Each
 * value is first loaded from the locations manager, the settings helper or the roaming settings,
 * and only then given a change callback that writes the new value back, logs an analytics event
 * and, where needed, reloads map icons or changes the map. All of this wiring happens in init, so
 * the commands and callbacks exist only after init has run. Filter-change events from the
 * locations manager flow the other way, re-syncing the bound flags and recomputing the hit count
 * in totalCount. Roaming, the Ionity-only view and the two cluster modes are coupled through their
 * callbacks, so setting one can flip another.
 */
package com.lanmelin.toltopont.feature.map.filter.viewmodel;

import android.content.res.Resources;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.Observable.OnPropertyChangedCallback;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.neovisionaries.i18n.CountryCode;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.feature.map.filter.adapter.RoamingListViewAdapter;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.map.MapManager;
import com.lanmelin.toltopont.model.managers.map.MapMode;
import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.DaysOpen;
import com.lanmelin.toltopont.model.pojo.MapType;
import com.lanmelin.toltopont.model.pojo.OpenHoursType;
import com.lanmelin.toltopont.model.pojo.PlugTypeOptions;
import com.lanmelin.toltopont.model.pojo.VisibilityFilter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ix.Ix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The disposables collection that every subscription and registration here is added to is
 * inherited from InitializableViewModel, not declared in this class.
 */
public class EMMapFiltersViewModel extends InitializableViewModel {
    final Resources resources;
    /**
     * Ascending charging speed steps. The minChargeSpeed slider stores an index into this array,
     * not a speed. Arrays.binarySearch in init turns a stored speed back into an index, which
     * needs the array sorted; a stored speed that is not one of these entries makes binarySearch
     * return a negative value.
     */
    private final int[] mChargerLevels = new int[]{
            0,
            10_000,
            20_000,
            40_000,
            50_000,
            75_000,
            100_000,
            150_000,
            300_000
    };

    final Command navigateBack;
    /**
     * Run when the user turns roaming on without being logged in; see the roaming callback in
     * init.
     */
    final Command showLoginRequired;

    final UserManager userManager;
    final RoamingManager roamingManager;
    /**
     * Holds the persisted roaming and Ionity-only flags and the selected country codes; both the
     * total count and the country list read it.
     */
    final RoamingSettings roamingSettings;
    final EMMapTypeSwitchViewModel mapTypeSwitchViewModel;
    final EMOpenHoursSwitchViewModel openHoursSwitchViewModel;
    final LocationsManager mLocationsManager;
    final Command reloadMapIcons;
    /**
     * Executed by the ionityOnly callback, this one when the flag turns on and the next one when
     * it turns off.
     */
    final Command enableShowOnlyIonityCommand;
    final Command disableShowOnlyIonityCommand;
    final MapManager mapManager;
    /**
     * A number followed by the localized filter_hit string, rewritten by updateTotalCount.
     */
    final ObservableField<String> totalCount = new ObservableField<>();

    /**
     * Stays empty until setCountries runs, which needs a current user and a cached or downloaded
     * country list.
     */
    final ObservableField<EMRoamingListViewModel> roamingListViewModel = new ObservableField<>();

    /**
     * Plug type checkbox states, one per connector family, with CEE covering both IEC 60309
     * variants together. They are loaded from the manager's visible plug types in init and
     * refreshed by handleFiltersChanged.
     */
    final ObservableBoolean schukoListener = new ObservableBoolean();
    final ObservableBoolean ceeListener = new ObservableBoolean();
    final ObservableBoolean type2Listener = new ObservableBoolean();
    final ObservableBoolean chademoListener = new ObservableBoolean();
    final ObservableBoolean ccsListener = new ObservableBoolean();
    final ObservableBoolean teslaListener = new ObservableBoolean();
    final ObservableBoolean detailedMapIcons = new ObservableBoolean();

    final ObservableBoolean cableAttached = new ObservableBoolean();

    final ObservableBoolean acChargers = new ObservableBoolean();
    final ObservableBoolean dcChargers = new ObservableBoolean();
    final ObservableBoolean freeUse = new ObservableBoolean();
    final ObservableBoolean freeParking = new ObservableBoolean();
    final ObservableBoolean favsOnly = new ObservableBoolean();
    final ObservableBoolean mobilitiOnly = new ObservableBoolean();
    final ObservableBoolean ionityOnly = new ObservableBoolean();
    final ObservableBoolean publicOnly = new ObservableBoolean();
    /**
     * Loaded in the constructor from the map rather than in init, so it matches the map's traffic
     * layer before its toggle callback is attached.
     */
    final ObservableBoolean showTraffic = new ObservableBoolean();
    /**
     * Normal and far-away clustering are kept one-or-the-other by their callbacks, except that
     * while roaming is on, far-away clustering is forced on.
     */
    final ObservableBoolean showClusters = new ObservableBoolean();
    final ObservableBoolean showClustersFarAway = new ObservableBoolean();
    final ObservableBoolean roamingEnabled = new ObservableBoolean();
    /**
     * Holds an index into mChargerLevels, not a speed.
     */
    final ObservableInt minChargeSpeed = new ObservableInt();

    /**
     * Set in init from whether a current user exists at that moment.
     */
    final ObservableBoolean roamingVisible = new ObservableBoolean();

    /**
     * Assigned in init, so it is null until init has run.
     */
    Command selectEveryday;
    Command selectWeekdays;
    Command selectWeekends;
    Command resetFilters;


    /**
     * Registration of handleFiltersChanged on the manager's filter-change event; it is also added
     * to disposables.
     */
    private RegisteredObject mFiltersChangedSub = null;

    /**
     * Flips the map's traffic layer relative to the map's own current state, ignoring the
     * showTraffic value. The two stay in step because showTraffic starts from the map and its
     * callback runs only when the flag actually changes.
     */
    final Command mapShowsTraffic;

    /**
     * Only stores collaborators, builds the two switch view models and reads the traffic state; no
     * callbacks are attached until init.
     */
    public EMMapFiltersViewModel(Command navigateBack, boolean isDarkMode, LocationsManager locationsManager, Command reloadMapIcons, Command enableShowOnlyIonityCommand, Command disableShowOnlyIonityCommand, MapManager mapManager, RoamingSettings roamingSettings, UserManager userManager, RoamingManager roamingManager, Command showLoginRequired, Resources resources)
    {
        super();
        this.navigateBack = navigateBack;
        this.showLoginRequired = showLoginRequired;
        this.userManager = userManager;
        this.roamingManager = roamingManager;
        this.roamingSettings = roamingSettings;

        mapTypeSwitchViewModel = new EMMapTypeSwitchViewModel();
        // Only the open-hours switch receives the dark-mode flag.
        openHoursSwitchViewModel = new EMOpenHoursSwitchViewModel(isDarkMode);
        mLocationsManager = locationsManager;
        this.reloadMapIcons = reloadMapIcons;
        this.enableShowOnlyIonityCommand = enableShowOnlyIonityCommand;
        this.disableShowOnlyIonityCommand = disableShowOnlyIonityCommand;
        this.mapManager = mapManager;
        this.resources = resources;

        showTraffic.set(mapManager.isTrafficVisible());
        mapShowsTraffic = () -> mapManager.setTrafficVisible(!mapManager.isTrafficVisible());
    }

    /**
     * Loads every control's starting value and only then attaches its callback. Observable values
     * notify only when set changes the value, so loading first keeps the saved state from being
     * pushed straight back to the manager, logged to analytics or triggering icon reloads.
     */
    @Override
    public void init() {
        // Roaming locations are requested only for a signed-in user; without one, roamingVisible
        // stays false.
        roamingVisible.set(userManager.getCurrentUser() != null);
        if (roamingVisible.get())
            roamingManager.getAvailableLocations();

        roamingEnabled.set(roamingSettings.isRoamingEnabled());
        roamingEnabled.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableBoolean ob = (ObservableBoolean) sender;

                boolean value = ob.get();

                // Turning roaming on while logged out is refused. The login prompt runs and the
                // flag is set back to false, which re-enters this callback with false and takes
                // the off path below: countries are cleared, the count is updated and false is
                // persisted.
                if (value && !userManager.isLoggedIn()) {
                    showLoginRequired.execute();
                    roamingEnabled.set(false);
                    return;
                }

                // Roaming and Ionity-only exclude each other. Clearing ionityOnly here fires its
                // callback only if it was on, and that callback runs the disable command and
                // recounts.
                if (value) {
                    ionityOnly.set(false);
                    roamingSettings.setIonityOnly(false);
                    roamingSettings.setTempSelectedCountries();
                } else {
                    roamingSettings.clearSelectedCountries();
                }

                // Counted after the country selection has changed, so the figure includes or drops
                // the selected countries.
                updateTotalCount();

                // Roaming forces far-away clusters on; the far-cluster callback then sees
                // roamingEnabled already true and just persists true. Turning roaming off clears
                // far-away clusters only when normal clusters are on, which restores the
                // one-or-the-other rule.
                if (value) {
                    showClustersFarAway.set(true);
                } else {
                    if (showClusters.get())
                        showClustersFarAway.set(false);
                }
                // Persisted last, after the Ionity flag, the countries and the cluster flags are
                // settled.
                roamingSettings.setRoamingEnabled(value);
            }
        });

        ionityOnly.set(roamingSettings.isIonityOnly());
        ionityOnly.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableBoolean ob = (ObservableBoolean) sender;

                boolean value = ob.get();

                // Ionity-only turns roaming off first, which clears the selected countries through
                // the roaming callback. It then requests the Ionity locations that the count can
                // include.
                if(value) {
                    roamingEnabled.set(false);
                    roamingManager.getIonityLocations();
                    enableShowOnlyIonityCommand.execute();
                }
                else
                {
                    disableShowOnlyIonityCommand.execute();
                }

                // Stored before updateTotalCount because that method reads isIonityOnly from the
                // roaming settings, not from this field.
                roamingSettings.setIonityOnly(value);
                updateTotalCount();
            }
        });

        updateTotalCount();

        // Country checkbox changes arrive as a stream. buffer collects them in 1.5 second windows
        // and hands each window to the main thread, so a burst of taps leads to one recount per
        // window instead of one per tap.
        disposables.add(roamingSettings.countrySelectionEvents
                .subscribeOn(Schedulers.io())
                .buffer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> updateTotalCount()));

        // This is the first of two registrations on the filter-change event and only refreshes the
        // count; the later one in init re-syncs the bound flags.
        disposables.add(mLocationsManager.EventLocationsFilterChanged.register((f) -> updateTotalCount()));

        // A null plug-type set leaves every plug checkbox unchecked.
        PlugTypeOptions plugTypeOptions = mLocationsManager.getVisiblePlugTypes();

        if(plugTypeOptions == null) {
            schukoListener.set(false);
        } else {
            schukoListener.set(plugTypeOptions.contains(PlugTypeOptions.schuko()));
        }

        // Fires only on an actual change, so re-syncing in handleFiltersChanged with an unchanged
        // value triggers no analytics event or filter call.
        schukoListener.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_Schuko_" + schukoListener.get());
                mLocationsManager.filterPlugTypesSet(PlugTypeOptions.schuko(), schukoListener.get());
            }
        });

        // CEE is one checkbox for two IEC 60309 plug types, so both are combined into one option
        // set, which is both checked with contains and passed to filterPlugTypesSet.
        PlugTypeOptions cee = PlugTypeOptions.none();
        cee.updateWith(PlugTypeOptions.iec60309_3());
        cee.updateWith(PlugTypeOptions.iec60309_5());

        if(plugTypeOptions == null) {
            ceeListener.set(false);
        } else {
            ceeListener.set(plugTypeOptions.contains(cee));
        }

        ceeListener.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_CEE_" + ceeListener.get());
                mLocationsManager.filterPlugTypesSet(cee, ceeListener.get());
            }
        });

        if(plugTypeOptions == null) {
            type2Listener.set(false);
        } else {
            type2Listener.set(plugTypeOptions.contains(PlugTypeOptions.type2()));
        }

        type2Listener.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_Type2_" + type2Listener.get());
                mLocationsManager.filterPlugTypesSet(PlugTypeOptions.type2(), type2Listener.get());
            }
        });

        if(plugTypeOptions == null) {
            ccsListener.set(false);
        } else {
            ccsListener.set(plugTypeOptions.contains(PlugTypeOptions.ccs()));
        }

        ccsListener.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_CCS_" + ccsListener.get());
                mLocationsManager.filterPlugTypesSet(PlugTypeOptions.ccs(), ccsListener.get());
            }
        });

        if(plugTypeOptions == null) {
            chademoListener.set(false);
        } else {
            chademoListener.set(plugTypeOptions.contains(PlugTypeOptions.chademo()));
        }

        chademoListener.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_CHAdeMO_" + chademoListener.get());
                mLocationsManager.filterPlugTypesSet(PlugTypeOptions.chademo(), chademoListener.get());
            }
        });

        if(plugTypeOptions == null) {
            teslaListener.set(false);
        } else {
            teslaListener.set(plugTypeOptions.contains(PlugTypeOptions.tesla()));
        }

        teslaListener.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_Tesla_" + teslaListener.get());
                mLocationsManager.filterPlugTypesSet(PlugTypeOptions.tesla(), teslaListener.get());
            }
        });

        // binarySearch maps the stored speed back to a slider index: 20_000 gives 2 and 300_000
        // gives 8.
        minChargeSpeed.set(Arrays.binarySearch(mChargerLevels, SettingsHelper.Filters.getMinimumChargingSpeed()));
        minChargeSpeed.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The slider index must lie within 0 to 8, the bounds of mChargerLevels. For
                // example, index 6 applies and stores 100_000 and logs the suffix 100, since the
                // event name divides the level by 1000.
                int index = minChargeSpeed.get();

                mLocationsManager.filterSetMinimumChargingSpeed(mChargerLevels[index]);
                SettingsHelper.Filters.setMinimumChargingSpeed(mChargerLevels[index]);

                Analytics.LogEvent("FILTER_SLIDER_ChargerSpeed_Min_" + mChargerLevels[index] / 1000);
                Log.d("FilterFragment", "FILTER_SLIDER_ChargerSpeed_Min_" + mChargerLevels[index] / 1000);
            }
        });


        // The stored open-days value is matched by raw value against the three presets; any other
        // value shows NONE.
        int daysOpen = SettingsHelper.Filters.getOpenHoursFilter().getRawValue();

        if (daysOpen == DaysOpen.everyday().getRawValue()) {
            openHoursSwitchViewModel.getSelectedType().set(OpenHoursType.EVERY_DAY);
        } else if (daysOpen == DaysOpen.weekdays().getRawValue()) {
            openHoursSwitchViewModel.getSelectedType().set(OpenHoursType.WEEKDAYS);
        } else  if (daysOpen == DaysOpen.weekend().getRawValue()){
            openHoursSwitchViewModel.getSelectedType().set(OpenHoursType.WEEKENDS);
        } else {
            openHoursSwitchViewModel.getSelectedType().set(OpenHoursType.NONE);
        }

        // Passes true to the everyday filter unless the switch already shows EVERY_DAY, in which
        // case it passes false.
        selectEveryday = () -> mLocationsManager.filterOnOpenDaysSet(DaysOpen.everyday(), !openHoursSwitchViewModel.getSelectedType().get().equals(OpenHoursType.EVERY_DAY));

        openHoursSwitchViewModel.getSelectedType().addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each case sets all three day filters, so whatever the previous selection turned
                // on is cleared and at most one stays on; NONE turns all three off.
                switch (openHoursSwitchViewModel.getSelectedType().get())
                {
                    case EVERY_DAY:
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.everyday(), true);
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.weekend(), false);
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.weekdays(), false);
                        break;
                    case WEEKDAYS:
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.everyday(), false);
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.weekend(), false);
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.weekdays(), true);
                        break;
                    case WEEKENDS:
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.everyday(), false);
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.weekend(), true);
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.weekdays(), false);
                        break;
                    case NONE:
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.everyday(), false);
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.weekend(), false);
                        mLocationsManager.filterOnOpenDaysSet(DaysOpen.weekdays(), false);
                        break;
                }
            }
        });


        // Any map mode other than these three leaves the switch at its default selection.
        MapMode mapMode = SettingsHelper.getMapMode();
        if(mapMode == MapMode.Simple) {
            mapTypeSwitchViewModel.getSelectedType().set(MapType.BASE);
        } else if(mapMode == MapMode.Satellite) {
            mapTypeSwitchViewModel.getSelectedType().set(MapType.SATELLITE);
        } else if(mapMode == MapMode.Hybrid) {
            mapTypeSwitchViewModel.getSelectedType().set(MapType.HYBRID);
        }

        mapTypeSwitchViewModel.getSelectedType().addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                switch (mapTypeSwitchViewModel.getSelectedType().get()) {
                    case BASE:
                        SettingsHelper.setMapMode(MapMode.Simple);
                        Analytics.LogEvent("FILTER_MapMode_Map");
                        break;
                    case SATELLITE:
                        SettingsHelper.setMapMode(MapMode.Satellite);
                        Analytics.LogEvent("FILTER_MapMode_Satellite");
                        break;
                    case HYBRID:
                        SettingsHelper.setMapMode(MapMode.Hybrid);
                        Analytics.LogEvent("FILTER_MapMode_Hybrid");
                        break;
                }
                // The mode is read back from settings after being saved, so the map receives what
                // was persisted.
                mapManager.setMapMode(SettingsHelper.getMapMode());
            }
        });

        detailedMapIcons.set(SettingsHelper.getDetailedMapIconsEnabled());
        detailedMapIcons.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_DETAILEDMAPICONS_" + detailedMapIcons.get());
                // Saved before the reload so that the rebuilt icons see the new setting.
                SettingsHelper.setDetailedMapIconsEnabled(detailedMapIcons.get());
                reloadMapIcons.execute();
            }
        });

        cableAttached.set(mLocationsManager.getCableAttachedOnly());
        cableAttached.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_CableAttached_" + cableAttached.get());
                mLocationsManager.filterOnCableAttachedOnly(cableAttached.get());
            }
        });

        // AC and DC changes are sent to the manager without analytics events, unlike most other
        // filters here.
        acChargers.set(mLocationsManager.getShowAC());
        acChargers.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mLocationsManager.filterShowAC(acChargers.get());
            }
        });

        dcChargers.set(mLocationsManager.getShowDC());
        dcChargers.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mLocationsManager.filterShowDC(dcChargers.get());
            }
        });

        freeParking.set(mLocationsManager.getFreeParkingOnly());
        freeParking.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_FreeParking_" + freeParking.get());
                mLocationsManager.filterFreeParkingOnly(freeParking.get());
            }
        });

        freeUse.set(mLocationsManager.getFreeUseOnly());
        freeUse.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                Analytics.LogEvent("FILTER_FreeUse_" + freeUse.get());
                mLocationsManager.filterFreeUseOnly(freeUse.get());
            }
        });

        favsOnly.set(mLocationsManager.getFavouritesOnly());
        favsOnly.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_FavOnly_" + favsOnly.get());
                mLocationsManager.filterFavouritesOnly(favsOnly.get());
            }
        });

        publicOnly.set(mLocationsManager.getPublicsOnly());
        publicOnly.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_PublicOnly_" + publicOnly.get());
                mLocationsManager.filterPublicsOnly(publicOnly.get());
            }
        });

        mobilitiOnly.set(mLocationsManager.getEmobilitiOnly());
        mobilitiOnly.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_EmobilitiOnly_" + mobilitiOnly.get());
                mLocationsManager.filterEmobilitiOnly(mobilitiOnly.get());
            }
        });

        // Resets everything this screen controls. Roaming is turned off before Ionity-only so that
        // the roaming callback clears the selected countries; then the manager's own filters are
        // reset.
        resetFilters = () -> {
            Analytics.LogEvent("FILTER_Reset");

            roamingEnabled.set(false);
            ionityOnly.set(false);
            mLocationsManager.resetFilters();
            // Checked against settings so that icons are reloaded only when detailed icons were
            // on.
            if (SettingsHelper.getDetailedMapIconsEnabled()) {
                detailedMapIcons.set(false);
                SettingsHelper.setDetailedMapIconsEnabled(false);
                reloadMapIcons.execute();
            }

            // These fire their callbacks only if the flags were on, so the settings are also
            // written directly below.
            showClusters.set(false);
            showClustersFarAway.set(false);

            SettingsHelper.setClustersEnabled(false);
            SettingsHelper.setFarClustersEnabled(false);

            // If traffic was shown, this fires its callback, which flips the map's traffic layer
            // off.
            showTraffic.set(false);

            SettingsHelper.setMapMode(MapMode.Simple);

            // Every flag whose value changes here fires its callback, so each one pushes its reset
            // value to the manager or settings and logs its analytics event.
            resetFilterBindings();
        };

        showClusters.set(SettingsHelper.getClustersEnabled());
        showClusters.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_Cluster_" + showClusters.get());
                SettingsHelper.setClustersEnabled(showClusters.get());
                // Outside roaming, turning normal clusters on switches far-away clusters off.
                // While roaming, far-away clusters stay on alongside normal ones.
                if (!roamingEnabled.get())
                    if (showClusters.get()) {
                        SettingsHelper.setFarClustersEnabled(false);
                        showClustersFarAway.set(false);
                    }
                reloadMapIcons.execute();
            }
        });

        showClustersFarAway.set(SettingsHelper.getFarClustersEnabled());
        showClustersFarAway.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // While roaming, an attempt to turn far-away clusters off is undone. Settings get
                // true and the flag is set back to true, which re-enters this callback, writes
                // true again and returns, because the flag no longer changes.
                if (roamingEnabled.get()) {
                    SettingsHelper.setFarClustersEnabled(true);
                    showClustersFarAway.set(true);
                    return;
                }
                ObservableBoolean ob = (ObservableBoolean) sender;

                boolean value = ob.get();

                Analytics.LogEvent("FILTER_Far_Cluster_" + value);
                SettingsHelper.setFarClustersEnabled(value);
                Log.d("MAP SETTINGS", "FARCluster set to: " + value);
                // Turning far-away clusters on turns normal clusters off. That fires the
                // showClusters callback, which persists false and reloads icons before this
                // callback reloads them again.
                if (value) {
                    SettingsHelper.setClustersEnabled(false);
                    showClusters.set(false);
                }
                reloadMapIcons.execute();
            }
        });

        showTraffic.addOnPropertyChangedCallback(new OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Analytics.LogEvent("FILTER_Traffic_" + showTraffic.get());
                mapShowsTraffic.execute();
            }
        });

        // Like the one made earlier in init for the count, this registration is released with the
        // other disposables in onCleared.
        mFiltersChangedSub =
                mLocationsManager.EventLocationsFilterChanged.register((f) -> handleFiltersChanged(f));
        disposables.add(mFiltersChangedSub);

        // The country list is built only for a current user. Cached countries are used at once;
        // otherwise they are downloaded, and a failed download is only logged, leaving
        // roamingListViewModel empty.
        if(userManager.getCurrentUser() != null) {
            List<CheckableListItemViewModel> checkableListItems = new ArrayList<>();

            // Both lists start empty and are filled by setCountries.
            List<String> countries = new ArrayList<>();
            if (roamingSettings.hasCache()) {
                setCountries(checkableListItems, countries);
            } else {
                disposables.add(roamingSettings.downloadAllCountries()
                        .subscribe((l) -> setCountries(checkableListItems, countries),
                                (e) -> Log.e("FilterFragment", "Country download failed", e)));
            }
        }
    }

    /**
     * Builds one checkable row per country code from the roaming settings. Each row is labelled
     * with the country name in the app's current language and checked when the code is in the
     * selected list.
     */
    private void setCountries(List<CheckableListItemViewModel> checkableListItems, List<String> countries)
    {
        countries.addAll(roamingSettings.getCountries());
        List<String> selectedCountries = roamingSettings.getSelectedCountries();

        Ix.from(countries).subscribe((country) -> {
            // Codes are ISO alpha-3. CountryCode turns each one into a Locale, whose display name
            // is rendered in the app's chosen language rather than the device's.
            CountryCode countryCode = CountryCode.getByAlpha3Code(country);
            Locale locale = countryCode.toLocale();
            String displayCountry = locale.getDisplayCountry(new Locale(SettingsHelper.getCurrentLanguage()));

            checkableListItems.add(new CheckableListItemViewModel(
                    roamingSettings,
                    displayCountry,
                    country,
                    selectedCountries.contains(country)));
        });
        // Sorting by label uses String.compareTo, which compares UTF-16 code units, so a name
        // starting with an accented capital sorts after Z.
        Collections.sort(checkableListItems, (item0, item1) -> item0.label.compareTo(item1.label));
        // The all-countries row is inserted after sorting, so it is always first. Its label
        // doubles as its key, and its checked state comes from isAllSelected.
        String allCountries = SettingsHelper.getCurrentLanguage().equals("hu") ? "Összes" : "All";
        checkableListItems.add(0, new CheckableListItemViewModel(roamingSettings, allCountries, allCountries, roamingSettings.isAllSelected()));

        // The list view model receives the roamingEnabled observable itself, not a copy of its
        // current value.
        roamingListViewModel.set(new EMRoamingListViewModel(roamingEnabled, new RoamingListViewAdapter(checkableListItems)));
    }

    /**
     * The total is the filtered local locations, plus the locations in each selected roaming
     * country, plus the Ionity locations when Ionity-only is on. A country whose count is null
     * adds nothing. Example: 120 filtered, two countries with 30 and null, and Ionity off give 120
     * + 30 + 0 = 150, shown as 150 followed by a space and the filter_hit text.
     */
    private void updateTotalCount()
    {
        // sumLong yields one total, which first(0L) unwraps with a default of 0, and the long is
        // then narrowed to int. The size check skips Ix entirely for an empty selection.
        int selectedCountriesLocationCount = roamingSettings.getSelectedCountries().size() > 0 ?
                Ix.from(roamingSettings.getSelectedCountries())
                        .map((s) -> roamingManager.getLocationCountForCountry(s))
                        .filter((l) -> l != null)
                        .sumLong()
                        .first(0L).intValue() : 0;
        int ionityLocations = roamingSettings.isIonityOnly() ? roamingManager.getIonityLocatiounsCount().get() : 0;
        // The three numbers are added as ints before the space turns the expression into a string,
        // because + is evaluated left to right.
        totalCount.set(mLocationsManager.getLocationsFiltered().size() + selectedCountriesLocationCount + ionityLocations + " " + resources.getString(R.string.filter_hit));
    }

    /**
     * Copies the manager's current state into the bound flags for each filter category named in
     * the event, removing each handled category from the passed filter, so the caller's object is
     * changed. Flags that end up unchanged fire no callbacks; changed ones call the manager again
     * with the value it already holds.
     */
    private void handleFiltersChanged(VisibilityFilter filter)
    {
        // A plug-type change also refreshes the cable-attached, AC and DC flags, which have no
        // category of their own here.
        if (filter.contains(VisibilityFilter.plugTypes())) {
            filter.remove(VisibilityFilter.plugTypes());

            schukoListener.set(mLocationsManager.getVisiblePlugTypes().contains(PlugTypeOptions.schuko()));

            // Built as in init: one option set holding both IEC 60309 types.
            PlugTypeOptions cee = PlugTypeOptions.iec60309_3();
            cee.updateWith(PlugTypeOptions.iec60309_5());

            ceeListener.set(mLocationsManager.getVisiblePlugTypes().contains(cee));

            type2Listener.set(mLocationsManager.getVisiblePlugTypes().contains(PlugTypeOptions.type2()));

            ccsListener.set(mLocationsManager.getVisiblePlugTypes().contains(PlugTypeOptions.ccs()));

            chademoListener.set(mLocationsManager.getVisiblePlugTypes().contains(PlugTypeOptions.chademo()));

            teslaListener.set(mLocationsManager.getVisiblePlugTypes().contains(PlugTypeOptions.tesla()));

            cableAttached.set(mLocationsManager.getCableAttachedOnly());
            acChargers.set(mLocationsManager.getShowAC());
            dcChargers.set(mLocationsManager.getShowDC());
        }

        // Open-day changes are consumed without touching the open-hours switch.
        if (filter.contains(VisibilityFilter.openDays())) {
            filter.remove(VisibilityFilter.openDays());
        }

        if (filter.contains(VisibilityFilter.freeParking())) {
            filter.remove(VisibilityFilter.freeParking());

            freeParking.set(mLocationsManager.getFreeParkingOnly());
        }

        if (filter.contains(VisibilityFilter.freeUse())) {
            filter.remove(VisibilityFilter.freeUse());

            freeUse.set(mLocationsManager.getFreeUseOnly());
        }

        if (filter.contains(VisibilityFilter.favourites())) {
            filter.remove(VisibilityFilter.favourites());

            favsOnly.set(mLocationsManager.getFavouritesOnly());
        }

        if (filter.contains(VisibilityFilter.publics())) {
            filter.remove(VisibilityFilter.publics());

            publicOnly.set(mLocationsManager.getPublicsOnly());
        }

        if (filter.contains(VisibilityFilter.isEmobiliti())) {
            filter.remove(VisibilityFilter.isEmobiliti());

            mobilitiOnly.set(mLocationsManager.getEmobilitiOnly());
        }
    }

    /**
     * Puts the bound controls back to their defaults: base map, no open-hours filter, all plug
     * types and both current kinds shown, and every only-filter off. The open-hours change fires
     * its callback, which turns all three day filters off in the manager.
     */
    private void resetFilterBindings() {
        mapTypeSwitchViewModel.getSelectedType().set(MapType.BASE);
        openHoursSwitchViewModel.getSelectedType().set(OpenHoursType.NONE);
        mobilitiOnly.set(false);
        ionityOnly.set(false);
        favsOnly.set(false);
        freeParking.set(false);
        cableAttached.set(false);
        freeUse.set(false);
        schukoListener.set(true);
        ceeListener.set(true);
        type2Listener.set(true);
        chademoListener.set(true);
        ccsListener.set(true);
        teslaListener.set(true);
        acChargers.set(true);
        dcChargers.set(true);
        
        minChargeSpeed.set(SettingsHelper.Filters.getMinimumChargingSpeedDefault());
    }

    public Command getNavigateBack() {
        return navigateBack;
    }

    public EMMapTypeSwitchViewModel getMapTypeSwitchViewModel() {
        return mapTypeSwitchViewModel;
    }

    public EMOpenHoursSwitchViewModel getOpenHoursSwitchViewModel() {
        return openHoursSwitchViewModel;
    }

    /**
     * These getters return the live observables themselves, so bound views read and write the same
     * objects whose callbacks were attached in init.
     */
    public ObservableBoolean getSchukoListener() {
        return schukoListener;
    }

    public ObservableBoolean getCeeListener() {
        return ceeListener;
    }

    public ObservableBoolean getType2Listener() {
        return type2Listener;
    }

    public ObservableBoolean getChademoListener() {
        return chademoListener;
    }

    public ObservableBoolean getCcsListener() {
        return ccsListener;
    }

    public ObservableBoolean getTeslaListener() {
        return teslaListener;
    }

    public ObservableBoolean getDetailedMapIcons() {
        return detailedMapIcons;
    }

    public ObservableBoolean getCableAttached() {
        return cableAttached;
    }

    public ObservableBoolean getAcChargers() {
        return acChargers;
    }

    public ObservableBoolean getDcChargers() {
        return dcChargers;
    }

    public ObservableBoolean getIonityOnly() { return ionityOnly; }

    public ObservableBoolean getFreeUse() {
        return freeUse;
    }

    public ObservableBoolean getFreeParking() {
        return freeParking;
    }

    public ObservableBoolean getFavsOnly() {
        return favsOnly;
    }

    public ObservableBoolean getMobilitiOnly() {
        return mobilitiOnly;
    }

    public ObservableBoolean getPublicOnly() {
        return publicOnly;
    }

    public ObservableBoolean getShowTraffic() {
        return showTraffic;
    }

    public ObservableBoolean getShowClusters() {
        return showClusters;
    }

    public ObservableBoolean getShowClustersFarAway() {
        return showClustersFarAway;
    }

    public ObservableInt getMinChargeSpeed() {
        return minChargeSpeed;
    }

    /**
     * Null until init has run.
     */
    public Command getResetFilters() {
        return resetFilters;
    }

    public ObservableField<String> getTotalCount() {
        return totalCount;
    }

    public ObservableBoolean getRoamingEnabled() {
        return roamingEnabled;
    }

    /**
     * Its value stays empty until setCountries has run.
     */
    public ObservableField<EMRoamingListViewModel> getRoamingListViewModel() {
        return roamingListViewModel;
    }
}
