/*
 * Copies five dependencies into the active-session fragment. Each is held as a Provider, and
 * injectMembers takes one value from each and assigns it through a static setter. The setters
 * write the fragment's package-visible fields directly, so they can also be called on their own to
 * supply a value without a Provider.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnsiteParkingActiveSessionFragment_MembersInjector implements MembersInjector<OnsiteParkingActiveSessionFragment> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<ActiveParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<ParkingBundle> parkingBundleProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserParkingDebtCache> userParkingDebtCacheProvider;

  /**
   * Only stores the Providers; no value is read until injectMembers runs.
   */
  public OnsiteParkingActiveSessionFragment_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<ActiveParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingBundle> parkingBundleProvider, Provider<UserManager> userManagerProvider,
      Provider<UserParkingDebtCache> userParkingDebtCacheProvider) {
    this.apiProvider = apiProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.parkingBundleProvider = parkingBundleProvider;
    this.userManagerProvider = userManagerProvider;
    this.userParkingDebtCacheProvider = userParkingDebtCacheProvider;
  }

  /**
   * Factory that only forwards its arguments to the constructor.
   */
  public static MembersInjector<OnsiteParkingActiveSessionFragment> create(
      Provider<EmobilitiApi> apiProvider,
      Provider<ActiveParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingBundle> parkingBundleProvider, Provider<UserManager> userManagerProvider,
      Provider<UserParkingDebtCache> userParkingDebtCacheProvider) {
    return new OnsiteParkingActiveSessionFragment_MembersInjector(apiProvider, parkingSessionManagerProvider, parkingBundleProvider, userManagerProvider, userParkingDebtCacheProvider);
  }

  @Override
  public void injectMembers(OnsiteParkingActiveSessionFragment instance) {
    // Calls get on each Provider once for each injection, in field order: api, session manager,
    // bundle, user manager, debt cache.
    injectApi(instance, apiProvider.get());
    injectParkingSessionManager(instance, parkingSessionManagerProvider.get());
    injectParkingBundle(instance, parkingBundleProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserParkingDebtCache(instance, userParkingDebtCacheProvider.get());
  }

  /**
   * Each setter assigns one field with the value as given, null included.
   */
  public static void injectApi(OnsiteParkingActiveSessionFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectParkingSessionManager(OnsiteParkingActiveSessionFragment instance,
      ActiveParkingSessionManager parkingSessionManager) {
    instance.parkingSessionManager = parkingSessionManager;
  }

  public static void injectParkingBundle(OnsiteParkingActiveSessionFragment instance,
      ParkingBundle parkingBundle) {
    instance.parkingBundle = parkingBundle;
  }

  public static void injectUserManager(OnsiteParkingActiveSessionFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserParkingDebtCache(OnsiteParkingActiveSessionFragment instance,
      UserParkingDebtCache userParkingDebtCache) {
    instance.userParkingDebtCache = userParkingDebtCache;
  }
}
