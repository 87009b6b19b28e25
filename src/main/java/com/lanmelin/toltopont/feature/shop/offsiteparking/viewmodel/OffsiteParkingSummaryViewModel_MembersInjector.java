/*
 * Fills the view model's four injected fields from providers. injectMembers takes one instance
 * from each provider on every call and writes it straight into the package-visible field, which is
 * why those fields are not private. The static helpers let a single field be set on its own.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffsiteParkingSummaryViewModel_MembersInjector implements MembersInjector<OffsiteParkingSummaryViewModel> {
  private final Provider<ParkingBundle> parkingBundleProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserParkingDebtCache> userParkingDebtCacheProvider;

  public OffsiteParkingSummaryViewModel_MembersInjector(Provider<ParkingBundle> parkingBundleProvider,
      Provider<EmobilitiApi> apiProvider, Provider<UserManager> userManagerProvider,
      Provider<UserParkingDebtCache> userParkingDebtCacheProvider) {
    this.parkingBundleProvider = parkingBundleProvider;
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
    this.userParkingDebtCacheProvider = userParkingDebtCacheProvider;
  }

  /**
   * Wraps the four providers without calling them. Values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<OffsiteParkingSummaryViewModel> create(
      Provider<ParkingBundle> parkingBundleProvider, Provider<EmobilitiApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserParkingDebtCache> userParkingDebtCacheProvider) {
    return new OffsiteParkingSummaryViewModel_MembersInjector(parkingBundleProvider, apiProvider, userManagerProvider, userParkingDebtCacheProvider);
  }

  /**
   * Fields are set in the order bundle, API, user manager and debt cache. Whether each get returns
   * a shared or a new instance depends on the scope of that provider.
   */
  @Override
  public void injectMembers(OffsiteParkingSummaryViewModel instance) {
    injectParkingBundle(instance, parkingBundleProvider.get());
    injectApi(instance, apiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserParkingDebtCache(instance, userParkingDebtCacheProvider.get());
  }

  public static void injectParkingBundle(OffsiteParkingSummaryViewModel instance,
      ParkingBundle parkingBundle) {
    instance.parkingBundle = parkingBundle;
  }

  public static void injectApi(OffsiteParkingSummaryViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectUserManager(OffsiteParkingSummaryViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserParkingDebtCache(OffsiteParkingSummaryViewModel instance,
      UserParkingDebtCache userParkingDebtCache) {
    instance.userParkingDebtCache = userParkingDebtCache;
  }
}
