/*
 * Shows the user's favourite stations as an Android Auto list. While loadingState is true, each
 * template build calls downloadDatas. That rebuilds the LocationInfo list from the favourites that
 * are still reachable and starts plug-status and pricing downloads for up to six nkm stations with
 * a station ID. The answer that brings the counter to zero, or any error, clears loadingState and
 * calls invalidate. Later builds then reuse locationInfos without downloading again. Rows are
 * built only when a last known position exists, and the event registered in onStart redraws the
 * screen once the first position arrives.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.androidauto.model.LocationInfo;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Available is shown only when at least one plug reports it.
 */
public class AAFavouriteScreen extends Screen implements DefaultLifecycleObserver {

  /**
   * Download subscriptions stay here until onDestroy disposes them. Nothing removes them when they
   * finish.
   */
  private final CompositeDisposable disposable = new CompositeDisposable();
  /**
   * Cleared in onStop, so the position event no longer redraws a stopped screen.
   */
  private final CompositeDisposable startDisposable = new CompositeDisposable();
  @Inject
  EmobilitiApi api;
  @Inject
  LocationsManager locationsManager;
  @Inject
  SubscriptionCache subscriptionCache;
  @Inject
  FavouritesManager favouritesManager;
  /**
   * Refilled only while loading. After loading ends, the entries keep the plug maps and pricing
   * the downloads wrote.
   */
  private List<LocationInfo> locationInfos = new ArrayList<>();
  // The loading is not total, first we show the name of the station and waiting for the plug dynamic and pricing informations
  private boolean loadingState = true;

  /**
   * Fields are injected before the observer is added, so they are set before any lifecycle
   * callback can use them.
   */
  public AAFavouriteScreen(CarContext carContext) {
    super(carContext);
    ToltopontApplication.appComponent.inject(this);
    getLifecycle().addObserver(this);
  }


  @Override
  public void onStart(LifecycleOwner owner) {
    // Only the first position matters here, because with no position downloadDatas does nothing
    // and the screen stays in loading. This redraw runs it again.
    startDisposable.add(locationsManager.EventInitialPositionArrived.register((c) -> {
      invalidate();
    }));

  }

  @Override
  public void onStop(LifecycleOwner owner) {
    startDisposable.clear();
  }

  @Override
  public Template onGetTemplate() {
    // With no position, downloadDatas returns without touching loadingState, so the next build
    // tries again.
    if (loadingState) {
      downloadDatas();
    }
    ItemList.Builder listBuilder = new ItemList.Builder();
    if (locationsManager.getLastKnownPosition() != null && locationInfos != null) {
      // At most six rows, taken in favourites order.
      for (int i = 0; i < locationInfos.size() && i < 6; i++) {
        final LocationInfo locInfo = locationInfos.get(i);

        // continue skips each location that is neither an nkm station nor has
        // a station ID. The test uses && while downloadDatas uses ||, so a station with an ID that
        // is not nkm still gets a row here but no download.
        if (!locInfo.getLocation().isNkmStation() && locInfo.getLocation().getStationId() == null) {
          continue;
        }

        StringBuilder plugTypesBuilder = new StringBuilder();

        //get the plug type of the location without duplicates
        ArrayList<String> plugTypes = new ArrayList<>();
        boolean firstitem = true;
        for (Plug plug : locInfo.getLocation().getPlugs()) {
          if (!plugTypes.contains(plug.getPlugType().getAsNiceString())) {
            plugTypes.add(plug.getPlugType().getAsNiceString());
            if (firstitem) {
              plugTypesBuilder.append(plug.getPlugType().getAsNiceString());
              firstitem = false;
            } else {
              plugTypesBuilder.append(", ");
              plugTypesBuilder.append(plug.getPlugType().getAsNiceString());
            }
          }
        }

        //maxpower text
        DecimalFormat df = new DecimalFormat("0.0");
        int maxPower = locInfo.getLocation().getMaxPower();
        // For example, 7400 shows as "7.4" and 50000 as "50", because a zero decimal part is
        // dropped.
        String maxPowerText = df.format(maxPower / 1000.0);
        String[] maxPowerTextSplit = maxPowerText.split("\\.");
        // The default locale may format with a comma, in which case the split on the dot yields a
        // single part.
        if (maxPowerText.contains(",")) {
          maxPowerTextSplit = maxPowerText.split(",");
        }
        // If the decimal part is zero, we use only the integer part
        if (maxPowerTextSplit.length == 2 && maxPowerTextSplit[1].equals("0")) {
          maxPowerText = maxPowerTextSplit[0];
        }
        plugTypesBuilder.append(" - ").append(maxPowerText+"kW");

        //Plug availability
        PlugState plugState = PlugState.Unknown;
        if (locationInfos.get(i).getPlugDynamicPlugInfoMap() != null) {
          Iterator<Map.Entry<Plug, DynamicPlugInfo>> it = locationInfos.get(i).getPlugDynamicPlugInfoMap().entrySet().iterator();
          boolean plugStatusUnknown = true;
          while (it != null && it.hasNext()) {
            final Map.Entry<Plug, DynamicPlugInfo> entry = it.next();
            final PlugState ps = entry.getValue().plugStatus.status;

            if (!plugStatusUnknown) break;

            if (plugStatusUnknown && ps.equals(PlugState.Available)) {
              plugState = PlugState.Available;
              plugStatusUnknown = false;
            }
          }
        }

        // Other states add nothing to the row text.
        if (plugState.equals(PlugState.Available)) {
          plugTypesBuilder.append(" - ");
          plugTypesBuilder.append(plugState.getLocalizedName(getCarContext().getResources()));
        }

        // The title is always the label and the street address joined by " - ".
        listBuilder.addItem(new Row.Builder()
            .setTitle(locInfo.getLocation().getWrapped().label + " - " + locInfo.getLocation().getWrapped().streetAddress)
            .setImage(new CarIcon.Builder(IconCompat.createWithResource(getCarContext(), MarkerUtils.getChargerDrawable(locInfo.getLocation()))).build(), Row.IMAGE_TYPE_LARGE)
            .addText(plugTypesBuilder.toString())
            .setOnClickListener(() -> getScreenManager().push(new AALocationDetailsScreen(getCarContext(), locInfo)))
            .build()
        );
      }
    }

    ListTemplate.Builder builder = new ListTemplate.Builder()
        .setTitle(getCarContext().getResources().getString(R.string.android_auto_favourites_title))
        .setHeaderAction(Action.BACK);

    // Logged on every build, including redraws.
    Analytics.LogEvent("ANDROID_AUTO_Favourite_Chargers_screen_shown");

    // The loading view needs a known position. Without one, an empty list is shown instead.
    if (loadingState && locationsManager.getLastKnownPosition() != null) {
      return builder.setLoading(true).build();
    }

    return builder.setSingleList(listBuilder.build()).build();
  }

  /**
   * Called from onGetTemplate only while loadingState is true.
   */
  private void downloadDatas() {
    //nkm filter is true
    if (locationsManager.getLastKnownPosition() != null) {
      locationsManager.filterEmobilitiOnly(true);
      locationInfos.clear();
      // Favourites whose reference has been cleared are skipped, so locationInfos can be shorter
      // than the favourites list.
      Ix.from(favouritesManager.getFavourites())
          .filter(locationRef -> locationRef.get() != null)
          .map(locationRef -> locationInfos.add(new LocationInfo(locationRef.get())))
          .subscribe();

      final AtomicInteger downloadCount = new AtomicInteger(0);
      //download the plug and pricing infos of the locations
      for (WeakLocationRef WlocRef : favouritesManager.getFavourites()) {
        Location location = WlocRef.get();

        //Only emobili chargers
        if (location == null || !location.isNkmStation() || location.getStationId() == null) {
          continue;
        }

        // Returning here skips the zero check below. At this point six downloads have started, so
        // that check would not apply anyway.
        if (downloadCount.get() >= 6) return;
        downloadCount.getAndIncrement();

        disposable.add(api.getDynamicPlugInfoCached(location)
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

              // Empty plan IDs are left out, so the request carries zero, one or two plan IDs.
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
            // and that redraw builds the rows from the downloaded infos.
            if (loadingState && downloadCount.decrementAndGet() == 0) {
              loadingState = false;
              invalidate();
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Any error ends the loading at once and redraws, even if other downloads are still
            // running. Their answers then no longer decrement the counter.
            if (loadingState) {
              loadingState = false;
              invalidate();
            }
          }
        }));
      }
      // With nothing to download no answer would end the loading, so it ends here.
      if (downloadCount.get() == 0) {
        loadingState = false;
      }
    }
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    // Stops pending downloads from writing entries or calling invalidate after the screen is
    // destroyed.
    if (!disposable.isDisposed()) {
      disposable.dispose();
    }
  }
}
