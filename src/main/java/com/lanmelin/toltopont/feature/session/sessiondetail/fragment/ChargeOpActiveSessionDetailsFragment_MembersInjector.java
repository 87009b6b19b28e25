/*
 * Fills six fields of ChargeOpActiveSessionDetailsFragment: the locations, rate-me and user
 * managers, the charging session bundle, the subscription cache and the bottom-sheet view-model
 * provider. The constructor stores one Provider for each field. Each injectMembers call asks every
 * provider for a value and assigns it through a static setter. The six assignments are independent
 * of one another, so their order has no effect. The static setters assign package-visible fields
 * directly, so those fields cannot become private while this class sets them.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.fragment;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeOpActiveSessionDetailsFragment_MembersInjector implements MembersInjector<ChargeOpActiveSessionDetailsFragment> {
  /**
   * Each provider is asked for a value on every injection rather than only once, so whether two
   * fragments share an instance depends on how that provider is scoped.
   */
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<RateMeManager> rateMeManagerProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ChargingSessionBundle> sessionBundleProvider;
  private final Provider<SubscriptionCache> cacheProvider;
  private final Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider;

  /**
   * The parameters are positional, and all six have different Provider types, so passing them in
   * the wrong order fails to compile instead of wiring a dependency to the wrong field.
   */
  public ChargeOpActiveSessionDetailsFragment_MembersInjector(Provider<LocationsManager> locationsManagerProvider, Provider<RateMeManager> rateMeManagerProvider, Provider<UserManager> userManagerProvider, Provider<ChargingSessionBundle> sessionBundleProvider, Provider<SubscriptionCache> cacheProvider, Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.rateMeManagerProvider = rateMeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.cacheProvider = cacheProvider;
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }

  public static MembersInjector<ChargeOpActiveSessionDetailsFragment> create(Provider<LocationsManager> locationsManagerProvider, Provider<RateMeManager> rateMeManagerProvider, Provider<UserManager> userManagerProvider, Provider<ChargingSessionBundle> sessionBundleProvider, Provider<SubscriptionCache> cacheProvider, Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider) {
      return new ChargeOpActiveSessionDetailsFragment_MembersInjector(locationsManagerProvider, rateMeManagerProvider, userManagerProvider, sessionBundleProvider, cacheProvider, bottomSheetViewModelProvider);
  }

  @Override
  public void injectMembers(ChargeOpActiveSessionDetailsFragment instance) {
    // If a provider throws, the fields later in this list stay unset, so a fragment can end up
    // partly injected.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectRateMeManager(instance, rateMeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectSessionBundle(instance, sessionBundleProvider.get());
    injectCache(instance, cacheProvider.get());
    injectBottomSheetViewModelProvider(instance, bottomSheetViewModelProvider.get());
  }

  /**
   * The static setters let a caller, such as a test, set one dependency without building providers
   * for the other five.
   */
  public static void injectLocationsManager(ChargeOpActiveSessionDetailsFragment instance, LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectRateMeManager(ChargeOpActiveSessionDetailsFragment instance, RateMeManager rateMeManager) {
    instance.rateMeManager = rateMeManager;
  }

  public static void injectUserManager(ChargeOpActiveSessionDetailsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectSessionBundle(ChargeOpActiveSessionDetailsFragment instance, ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }

  public static void injectCache(ChargeOpActiveSessionDetailsFragment instance, SubscriptionCache cache) {
    instance.cache = cache;
  }

  public static void injectBottomSheetViewModelProvider(ChargeOpActiveSessionDetailsFragment instance, BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    instance.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }
}
