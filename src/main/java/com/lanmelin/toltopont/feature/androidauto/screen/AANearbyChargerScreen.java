/*
 * Lists up to six chargers near the last known position, nearest first. Each row shows the
 * distance, the distinct plug types and the maximum power, has a map marker, and opens a details
 * screen when tapped. Every template build calls downloadDatas, which re-filters and re-sorts the
 * locations, rebuilds locationInfos and starts plug-status and then pricing requests for up to six
 * eligible stations. The answers are written into the matching LocationInfo entries. Position
 * events and the end of loading call invalidate, which rebuilds the template and so runs
 * downloadDatas again. The loading template appears only while loading is pending and no position
 * is known.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ForegroundCarColorSpan;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceMarker;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.androidauto.model.LocationInfo;
import com.lanmelin.toltopont.feature.androidauto.util.AndroidAutoUtil;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.pricing.NewPricing;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.pricing.PricingForStationRequest;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import ix.Ix;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class AANearbyChargerScreen extends Screen implements DefaultLifecycleObserver {

    @Inject
    LocationsManager locationsManager;
    @Inject
    EmobilitiApi api;
    @Inject
    SubscriptionCache subscriptionCache;

    /**
     * Holds the two position subscriptions and every request chain started by downloadDatas, all
     * ended in onDestroy.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Rebuilt in place by downloadDatas and read by onGetTemplate. Request callbacks update its
     * entries by matching location ID, so answers from an earlier build still land in the current
     * list.
     */
    private List<LocationInfo> locationInfos = new ArrayList<>();
    /**
     * The filtered locations in distance order, replaced on each downloadDatas call that has a
     * position.
     */
    private List<WeakLocationRef> locations = new ArrayList<>();
    /**
     * Starts true and is set to false at most once. Nothing here sets it back to true, so later
     * builds never show the loading template again.
     */
    private boolean loadingState = true;

    public AANearbyChargerScreen(@NonNull CarContext carContext) {
        super(carContext);
        getLifecycle().addObserver(this);
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Both position events redraw, since the row order, the distances and the loading decision
        // all depend on the last known position.
        disposable.add(locationsManager.EventUserPositionChanged.register(coordinates -> {invalidate();}));
        disposable.add(locationsManager.EventInitialPositionArrived.register(coordinates -> invalidate()));
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        // Runs before the rows are built, so the rows use the freshly sorted list. Request answers
        // arrive later and show only after a further redraw.
        downloadDatas();

        ItemList.Builder builder = new ItemList.Builder();
        if (locationsManager.getLastKnownPosition() != null && locationInfos != null) {
            // At most six rows, matching the six stations whose data downloadDatas requests.
            for (int i = 0; i < locationInfos.size() && i < 6; i++) {
                Location location = locationInfos.get(i).getLocation();
                StringBuilder plugTypes = new StringBuilder();
                List<String> stringList = new ArrayList<>();
                boolean firstDone = true;
                // Plug types are listed once each, in first-seen order: plugs with names A, A, B
                // give "A, B".
                for (Plug plug : location.getPlugs()) {
                    if (!stringList.contains(plug.getPlugType().getAsNiceString())) {
                        stringList.add(plug.getPlugType().getAsNiceString());
                        if (firstDone) {
                            plugTypes.append(plug.getPlugType().getAsNiceString());
                            firstDone = false;
                        } else {
                            plugTypes.append(", ");
                            plugTypes.append(plug.getPlugType().getAsNiceString());
                        }
                    }
                }
                // The maximum power is divided by 1000 and shown as kW with one decimal. A
                // trailing ".0" is dropped, so 22000 gives "22" and 7400 gives "7.4".
                String power = new DecimalFormat("0.0").format(location.getMaxPower() / 1000.0);
                String[] parts = power.split("\\.");
                // DecimalFormat follows the default locale, so the separator may be a comma: 50000
                // gives "50,0", which also becomes "50".
                if (power.contains(",")) {
                    parts = power.split(",");
                }
                if (parts.length == 2 && parts[1].equals("0")) {
                    power = parts[0];
                }
                plugTypes.append(" - ").append(power + "kW");
                // Metres are converted to kilometres, so 2600 m shows as 2.6.
                double distance = getDistanceFromCurrentLocation(location.getCoordinates()) / 1000.0;

                // The first space is the span target: DistanceSpan replaces it with the formatted
                // distance, coloured blue by the second span, and the middle dot separates it from
                // the plug text.
                SpannableString distanceText = new SpannableString("  \u00B7 " + plugTypes.toString());
                distanceText.setSpan(DistanceSpan.create(Distance.create(distance, Distance.UNIT_KILOMETERS_P1)), 0, 1,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                distanceText.setSpan(ForegroundCarColorSpan.create(CarColor.BLUE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // A details screen is built for every shown row on every build, whether or not it
                // is tapped.
                AALocationDetailsScreen locationDetailsScreen = new AALocationDetailsScreen(getCarContext(), locationInfos.get(i));
                String name = "";
                // With a label the title reads "label - street"; without one it is the street
                // address alone.
                if (location.getWrapped().label != null) {
                    name = location.getWrapped().label + " - ";
                }
                Row locationRow = new Row.Builder()
                        .setTitle(name + location.getWrapped().streetAddress)
                        .addText(distanceText)
                        .setOnClickListener(() -> getScreenManager().push(locationDetailsScreen))
                        .setMetadata(new Metadata.Builder()
                                .setPlace(new Place.Builder(CarLocation.create(location.getCoordinates().latitude, location.getCoordinates().longitude))
                                        .setMarker(new PlaceMarker.Builder()
                                                .setIcon(new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), MarkerUtils.getChargerDrawable(location))).build(), PlaceMarker.TYPE_IMAGE)
                                                .build())
                                        .build())
                                .build())
                        .build();
                builder.addItem(locationRow);
            }
        }

        ListTemplate.Builder listBuilder = new ListTemplate.Builder()
                .setTitle(getCarContext().getResources().getString(R.string.android_auto_nearby_charger_title))
                .setHeaderAction(Action.BACK);

        Analytics.LogEvent("ANDROID_AUTO_Nearby_Charger_screen_shown");

        // Once a position is known the list is shown even while requests are pending, possibly
        // empty.
        if (loadingState && locationsManager.getLastKnownPosition() == null) {
            return listBuilder.setLoading(true).build();
        } else
            return listBuilder.setSingleList(builder.build()).build();
    }

    /**
     * Loads the nearby locations sorted by distance and requests plug status and pricing for the first stations
     */
    private void downloadDatas() {
        // Without a position nothing is reloaded and locationInfos keeps its previous contents.
        if (locationsManager.getLastKnownPosition() != null) {
            // The filter flag is set before the filtered list is read.
            locationsManager.filterEmobilitiOnly(true);
            locations = locationsManager.getLocationsFiltered();
            // Each comparison measures both locations against the current last known position.
            Collections.sort(locations, (t1, t2) -> AndroidAutoUtil.compareLocations(t1, t2, locationsManager.getLastKnownPosition()));
            locationInfos.clear();
            // The map step is used only for its side effect: it wraps each referenced location in
            // a new LocationInfo, in the sorted order.
            Ix.from(locations)
                    .map(i -> locationInfos.add(new LocationInfo(i.get())))
                    .subscribe();
            // Counts stations whose requests have been started and not yet answered. The return
            // below ends the whole method once six have been started.
            final AtomicInteger currentPageLoadedCount = new AtomicInteger(0);
            for (WeakLocationRef ref : locations) {
                Location location = ref.get();
                // Only stations passing isNkmStation that also have a station ID get requests;
                // other locations are skipped and do not count toward the six.
                if (location.isNkmStation() && location.getStationId() != null) {
                    if (currentPageLoadedCount.get() >= 6) {
                        return;
                    }
                    currentPageLoadedCount.getAndIncrement();
                    // Plug status comes first and is stored in the matching LocationInfo; only
                    // then is pricing requested for the same location.
                    disposable.add(api.getDynamicPlugInfoCached(location)
                            .doOnNext(statusContainerMap -> {
                                for (LocationInfo locationInfo : locationInfos) {
                                    if (locationInfo.getLocation().getID().equals(location.getID())) {
                                        locationInfo.setPlugDynamicPlugInfoMap(statusContainerMap);
                                    }
                                }
                            })
                            .flatMap(keyValues -> {
                                List<String> evseIds = new ArrayList();
                                evseIds.addAll(location.getEvseUIdsWithPrefix());
                                List<String> tariffIds = new ArrayList<>();
                                // The subscription plan and roaming plan IDs are sent as tariffs,
                                // and either one is left out when it is empty.
                                final String subscriptionId = subscriptionCache.getSubscriptionPlanId();
                                if (!subscriptionId.isEmpty()) {
                                    tariffIds.add(subscriptionId);
                                }
                                final String roamingIId = subscriptionCache.getRoamingSubscriptionPlanId();
                                if (!roamingIId.isEmpty()) {
                                    tariffIds.add(roamingIId);
                                }
                                PricingForStationRequest pricingForStationRequest = new PricingForStationRequest(evseIds, tariffIds);
                                // Each answer is wrapped into PlugPrice entries and replaces the
                                // pricing of the LocationInfo with the same ID.
                                return api.getPricingForLocationOcpiWithEvseId(pricingForStationRequest)
                                        .doOnNext(prices -> {
                                            for (LocationInfo info : locationInfos) {
                                                if (info.getLocation().getID().equals(location.getID())) {
                                                    List<PlugPrice> newPrices = new ArrayList<>();
                                                    for (NewPricing price : prices) {
                                                        newPrices.add(new PlugPrice(price));
                                                    }
                                                    info.setPricing(new Pricing(newPrices));
                                                }
                                            }
                                        });
                            })
                            .subscribe(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    // Loading ends when the last started request has answered.
                                    // An error always ends loading. Only that end redraws, since
                                    // each redraw starts the requests again.
                                    if (loadingState && currentPageLoadedCount.decrementAndGet() == 0) {
                                        loadingState = false;
                                        invalidate();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    if (loadingState) {
                                        loadingState = false;
                                        invalidate();
                                    }
                                }
                            }));
                }
            }
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Ends the position subscriptions and any requests still running, so no callback redraws a
        // destroyed screen.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        // Stops location updates even though this screen did not start them.
        locationsManager.stopLocationUpdates();
    }

    /**
     * The distance is truncated to whole metres by the int cast. Callers must check for a known
     * position first, as onGetTemplate does before building rows.
     */
    private int getDistanceFromCurrentLocation(Coordinates coordinates) {
        return (int) locationsManager.getLastKnownPosition().distanceTo(coordinates);
    }

}
