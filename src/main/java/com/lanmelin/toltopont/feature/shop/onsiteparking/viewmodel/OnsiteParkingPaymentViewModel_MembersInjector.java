/*
 * Fills the dependency fields of an OnsiteParkingPaymentViewModel from eight javax.inject
 * Providers, as a Dagger MembersInjector. The providers are captured once, through the constructor
 * or the static create factory. Each injectMembers call then asks every provider for a value and
 * writes it straight into the matching field of the given instance. The static inject methods each
 * do one assignment, so other code can set a single field without building this injector. Because
 * they assign fields directly, the target fields on the view model must not be private.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnsiteParkingPaymentViewModel_MembersInjector implements MembersInjector<OnsiteParkingPaymentViewModel> {
  /**
   * Providers are kept instead of values, so each injectMembers call pulls a value at that moment.
   * Whether get returns a shared or a new object depends on the provider's binding, not on this
   * class.
   */
  private final Provider<CurrentEvignetteBundle> evignetteBundleProvider;

  private final Provider<ParkingZoneBundle> parkingZoneBundleProvider;

  private final Provider<ParkingBundle> parkingBundleProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<ProximityReceiver> proximityReceiverProvider;

  private final Provider<UserParkingDebtCache> userParkingDebtCacheProvider;

  private final Provider<FeatureFlagsCache> featureFlagsCacheProvider;

  /**
   * All eight providers are stored as given, with no null check; a null provider fails only when
   * injectMembers calls get on it.
   */
  public OnsiteParkingPaymentViewModel_MembersInjector(
      Provider<CurrentEvignetteBundle> evignetteBundleProvider,
      Provider<ParkingZoneBundle> parkingZoneBundleProvider,
      Provider<ParkingBundle> parkingBundleProvider, Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<ProximityReceiver> proximityReceiverProvider,
      Provider<UserParkingDebtCache> userParkingDebtCacheProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    this.evignetteBundleProvider = evignetteBundleProvider;
    this.parkingZoneBundleProvider = parkingZoneBundleProvider;
    this.parkingBundleProvider = parkingBundleProvider;
    this.apiProvider = apiProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.proximityReceiverProvider = proximityReceiverProvider;
    this.userParkingDebtCacheProvider = userParkingDebtCacheProvider;
    this.featureFlagsCacheProvider = featureFlagsCacheProvider;
  }

  /**
   * Static factory that returns a new injector over the same eight providers, in the same order as
   * the constructor.
   */
  public static MembersInjector<OnsiteParkingPaymentViewModel> create(
      Provider<CurrentEvignetteBundle> evignetteBundleProvider,
      Provider<ParkingZoneBundle> parkingZoneBundleProvider,
      Provider<ParkingBundle> parkingBundleProvider, Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<ProximityReceiver> proximityReceiverProvider,
      Provider<UserParkingDebtCache> userParkingDebtCacheProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    return new OnsiteParkingPaymentViewModel_MembersInjector(evignetteBundleProvider, parkingZoneBundleProvider, parkingBundleProvider, apiProvider, locationsManagerProvider, proximityReceiverProvider, userParkingDebtCacheProvider, featureFlagsCacheProvider);
  }

  @Override
  public void injectMembers(OnsiteParkingPaymentViewModel instance) {
    // Fields are filled one after another in this fixed order, and each provider's get runs once
    // per call. A null value is written as null without a check, and if a get throws, the fields
    // later in this list stay unset.
    injectEvignetteBundle(instance, evignetteBundleProvider.get());
    injectParkingZoneBundle(instance, parkingZoneBundleProvider.get());
    injectParkingBundle(instance, parkingBundleProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectProximityReceiver(instance, proximityReceiverProvider.get());
    injectUserParkingDebtCache(instance, userParkingDebtCacheProvider.get());
    injectFeatureFlagsCache(instance, featureFlagsCacheProvider.get());
  }

  /**
   * Assigns one field on the given instance; calling it again overwrites the earlier value.
   */
  public static void injectEvignetteBundle(OnsiteParkingPaymentViewModel instance,
      CurrentEvignetteBundle evignetteBundle) {
    instance.evignetteBundle = evignetteBundle;
  }

  public static void injectParkingZoneBundle(OnsiteParkingPaymentViewModel instance,
      ParkingZoneBundle parkingZoneBundle) {
    instance.parkingZoneBundle = parkingZoneBundle;
  }

  public static void injectParkingBundle(OnsiteParkingPaymentViewModel instance,
      ParkingBundle parkingBundle) {
    instance.parkingBundle = parkingBundle;
  }

  public static void injectApi(OnsiteParkingPaymentViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectLocationsManager(OnsiteParkingPaymentViewModel instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectProximityReceiver(OnsiteParkingPaymentViewModel instance,
      ProximityReceiver proximityReceiver) {
    instance.proximityReceiver = proximityReceiver;
  }

  public static void injectUserParkingDebtCache(OnsiteParkingPaymentViewModel instance,
      UserParkingDebtCache userParkingDebtCache) {
    instance.userParkingDebtCache = userParkingDebtCache;
  }

  /**
   * Last field filled by injectMembers, so it is set only after all seven earlier providers
   * returned without throwing.
   */
  public static void injectFeatureFlagsCache(OnsiteParkingPaymentViewModel instance,
      FeatureFlagsCache featureFlagsCache) {
    instance.featureFlagsCache = featureFlagsCache;
  }
}
