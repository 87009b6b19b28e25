/*
 * Sets the five @Inject fields of OffsiteParkingTicketRetrieveFragment from Dagger providers. The
 * constructor and the create factory only store the providers. injectMembers asks each provider
 * for a value at call time and assigns it through the matching static method, in the fixed order:
 * evignette bundle, parking zone, car cache, API, feature flags. The static methods write the
 * fields directly, which works because the fields are package-private and this class shares the
 * fragment's package. Whether a provider hands back a shared or a new object is up to the
 * provider.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffsiteParkingTicketRetrieveFragment_MembersInjector
    implements MembersInjector<OffsiteParkingTicketRetrieveFragment> {
  private final Provider<CurrentEvignetteBundle> evignetteBundleProvider;

  private final Provider<ParkingZoneBundle> parkingZoneProvider;

  private final Provider<UserCarCache> userCarCacheProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<FeatureFlagsCache> featureFlagsCacheProvider;

  public OffsiteParkingTicketRetrieveFragment_MembersInjector(
      Provider<CurrentEvignetteBundle> evignetteBundleProvider,
      Provider<ParkingZoneBundle> parkingZoneProvider,
      Provider<UserCarCache> userCarCacheProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    this.evignetteBundleProvider = evignetteBundleProvider;
    this.parkingZoneProvider = parkingZoneProvider;
    this.userCarCacheProvider = userCarCacheProvider;
    this.apiProvider = apiProvider;
    this.featureFlagsCacheProvider = featureFlagsCacheProvider;
  }

  public static MembersInjector<OffsiteParkingTicketRetrieveFragment> create(
      Provider<CurrentEvignetteBundle> evignetteBundleProvider,
      Provider<ParkingZoneBundle> parkingZoneProvider,
      Provider<UserCarCache> userCarCacheProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    return new OffsiteParkingTicketRetrieveFragment_MembersInjector(evignetteBundleProvider, parkingZoneProvider, userCarCacheProvider, apiProvider, featureFlagsCacheProvider);
  }

  @Override
  public void injectMembers(OffsiteParkingTicketRetrieveFragment instance) {
    // Each provider's get() is called once per injectMembers call, so injecting the same fragment
    // again assigns whatever the providers return at that moment.
    injectEvignetteBundle(instance, evignetteBundleProvider.get());
    injectParkingZone(instance, parkingZoneProvider.get());
    injectUserCarCache(instance, userCarCacheProvider.get());
    injectApi(instance, apiProvider.get());
    injectFeatureFlagsCache(instance, featureFlagsCacheProvider.get());
  }

  /**
   * Each static setter writes just one field and can be called on its own, leaving the other
   * fields untouched.
   */
  public static void injectEvignetteBundle(OffsiteParkingTicketRetrieveFragment instance,
      CurrentEvignetteBundle evignetteBundle) {
    instance.evignetteBundle = evignetteBundle;
  }

  public static void injectParkingZone(OffsiteParkingTicketRetrieveFragment instance,
      ParkingZoneBundle parkingZone) {
    instance.parkingZone = parkingZone;
  }

  public static void injectUserCarCache(OffsiteParkingTicketRetrieveFragment instance,
      UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }

  public static void injectApi(OffsiteParkingTicketRetrieveFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectFeatureFlagsCache(OffsiteParkingTicketRetrieveFragment instance,
      FeatureFlagsCache featureFlagsCache) {
    instance.featureFlagsCache = featureFlagsCache;
  }
}
