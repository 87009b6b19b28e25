/*
 * Holds the in-memory set of charging locations, indexes them by ID, by station ID and by EVSE ID,
 * and keeps a filtered list of the locations that pass the user's filters. init or update rebuilds
 * every index from a list of Location objects and then runs each filter pass through
 * updateLocationVisibility. That method sets or clears one VisibilityFilter tag per location and
 * rebuilds the filtered list when any location's visibility flips. Each filter setter stores its
 * new value in a field and in SettingsHelper.Filters, reruns only its own pass and raises
 * EventLocationsFilterChanged. Position fixes arrive through updateUserPosition and are
 * republished as three events with different thresholds. init must run before update or the filter
 * setters, because it creates the location list that they iterate.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.pojo.Access;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.DaysOpen;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.ParkingCost;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugTypeOptions;
import com.lanmelin.toltopont.model.pojo.UsageCost;
import com.lanmelin.toltopont.model.pojo.VisibilityFilter;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.model.session.CDRSession;
import com.lanmelin.toltopont.network.model.session.ChargingSession;

import java.util.ArrayList;
import java.util.HashMap;

public class LocationsManager {

    /**
     * Master list of every known location, in input order. init replaces this list object, while
     * update clears and refills the same object, so a caller holding the result of getAllLocations
     * keeps seeing current contents only across update calls.
     */
    private ArrayList<WeakLocationRef> mAllLocationRefs;

    /**
     * Package-private, so instances come from within this package; no state is ready until init
     * has been called.
     */
    LocationsManager() {}

    public ArrayList<WeakLocationRef> getAllLocations() {
        return mAllLocationRefs;
    }

    /**
     * Returns the live list object, not a copy; updateLocationVisibility refills it in place when
     * visibility changes, so holders of this reference see new results.
     */
    public ArrayList<WeakLocationRef> getLocationsFiltered() {
        return mLocationsFiltered;
    }

    /**
     * AC and DC switches for the plug filter, loaded from settings in init and resetFilters and
     * changed through filterShowAC and filterShowDC.
     */
    private boolean mShowAC, mShowDC;

    /**
     * Compares every filter field with its settings default; a null plug type selection makes the
     * result false before anything else is compared.
     */
    public boolean areFiltersDefault() {
        return mPlugTypeOptions != null
                && mPlugTypeOptions.equals(SettingsHelper.Filters.getPlugTypesEnabledDefault())
                && mOpenHoursFilter.equals(SettingsHelper.Filters.getOpenHoursFilterDefault())
                && mCableAttachedOnly == SettingsHelper.Filters.getCableAttachedOnlyDefault()
                && mFreeParkingOnly == SettingsHelper.Filters.getFreeParkingOnlyDefault()
                && mFavouritesOnly == SettingsHelper.Filters.getFavouritesOnlyDefault()
                && mMinChargingSpeed == SettingsHelper.Filters.getMinimumChargingSpeedDefault()
                && mFreeUseOnly == SettingsHelper.Filters.getFreeUseOnlyDefault()
                && mPublicsOnly == SettingsHelper.Filters.getPublicsOnlyDefault()
                && mEmobilitiOnly == SettingsHelper.Filters.getEmobilitiOnlyDefault()
                && mShowAC == SettingsHelper.Filters.getShowACDefault()
                && mShowDC == SettingsHelper.Filters.getShowDCDefault();
    }

    public PlugTypeOptions getVisiblePlugTypes() {
        return mPlugTypeOptions;
    }

    public boolean getCableAttachedOnly() {
        return mCableAttachedOnly;
    }

    public boolean getFreeParkingOnly() {
        return mFreeParkingOnly;
    }

    public boolean getFavouritesOnly() {
        return mFavouritesOnly;
    }

    public boolean getFreeUseOnly() {
        return mFreeUseOnly;
    }

    public boolean getPublicsOnly() {
        return mPublicsOnly;
    }

    public boolean getEmobilitiOnly() {
        return mEmobilitiOnly;
    }

    public boolean getShowAC() {
        return mShowAC;
    }

    public boolean getShowDC() {
        return mShowDC;
    }

    /**
     * Reads the per-city cache built by fillPerCityLocationCountCache; a city with no locations,
     * or one never seen, gives 0 rather than null.
     */
    public int getStationCountInCity(String city) {
        if (mCityBasedLocCountCache.containsKey(city))
            return mCityBasedLocCountCache.get(city);
        else
            return 0;
    }

    public void init(DatabaseManagerLocations initialLocationsDb)
    {
        // Filter state comes from the persisted settings first, because setUpFilteredLocations
        // below reads these fields in its passes.
        mPlugTypeOptions = SettingsHelper.Filters.getPlugTypesEnabled();
        mOpenHoursFilter = SettingsHelper.Filters.getOpenHoursFilter();
        mCableAttachedOnly = SettingsHelper.Filters.getCableAttachedOnly();
        mFreeParkingOnly = SettingsHelper.Filters.getFreeParkingOnly();
        mFavouritesOnly = SettingsHelper.Filters.getFavouritesOnly();
        mMinChargingSpeed = SettingsHelper.Filters.getMinimumChargingSpeed();
        mFreeUseOnly = SettingsHelper.Filters.getFreeUseOnly();
        mPublicsOnly = SettingsHelper.Filters.getPublicsOnly();
        mEmobilitiOnly = SettingsHelper.Filters.getEmobilitiOnly();
        mShowAC = SettingsHelper.Filters.getShowAC();
        mShowDC = SettingsHelper.Filters.getShowDC();

        // A new list object is made here, unlike update, which reuses the existing one; the maps
        // are final and are cleared instead.
        mAllLocationRefs = new ArrayList<>();
        mAllLocationsByID.clear();
        mAllLocationsByEmobiStationID.clear();
        mAllLocationsByEvseID.clear();

        BaseLogger.logState("LocationsManager's constructor got " + initialLocationsDb.getContent().size() + " elements.");
        for (Location loc : initialLocationsDb.getContent()) {
            // Each location gets exactly one wrapper, and the same wrapper object is shared by the
            // list and all three maps.
            WeakLocationRef lR = new WeakLocationRef(loc);
            mAllLocationRefs.add(lR);
            // HashMap.put overwrites, so if two locations share an ID, the map keeps the later one
            // while the list keeps both.
            mAllLocationsByID.put(loc.getID(), lR);

            // Only locations reporting isEmobilitiLocation are indexed by station ID and EVSE ID,
            // so EVSE lookups on other locations return null.
            if (loc.isEmobilitiLocation()) {
                mAllLocationsByEmobiStationID.put(loc.getEmobiStationUniqID(), lR);
                for (Plug plug : loc.getPlugs()) {
                    // Plugs without an EVSE ID are skipped; if two plugs share an ID, the later
                    // location wins the map entry.
                    if (plug.getEvseId() != null)
                        mAllLocationsByEvseID.put(plug.getEvseId(), lR);
                }
            }
        }
        // The filtered list starts as a full copy; it is what getLocationsFiltered returns until a
        // filter pass changes some location's visibility.
        mLocationsFiltered = new ArrayList<>(mAllLocationRefs);
        mCurrentSelection = null;

        // Runs all filter passes without raising EventVisibleLocationsChanged.
        setUpFilteredLocations();

        // The locator receives this manager, which fits updateUserPosition being package-visible;
        // updates start as soon as init runs.
        mLocatorImpl = new LocatorWrappedImplementation(this);
        mLocatorImpl.startLocationUpdates();

        // The city counts come from the raw input list, so they include locations the filters
        // hide.
        fillPerCityLocationCountCache(initialLocationsDb.getContent());
    }

    /**
     * Before init, mLocatorImpl is null, and this only logs an error instead of starting updates.
     */
    public void startLocationUpdates() {
        if (mLocatorImpl != null)
            mLocatorImpl.startLocationUpdates();
        else
            BaseLogger.logError(new Throwable("mLocatorImpl.startLocationUpdates() would crash right now!!!!"));
    }
    public void stopLocationUpdates() {
        if (mLocatorImpl != null)
            mLocatorImpl.stopLocationUpdates();
        else
            BaseLogger.logError(new Throwable("mLocatorImpl.stopLocationUpdates() would crash right now!!!!"));
    }

    /**
     * Rebuilds the indexes from a fresh list in the same way as init, but keeps the existing list
     * objects, leaves filter settings and the locator untouched, and notifies listeners.
     */
    public void update(ArrayList<Location> updatedLocs) {
        mAllLocationRefs.clear();
        mAllLocationsByID.clear();
        mAllLocationsByEmobiStationID.clear();
        mAllLocationsByEvseID.clear();

        for (Location loc : updatedLocs) {
            WeakLocationRef lR = new WeakLocationRef(loc);
            mAllLocationRefs.add(lR);
            mAllLocationsByID.put(loc.getID(), lR);

            if (loc.isEmobilitiLocation()) {
                mAllLocationsByEmobiStationID.put(loc.getEmobiStationUniqID(), lR);
                for (Plug plug : loc.getPlugs()) {
                    if (plug.getEvseId() != null)
                        mAllLocationsByEvseID.put(plug.getEvseId(), lR);
                }
            }
        }
        // The selection is dropped because it may refer to a wrapper from the previous data set.
        mCurrentSelection = null;
        // Resetting the filtered list to all locations before the filter passes means a pass that
        // flips nothing leaves every new location listed.
        mLocationsFiltered.clear();
        mLocationsFiltered.addAll(mAllLocationRefs);

        fillPerCityLocationCountCache(updatedLocs);

        setUpFilteredLocations();
        // Raised last, after the indexes, the city cache and visibility are all rebuilt, so
        // listeners see a consistent state.
        EventUpdateOccured.raise();
    }

    /**
     * Counts locations per city from scratch. For example, cities A, A and B give {A: 2, B: 1}.
     * HashMap accepts a null key, so locations without a city are counted together under null.
     */
    private void fillPerCityLocationCountCache(ArrayList<Location> locations) {
        mCityBasedLocCountCache.clear();
        for (Location loc : locations) {
            String city = loc.getCity();
            if (mCityBasedLocCountCache.containsKey(city)) {
                int curCount = mCityBasedLocCountCache.get(city);
                mCityBasedLocCountCache.put(city, curCount + 1);
            }
            else
                mCityBasedLocCountCache.put(city, 1);
        }
    }

    /**
     * Resets the stored settings first, then reloads every field from them, so the fields match
     * the persisted defaults.
     */
    public void resetFilters() {
        SettingsHelper.Filters.Reset();

        mPlugTypeOptions = SettingsHelper.Filters.getPlugTypesEnabled();
        mOpenHoursFilter = SettingsHelper.Filters.getOpenHoursFilter();
        mCableAttachedOnly = SettingsHelper.Filters.getCableAttachedOnly();
        mFreeParkingOnly = SettingsHelper.Filters.getFreeParkingOnly();
        mFavouritesOnly = SettingsHelper.Filters.getFavouritesOnly();
        mMinChargingSpeed = SettingsHelper.Filters.getMinimumChargingSpeed();
        mFreeUseOnly = SettingsHelper.Filters.getFreeUseOnly();
        mPublicsOnly = SettingsHelper.Filters.getPublicsOnly();
        mEmobilitiOnly = SettingsHelper.Filters.getEmobilitiOnly();
        mShowAC = SettingsHelper.Filters.getShowAC();
        mShowDC = SettingsHelper.Filters.getShowDC();

        // setUpFilteredLocations does not notify, so the two events below are raised explicitly;
        // all() tells listeners that every filter category may have changed.
        setUpFilteredLocations();

        EventLocationsFilterChanged.raise(VisibilityFilter.all());
        EventVisibleLocationsChanged.raise();
    }

    /**
     * Lookup by location ID; filled in init and update alongside mAllLocationRefs.
     */
    private final HashMap<String, WeakLocationRef> mAllLocationsByID = new HashMap<String, WeakLocationRef>();
    /**
     * Lookup by station ID, used only for locations where isEmobilitiLocation is true.
     */
    private final HashMap<String, WeakLocationRef> mAllLocationsByEmobiStationID = new HashMap<>();
    /**
     * Lookup by a plug's EVSE ID, resolved to the wrapper of the location that owns the plug; the
     * getLocationByGlobalEvseId overloads read it.
     */
    private final HashMap<String, WeakLocationRef> mAllLocationsByEvseID = new HashMap<>();
    /**
     * City name to location count, rebuilt by fillPerCityLocationCountCache on each init and
     * update.
     */
    private final HashMap<String, Integer> mCityBasedLocCountCache = new HashMap<>();
    private WeakLocationRef mCurrentSelection = null;

    private LocatorWrappedImplementation mLocatorImpl;
    /**
     * Most recent fix passed to updateUserPosition; null until the first one, which is how the
     * initial-position event is detected.
     */
    private Coordinates mLastKnownLocation = null;
    /**
     * The position that distance-based listeners are told about; it moves only after a large
     * enough change from the previous base.
     */
    private Coordinates mBaseForLocationDistances = null;

    private final ArrayList<WeakLocationRef> mFavouriteLocations = new ArrayList<>();
    private RegisteredObject mFavouritesChangedSub = null;

    /**
     * Disposes any earlier subscription first, so calling this again replaces the listener instead
     * of adding a second one.
     */
    public void setUpFavouritesChangedEvent(Event<Void> EventFavouritesChanged) {
        if (mFavouritesChangedSub != null)
            mFavouritesChangedSub.dispose();
        mFavouritesChangedSub = EventFavouritesChanged.register((r) -> favouritesChanged());
    }

    /**
     * Reruns only the favourites pass, and only while favourites-only is on; when it is off, that
     * pass returns true for every location, so changed favourites cannot change visibility. This
     * overload notifies listeners.
     */
    private void favouritesChanged() {
        if (mFavouritesOnly)
            updateLocationVisibility(VisibilityFilter.favourites(), new LocVisFilterObject() {
                @Override
                public Boolean isLocationVisible(Location loc) {
                    return (!mFavouritesOnly) || (loc.pFavourited);
                }
            });
    }

    /**
     * Raised once, on the first fix after construction, with that fix.
     */
    public final Event<Coordinates> EventInitialPositionArrived = new Event<>();
    /**
     * Raised on the first fix and then only when the distance base moves, as decided in
     * updateUserPosition.
     */
    public final Event<Coordinates> EventUserPositionChanged = new Event<>();
    /**
     * Raised with every fix, however small the move.
     */
    public final Event<Coordinates> EventUserFinePositionChanged = new Event<>();
    public final Event<Void> EventUpdateOccured = new Event<>();
    /**
     * Carries which filter category changed; VisibilityFilter.all() is used after a full reset.
     */
    public final Event<VisibilityFilter> EventLocationsFilterChanged = new Event<>();
    public final Event<Void> EventVisibleLocationsChanged = new Event<>();
    /**
     * Wrappers whose locations pass all filters, kept in the same order as mAllLocationRefs.
     */
    private ArrayList<WeakLocationRef> mLocationsFiltered = new ArrayList<>();

    /**
     * Current filter values; each is mirrored to SettingsHelper.Filters whenever its setter
     * changes it.
     */
    private DaysOpen mOpenHoursFilter;
    private PlugTypeOptions mPlugTypeOptions;
    private boolean mCableAttachedOnly;
    private boolean mFreeParkingOnly;
    private boolean mFavouritesOnly;
    private int mMinChargingSpeed;
    private boolean mFreeUseOnly;
    private boolean mPublicsOnly;
    private boolean mEmobilitiOnly;

    /**
     * A filter verdict for one location: true adds the filter's tag, false removes it, and null
     * leaves the location's tag state unchanged.
     */
    interface LocVisFilterObject {
        Boolean isLocationVisible(Location loc);
    }

        /**
         * Runs every filter once, without notification, to bring each location's tags in line with
         * the current fields. Five passes share the plugTypes tag (cable, plug type, speed, AC and
         * DC); each one sets or clears that same tag, so after the run the tag matches the last of
         * them that gave a non-null verdict.
         */
        private void setUpFilteredLocations() {
        updateLocationVisibility(VisibilityFilter.openDays(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                // Locations without opening hours return null, so this pass leaves their open-days
                // tag as it was.
                return (loc.getOpenHours() == null) ? null : loc.getOpenHours().isOpenOn(mOpenHoursFilter);
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return loc.setCableAttachedOnly(mCableAttachedOnly);
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.freeParking(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return (!mFreeParkingOnly) || (loc.getParkingCost().equals(ParkingCost.Free()));
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return loc.setPlugType(mPlugTypeOptions);
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.favourites(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return (!mFavouritesOnly) || (loc.pFavourited);
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return loc.setMinChargingSpeed(mMinChargingSpeed);
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.freeUse(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                // A location with no usage cost counts as free here, so it stays visible when
                // free-use-only is on.
                return (!mFreeUseOnly) || (   (loc.getUsageCost() == null)
                                           || (loc.getUsageCost() == UsageCost.Free));
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.publics(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return (!mPublicsOnly) || (loc.getUsageType() == Access.Public);
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.isEmobiliti(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                // The test here is isNkmStation, not isEmobilitiLocation, which decides the
                // station-ID index.
                return (!mEmobilitiOnly) || (loc.isNkmStation());
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return loc.setShowAC(mShowAC);
            }
        }, false);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return loc.setShowDC(mShowDC);
            }
        }, false);
    }

    /**
     * Returns null for an unknown ID, because HashMap.get gives null for a missing key.
     */
    public WeakLocationRef getLocationByID(String locStaticID) {
        return mAllLocationsByID.get(locStaticID);
    }

    /**
     * A null session gives null; otherwise the session's EVSE ID is looked up, and an ID not in
     * the index also gives null.
     */
    public WeakLocationRef getLocationByGlobalEvseId(CDRSession session) {
        if (session == null)
            return null;
        else
            return mAllLocationsByEvseID.get(session.getEvseId());
    }

    public WeakLocationRef getLocationByGlobalEvseId(ChargingSession session) {
        if (session == null)
            return null;
        else
            return mAllLocationsByEvseID.get(session.getEvseId());
    }

    /**
     * ActiveSession exposes its EVSE ID through getOcpiEvseId, unlike the other session types.
     */
    public WeakLocationRef getLocationByGlobalEvseId(ActiveSession session) {
        if (session == null)
            return null;
        else
            return mAllLocationsByEvseID.get(session.getOcpiEvseId());
    }

    public WeakLocationRef getLocationByGlobalEvseId(String evseId) {
        return mAllLocationsByEvseID.get(evseId);
    }

    /**
     * Example: with the base at P, a fix 30 from P only updates the last known position and raises
     * the fine event, while a fix 60 from P also moves the base and raises
     * EventUserPositionChanged.
     */
    void updateUserPosition(Coordinates coords) {
        // Checked before mLastKnownLocation is assigned, so only the first fix ever raises the
        // initial event.
        if (mLastKnownLocation == null) {
            EventInitialPositionArrived.raise(coords);
        }

        mLastKnownLocation = coords;

        if (mBaseForLocationDistances != null) {
            double mDist = mBaseForLocationDistances.distanceFrom(coords);
            if(mDist > 50) { // only move the distance base after a noticeable move
                mBaseForLocationDistances = mLastKnownLocation;
                EventUserPositionChanged.raise();
            }
        } else {
            // The first fix sets the base directly, with no distance check, so distance listeners
            // get a starting point.
            mBaseForLocationDistances = mLastKnownLocation;
            EventUserPositionChanged.raise();
        }

        // Raised with every call, after the other events, regardless of how far the user moved.
        EventUserFinePositionChanged.raise(coords);
    }

    public Coordinates getLastKnownPosition() {
        return mLastKnownLocation;
    }

    /**
     * Adds or removes a plug type selection on the shared options object in place. If the request
     * would change nothing according to contains, it returns before saving or raising events.
     */
    public void filterPlugTypesSet(PlugTypeOptions pTypesSelected, boolean toSelect) {
        if (toSelect && !mPlugTypeOptions.contains(pTypesSelected)) {
            mPlugTypeOptions.updateWith(pTypesSelected);
        } else if (!toSelect && mPlugTypeOptions.contains(pTypesSelected)) {
            mPlugTypeOptions.remove(pTypesSelected);
        } else
            return;
        // The whole mutated options object is saved, not just the changed selection.
        SettingsHelper.Filters.setPlugTypesEnabled(mPlugTypeOptions);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            public Boolean isLocationVisible(Location loc) {
                return loc.setPlugType(mPlugTypeOptions);
            }
        });

        EventLocationsFilterChanged.raise(VisibilityFilter.plugTypes());
    }

    public void filterSetMinimumChargingSpeed(int minChargingSpeed) {
        // A repeated value returns early, so no settings write, filter pass or event happens.
        if (minChargingSpeed == mMinChargingSpeed)
            return;

        mMinChargingSpeed = minChargingSpeed;
        SettingsHelper.Filters.setMinimumChargingSpeed(mMinChargingSpeed);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            public Boolean isLocationVisible(Location loc) {
                return loc.setMinChargingSpeed(mMinChargingSpeed);
            }
        });

        EventLocationsFilterChanged.raise(VisibilityFilter.plugTypes());
    }

    public void filterOnOpenDaysSet(DaysOpen openHoursFilter, boolean toSelect) {
        // Works like filterPlugTypesSet: the day selection is mutated in place and saved only when
        // the add or remove actually applies.
        if (toSelect && !mOpenHoursFilter.contains(openHoursFilter)) {
            mOpenHoursFilter.updateWith(openHoursFilter);
        } else if (!toSelect && mOpenHoursFilter.contains(openHoursFilter)) {
            mOpenHoursFilter.remove(openHoursFilter);
        } else
            return;
        SettingsHelper.Filters.setOpenHoursFilter(mOpenHoursFilter);

        updateLocationVisibility(VisibilityFilter.openDays(), new LocVisFilterObject() {
            public Boolean isLocationVisible(Location loc) {
                // As in setUpFilteredLocations, locations without opening hours keep their current
                // open-days tag.
                return (loc.getOpenHours() == null) ? null : loc.getOpenHours().isOpenOn(mOpenHoursFilter);
            }
        });

        EventLocationsFilterChanged.raise(VisibilityFilter.openDays());
    }

    public void filterOnCableAttachedOnly(boolean isCableAttachedOnly) {
        if (mCableAttachedOnly == isCableAttachedOnly)
            return;

        mCableAttachedOnly = isCableAttachedOnly;
        SettingsHelper.Filters.setCableAttachedOnly(mCableAttachedOnly);

        // This pass and the other plug-related setters all use the plugTypes tag, so each rerun
        // overwrites the tag left by the others.
        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            public Boolean isLocationVisible(Location loc) {
                return loc.setCableAttachedOnly(mCableAttachedOnly);
            }
        });
        EventLocationsFilterChanged.raise(VisibilityFilter.plugTypes());
    }

    public void filterFreeParkingOnly(boolean isFreeParkingOnly) {
        if (isFreeParkingOnly == mFreeParkingOnly)
            return;

        mFreeParkingOnly = isFreeParkingOnly;
        SettingsHelper.Filters.setFreeParkingOnly(mFreeParkingOnly);

        updateLocationVisibility(VisibilityFilter.freeParking(), new LocVisFilterObject() {
            public Boolean isLocationVisible(Location loc) {
                // Example: with the filter off, every location passes; with it on, only locations
                // whose parking cost equals ParkingCost.Free() pass.
                return (!mFreeParkingOnly) || (loc.getParkingCost().equals(ParkingCost.Free()));
            }
        });
        EventLocationsFilterChanged.raise(VisibilityFilter.freeParking());
    }

    public void filterFreeUseOnly(boolean isFreeUseOnly) {
        if (isFreeUseOnly == mFreeUseOnly)
            return;

        mFreeUseOnly = isFreeUseOnly;
        SettingsHelper.Filters.setFreeUseOnly(mFreeUseOnly);

        updateLocationVisibility(VisibilityFilter.freeUse(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return (!mFreeUseOnly) || (    (loc.getUsageCost() == null)
                                            || (loc.getUsageCost() == UsageCost.Free));
            }
        });
        EventLocationsFilterChanged.raise(VisibilityFilter.freeUse());
    }

    /**
     * This is the switch that makes favouritesChanged act on later favourite edits.
     */
    public void filterFavouritesOnly(boolean isFavouritesOnly) {
        if (isFavouritesOnly == mFavouritesOnly)
            return;

        mFavouritesOnly = isFavouritesOnly;
        SettingsHelper.Filters.setFavouritesOnly(mFavouritesOnly);

        updateLocationVisibility(VisibilityFilter.favourites(), new LocVisFilterObject() {
            public Boolean isLocationVisible(Location loc) {
                return (!mFavouritesOnly) || (loc.pFavourited);
            }
        });
        EventLocationsFilterChanged.raise(VisibilityFilter.favourites());
    }

    public void filterPublicsOnly(boolean isPublicsOnly) {
        if (isPublicsOnly == mPublicsOnly)
            return;

        mPublicsOnly = isPublicsOnly;
        SettingsHelper.Filters.setPublicsOnly(mPublicsOnly);

        updateLocationVisibility(VisibilityFilter.publics(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                // Only Access.Public passes while the filter is on.
                return (!mPublicsOnly) || (loc.getUsageType() == Access.Public);
            }
        });
        EventLocationsFilterChanged.raise(VisibilityFilter.publics());
    }

    public void filterEmobilitiOnly(boolean isEmobilitiOnly) {
        if (isEmobilitiOnly == mEmobilitiOnly)
            return;

        mEmobilitiOnly = isEmobilitiOnly;
        SettingsHelper.Filters.setEmobilitiOnly(mEmobilitiOnly);

        updateLocationVisibility(VisibilityFilter.isEmobiliti(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return (!mEmobilitiOnly) || (loc.isNkmStation());
            }
        });
        EventLocationsFilterChanged.raise(VisibilityFilter.isEmobiliti());
    }

    public void filterShowAC(boolean showAC) {
        if (showAC == mShowAC)
            return;

        mShowAC = showAC;
        SettingsHelper.Filters.setShowAC(mShowAC);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                // The Location call's Boolean result is used as the verdict.
                return loc.setShowAC(mShowAC);
            }
        });
        EventLocationsFilterChanged.raise(VisibilityFilter.plugTypes());
    }

    public void filterShowDC(boolean showDC) {
        if (showDC == mShowDC)
            return;

        mShowDC = showDC;
        SettingsHelper.Filters.setShowDC(mShowDC);

        updateLocationVisibility(VisibilityFilter.plugTypes(), new LocVisFilterObject() {
            @Override
            public Boolean isLocationVisible(Location loc) {
                return loc.setShowDC(mShowDC);
            }
        });
        EventLocationsFilterChanged.raise(VisibilityFilter.plugTypes());
    }

    /**
     * Convenience overload used by the individual filter setters, so each single-filter change
     * raises EventVisibleLocationsChanged when it alters visibility.
     */
    private void updateLocationVisibility(VisibilityFilter filterType, LocVisFilterObject filtCheck) {
        this.updateLocationVisibility(filterType, filtCheck, true);
    }

    // Applies one filter to every location; rebuilds the filtered list only if some location's visibility changed.
    private void updateLocationVisibility(VisibilityFilter filterType, LocVisFilterObject filtCheck, boolean autoNotify) {
        // Built on every call but copied into mLocationsFiltered only when some location flipped.
        ArrayList<WeakLocationRef> newFilteredLocations = new ArrayList<>();

        boolean skipNotify = true;

        for (WeakLocationRef lR : mAllLocationRefs) {
            Location loc = lR.get();
            // Visibility is sampled before and after the tag update so that only real flips count.
            boolean wasVisible = loc.notFilteredOut();

            // The verdict is a boxed Boolean so that null can mean no opinion.
            Boolean isVisible = filtCheck.isLocationVisible(loc);
            if (isVisible != null) {
                // The contains checks keep the tag set unchanged when it already matches the
                // verdict.
                if (isVisible == true && !loc.pVisibleBasedOn.contains(filterType)) {
                    loc.pVisibleBasedOn.updateWith(filterType);
                } else if (isVisible == false && loc.pVisibleBasedOn.contains(filterType)) {
                    loc.pVisibleBasedOn.remove(filterType);
                }
            }

            boolean stillVisible = loc.notFilteredOut();
            if (stillVisible)
                newFilteredLocations.add(lR);

            // True when the location changed state in either direction. For example, a location
            // visible before that loses a required tag is now hidden, so this counts as a flip.
            if ((wasVisible && !stillVisible) || (!wasVisible && stillVisible)) {
                if (loc.pVisual != null)
                    throw new IllegalStateException("UNIMPLEMENTED");

                skipNotify = false;
            }
        }


        // When no location flipped, the list is left untouched and no event fires, even though
        // tags inside may have changed.
        if (!skipNotify) {
            // Cleared and refilled rather than replaced, so references handed out by
            // getLocationsFiltered stay valid.
            mLocationsFiltered.clear();
            mLocationsFiltered.addAll(newFilteredLocations);

            // setUpFilteredLocations passes false here, and its callers raise their own events
            // where needed.
            if (autoNotify)
                EventVisibleLocationsChanged.raise();
        }
    }
}
