/*
 * Fills the four injected fields of ParkingDebtFragment: the bottom sheet view-model provider, the
 * API client, the user manager and the parking debt cache. A provider for each is kept from the
 * constructor, which create also calls. injectMembers draws one instance from each provider and
 * assigns it through a per-field static helper, in declaration order. The helpers write the fields
 * directly, which works because the fragment leaves them package-private. They can also be called
 * one at a time to set a single field.
 */
package com.lanmelin.toltopont.feature.shop.parkingdebt.fragment;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingDebtFragment_MembersInjector implements MembersInjector<ParkingDebtFragment> {
  /**
   * Despite the name, this holds a Provider of BottomSheetViewModelProvider rather than the object
   * itself; get() is called once per injection.
   */
  private final Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserParkingDebtCache> parkingDebtCacheProvider;

  public ParkingDebtFragment_MembersInjector(
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserParkingDebtCache> parkingDebtCacheProvider) {
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
    this.parkingDebtCacheProvider = parkingDebtCacheProvider;
  }

  /**
   * Static factory taking the same four providers, in the same order, as the constructor.
   */
  public static MembersInjector<ParkingDebtFragment> create(
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserParkingDebtCache> parkingDebtCacheProvider) {
    return new ParkingDebtFragment_MembersInjector(bottomSheetViewModelProvider, apiProvider, userManagerProvider, parkingDebtCacheProvider);
  }

  /**
   * Every call does a fresh get() on each provider, so two injected fragments share instances only
   * if the bindings are scoped that way.
   */
  @Override
  public void injectMembers(ParkingDebtFragment instance) {
    injectBottomSheetViewModelProvider(instance, bottomSheetViewModelProvider.get());
    injectApi(instance, apiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectParkingDebtCache(instance, parkingDebtCacheProvider.get());
  }

  public static void injectBottomSheetViewModelProvider(ParkingDebtFragment instance,
      BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    instance.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }

  public static void injectApi(ParkingDebtFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectUserManager(ParkingDebtFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectParkingDebtCache(ParkingDebtFragment instance,
      UserParkingDebtCache parkingDebtCache) {
    instance.parkingDebtCache = parkingDebtCache;
  }
}
