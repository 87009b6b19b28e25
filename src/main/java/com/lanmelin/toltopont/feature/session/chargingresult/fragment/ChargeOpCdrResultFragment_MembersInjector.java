/*
 * Fills the fragment's five @Inject fields from one Provider each. create and the constructor
 * store the providers. injectMembers asks each provider for a value and assigns it to the matching
 * field, in the order the fields are declared. The static inject methods each set a single field,
 * so a component can assign fields one at a time without building an injector.
 */
package com.lanmelin.toltopont.feature.session.chargingresult.fragment;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeOpCdrResultFragment_MembersInjector implements MembersInjector<ChargeOpCdrResultFragment> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<RateMeManager> rateMeManagerProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<SubscriptionCache> cacheProvider;

  private final Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider;

  /**
   * Keeps the providers as given and does not check them; a null provider fails only when
   * injectMembers calls get on it.
   */
  public ChargeOpCdrResultFragment_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<RateMeManager> rateMeManagerProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<SubscriptionCache> cacheProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.rateMeManagerProvider = rateMeManagerProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.cacheProvider = cacheProvider;
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }

  public static MembersInjector<ChargeOpCdrResultFragment> create(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<RateMeManager> rateMeManagerProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<SubscriptionCache> cacheProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider) {
    return new ChargeOpCdrResultFragment_MembersInjector(locationsManagerProvider, rateMeManagerProvider, sessionBundleProvider, cacheProvider, bottomSheetViewModelProvider);
  }

  @Override
  public void injectMembers(ChargeOpCdrResultFragment instance) {
    // A separate get() call is made for each field. Whether it returns a new or a shared instance
    // depends on the provider's scope, not on this class.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectRateMeManager(instance, rateMeManagerProvider.get());
    injectSessionBundle(instance, sessionBundleProvider.get());
    injectCache(instance, cacheProvider.get());
    injectBottomSheetViewModelProvider(instance, bottomSheetViewModelProvider.get());
  }

  /**
   * Writes the field directly, which requires the fragment's injected fields to be visible within
   * this package rather than private.
   */
  public static void injectLocationsManager(ChargeOpCdrResultFragment instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectRateMeManager(ChargeOpCdrResultFragment instance,
      RateMeManager rateMeManager) {
    instance.rateMeManager = rateMeManager;
  }

  public static void injectSessionBundle(ChargeOpCdrResultFragment instance,
      ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }

  public static void injectCache(ChargeOpCdrResultFragment instance, SubscriptionCache cache) {
    instance.cache = cache;
  }

  public static void injectBottomSheetViewModelProvider(ChargeOpCdrResultFragment instance,
      BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    instance.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }
}
