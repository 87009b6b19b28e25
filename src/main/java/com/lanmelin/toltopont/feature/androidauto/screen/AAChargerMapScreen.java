/*
 * Builds an Android Auto place-list map of up to six stations nearest the last known position.
 * Each template request calls downloadDatas again. That reloads the filtered locations, sorts them
 * by distance, rebuilds the LocationInfo list, and starts plug-status and pricing downloads for up
 * to six nkm stations that have a station ID. The download callbacks write into the shared
 * LocationInfo entries. The answer that brings the counter to zero, or any error, clears
 * loadingState and calls invalidate, which leads to another onGetTemplate. Position events
 * registered in onStart also call invalidate, and onStop drops them.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import android.text.Spannable;
import android.text.SpannableString;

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
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceListMapTemplate;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ix.Ix;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

/**
 * Android Auto map-and-list screen showing up to six stations sorted by distance from the last
 * known position; it observes its own lifecycle to subscribe to position events and to release
 * them on stop.
 */
public class AAChargerMapScreen extends Screen implements DefaultLifecycleObserver {

  /**
   * Holds the in-flight download subscriptions. forgetDownload removes each one when it completes
   * or fails, and onDestroy disposes whatever is left.
   */
  private final CompositeDisposable disposable = new CompositeDisposable();
  /**
   * clear() in onStop disposes the listeners but keeps the container usable, so the next onStart
   * can register again. dispose() in onDestroy ends it for good.
   */
  private final CompositeDisposable positionListeners = new CompositeDisposable();
  @Inject
  EmobilitiApi api;
  @Inject
  LocationsManager locationsManager;
  @Inject
  SubscriptionCache subscriptionCache;
  /**
   * Cleared and refilled on every downloadDatas call. Download callbacks search this list as it is
   * when they run, so an answer from an earlier call updates the entry with the same ID in the
   * rebuilt list.
   */
  private List<LocationInfo> locationInfos = new ArrayList<>();
  private List<WeakLocationRef> locations = new ArrayList<>();
  // The loading is not total, first we show the name of the station and waiting for the plug dynamic and pricing informations
  private boolean loadingState = true;

  /**
   * The observer is added before the fields are injected. onStart, which uses locationsManager, is
   * a lifecycle callback that runs after this constructor has returned.
   */
  public AAChargerMapScreen(CarContext carContext) {
    super(carContext);
    getLifecycle().addObserver(this);
    ToltopontApplication.appComponent.inject(this);
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    // Every position change redraws the screen. Since onGetTemplate restarts the downloads, each
    // move also sends new requests.
    positionListeners.add(locationsManager.EventUserPositionChanged.register((c) -> {
      invalidate();
    }));

    positionListeners.add(locationsManager.EventInitialPositionArrived.register((c) -> {
      invalidate();
    }));
  }

  @Override
  public void onStop(LifecycleOwner owner) {
    positionListeners.clear();
  }

  /**
   * CompositeDisposable.delete only takes the subscription out of the container without disposing
   * it. The null check covers a callback that runs before download.set has stored the
   * subscription.
   */
  private void forgetDownload(Disposable download) {
    if (download != null) {
      disposable.delete(download);
    }
  }

  @Override
  public Template onGetTemplate() {
    // Runs on every build, including the redraws that the downloads themselves trigger.
    downloadDatas();

    ItemList.Builder listBuilder = new ItemList.Builder();

    if (getCurrentLocation() != null && locationInfos != null) {

      // Stops at six rows or at the end of the list, whichever comes first.
      for (int i = 0; i < locationInfos.size() && i < 6; i++) {
        final Location location = locationInfos.get(i).getLocation();

        StringBuilder builder = new StringBuilder();

        //get the plug type of the location without duplicates
        ArrayList<String> plugTypes = new ArrayList<>();
        // Keeps the first occurrence of each plug type name in plug order, so plugs named A, B, A
        // give "A, B".
        boolean firstitem = true;
        for (Plug plug : location.getPlugs()) {
          if (!plugTypes.contains(plug.getPlugType().getAsNiceString())) {
            plugTypes.add(plug.getPlugType().getAsNiceString());
            if (firstitem) {
              builder.append(plug.getPlugType().getAsNiceString());
              firstitem = false;
            } else {
              builder.append(", ");
              builder.append(plug.getPlugType().getAsNiceString());
            }
          }
        }

        //maxpower text
        DecimalFormat df = new DecimalFormat("0.0");
        int maxPower = location.getMaxPower();
        // maxPower is divided by 1000 and labelled kW. For example, 22000 formats as "22.0",
        // splits into "22" and "0", and shows as "22", while 3700 stays "3.7".
        String maxPowerText = df.format(maxPower / 1000.0);
        String[] maxPowerTextSplit = maxPowerText.split("\\.");
        // DecimalFormat follows the default locale, which may use a comma as the decimal
        // separator. In that case the split on the dot gives a single part, so the text is split
        // on the comma instead.
        if (maxPowerText.contains(",")) {
          maxPowerTextSplit = maxPowerText.split(",");
        }
        // If the decimal part is zero, we use only the integer part
        if (maxPowerTextSplit.length == 2 && maxPowerTextSplit[1].equals("0")) {
          maxPowerText = maxPowerTextSplit[0];
        }
        // Text so far might read "A, B - 22kW".
        builder.append(" - ").append(maxPowerText+"kW");

        // Kilometres keep their fraction, so 2700 becomes 2.7.
        double distanceFromCurrentLoc = getDistanceFromCurrentLocation(location.getCoordinates()) / 1000.0;

        //text  for distance
        String text = "  \u00b7 " + builder.toString();
        SpannableString spannableString = new SpannableString(text);
        // UNIT_KILOMETERS_P1 shows one decimal place. Without a current position the distance is
        // 0.
        spannableString.setSpan(DistanceSpan.create(Distance.create(distanceFromCurrentLoc, Distance.UNIT_KILOMETERS_P1)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //also we can set the color of the distance as well
        spannableString.setSpan(ForegroundCarColorSpan.create(CarColor.BLUE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //the new screen of the item after clicking
        AALocationDetailsScreen screen = new AALocationDetailsScreen(getCarContext(), locationInfos.get(i));

        //marker icon type
        int markerIconSize = 1;

        // With no label the title is just the street address. Otherwise it reads "label - street".
        String title = (location.getWrapped().label != null) ? location.getWrapped().label + " - " : "";
        listBuilder.addItem(new Row.Builder()
            .setTitle(title + location.getWrapped().streetAddress)
            .addText(spannableString)
            .setOnClickListener(() -> getScreenManager().push(screen))
            .setMetadata(new Metadata.Builder()
                .setPlace(new Place.Builder(CarLocation.create(location.getCoordinates().latitude, location.getCoordinates().longitude))
                    .setMarker(new PlaceMarker.Builder()
                        .setIcon(new CarIcon.Builder(
                                IconCompat.createWithResource(getCarContext(), MarkerUtils.getChargerDrawable(location)))
                            .build(), markerIconSize)
                        .build())
                    .build())
                .build())
            .build());
      }
    }

    //build the template for the list
    PlaceListMapTemplate.Builder builder = new PlaceListMapTemplate.Builder()
        .setHeaderAction(Action.BACK)
        .setTitle(getCarContext().getResources().getString(R.string.android_auto_charger_map_title))
        .setCurrentLocationEnabled(true);

    // The map is anchored on the user only when a position is known.
    if (getCurrentLocation() != null) {
      builder.setAnchor(new Place.Builder(CarLocation.create(getCurrentLocation().latitude, getCurrentLocation().longitude)).build());
    }
    // Logged on every build, so each invalidate adds another event.
    Analytics.LogEvent("ANDROID_AUTO_Charger_Map_screen_shown");

    // The loading view is shown only while no position is known. Once a position exists, rows are
    // shown at once, and any plug or pricing info that has arrived so far is already in the
    // LocationInfo entries.
    if (loadingState && getCurrentLocation() == null) {
      return builder.setLoading(true).build();
    }

    return builder.setItemList(listBuilder.build()).build();
  }

  /**
   * Returns metres truncated to an int, or 0 with no position. For example, 2700.9 m becomes 2700,
   * which the row shows as 2.7 km.
   */
  private int getDistanceFromCurrentLocation(Coordinates coordinates) {
    if (getCurrentLocation() == null) {
      return 0;
    }
    return (int) getCurrentLocation().distanceTo(coordinates);
  }

  /**
   * Read from the manager on every call, so separate calls within one build may see different
   * positions.
   */
  private Coordinates getCurrentLocation() {
    return locationsManager.getLastKnownPosition();
  }

  private void downloadDatas() {
    //nkm filter is true
    if (getCurrentLocation() != null) {
      // The filter is switched on before the filtered list is read, so the list reflects it.
      locationsManager.filterEmobilitiOnly(true);
      locations = locationsManager.getLocationsFiltered();
      //list sorted by distance
      Collections.sort(locations, (o1, o2) -> AndroidAutoUtil.compareLocations(o1, o2, locationsManager.getLastKnownPosition()));

      // map() is used for its side effect and subscribe() forces it to run, adding one
      // LocationInfo per location to the list rebuilt on each call.
      locationInfos.clear();
      Ix.from(locations)
          .map(locationRef -> locationInfos.add(new LocationInfo(locationRef.get())))
          .subscribe();

      // Counts the downloads started in this call. The callbacks decrement it, and reaching zero
      // ends the loading.
      final AtomicInteger downloadCount = new AtomicInteger(0);
      //download the plug and pricing infos of the locations
      for (WeakLocationRef WlocRef : locations) {
        Location location = WlocRef.get();

        //Only emobili chargers
        if (!location.isNkmStation() || location.getStationId() == null) {
          continue;
        }

        // Returning here stops after six downloads have started. Nothing follows the loop, so this
        // acts the same as a break.
        if (downloadCount.get() >= 6) return;
        downloadCount.getAndIncrement();

        // Lets the callbacks reach the subscription, which only exists once subscribe returns. If
        // the stream ends inside subscribe, the reference is still null at that point.
        final AtomicReference<Disposable> download = new AtomicReference<>();
        // Fetches the plug statuses and stores them on the matching entries. flatMap then requests
        // pricing for the same location.
        Disposable subscription = api.getDynamicPlugInfoCached(location)
            .doOnNext(plugDynamicPlugInfoHashMap -> {
              for (LocationInfo info : locationInfos) {
                if (info.getLocation().getID().equals(location.getID())) {
                  info.setPlugDynamicPlugInfoMap(plugDynamicPlugInfoHashMap);
                }
              }

            })
            .flatMap(plugDynamicPlugInfoHashMap -> {
              List<String> evses = new ArrayList<>();
              evses.addAll(location.getEvseUIdsWithPrefix());

              // Holds the plan IDs to price against. Empty IDs are skipped, so the list has zero,
              // one or two entries.
              List<String> l_SubscriptionsList = new ArrayList<>();
              String subPlanId = subscriptionCache.getSubscriptionPlanId();
              if (!subPlanId.isEmpty()) {
                l_SubscriptionsList.add(subPlanId);
              }
              String roamingSubPlanId = subscriptionCache.getRoamingSubscriptionPlanId();
              if (!roamingSubPlanId.isEmpty()) {
                l_SubscriptionsList.add(roamingSubPlanId);
              }

              PricingForStationRequest request = new PricingForStationRequest(evses, l_SubscriptionsList);
              return api.getPricingForLocationOcpiWithEvseId(
                      request)
                  .doOnNext(newPricings -> {
                    //set the pricing to the location
                    for (LocationInfo info : locationInfos) {
                      if (info.getLocation().getID().equals(location.getID())) {
                        List<PlugPrice> plugPriceList = new ArrayList<>();
                        // Each NewPricing is wrapped in a PlugPrice, keeping its order, and the
                        // whole list becomes the entry's Pricing.
                        for (NewPricing nPrice : newPricings) {
                          PlugPrice plugPrice = new PlugPrice(nPrice);
                          plugPriceList.add(plugPrice);
                        }
                        Pricing pricing = new Pricing(plugPriceList);
                        info.setPricing(pricing);
                      }
                    }
                  });
            }).subscribe(new Consumer<Object>() {
          @Override
          public void accept(Object o) throws Exception {
            // Loading ends when the last started download has answered. Only that end redraws,
            // since each redraw starts the downloads again.
            if (loadingState && downloadCount.decrementAndGet() == 0) {
              loadingState = false;
              invalidate();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Any error ends loading at once, so the screen never stays in the loading state after
            // a failure; only the error that ends loading redraws.
            forgetDownload(download.get());
            if (loadingState) {
              loadingState = false;
              invalidate();
            }
          }
        }, () -> forgetDownload(download.get()));
        // The subscription is added and stored first. If it had already finished inside subscribe,
        // it is then taken back out, because the callbacks ran while download was still null and
        // could not remove it.
        disposable.add(subscription);
        download.set(subscription);
        if (subscription.isDisposed()) {
          disposable.delete(subscription);
        }
      }
    }
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    if (!disposable.isDisposed()) {
      // Disposing the downloads stops their callbacks from writing to entries or calling
      // invalidate after the screen is destroyed.
      disposable.dispose();
    }
    positionListeners.dispose();
    // Also stops location updates on the manager that this screen shares with its injector.
    locationsManager.stopLocationUpdates();
  }
}
