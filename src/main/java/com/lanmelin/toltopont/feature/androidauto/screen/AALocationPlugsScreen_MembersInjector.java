/*
 * Dagger members injector for AALocationPlugsScreen. It fills the screen's four @Inject fields
 * (userManager, rfidCache, api, chargingSessionBundle) from its providers. The screen calls the
 * app component in its constructor, before onCreate uses these fields, so injection is done by the
 * time they are read.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AALocationPlugsScreen_MembersInjector implements MembersInjector<AALocationPlugsScreen> {
  /**
   * The providers are queried again on every injectMembers call rather than cached as values.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<ChargingSessionBundle> chargingSessionBundleProvider;

  public AALocationPlugsScreen_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<EmobilitiApi> apiProvider,
      Provider<ChargingSessionBundle> chargingSessionBundleProvider) {
    this.userManagerProvider = userManagerProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.apiProvider = apiProvider;
    this.chargingSessionBundleProvider = chargingSessionBundleProvider;
  }

  /**
   * Static factory for the component; it only forwards to the constructor.
   */
  public static MembersInjector<AALocationPlugsScreen> create(
      Provider<UserManager> userManagerProvider, Provider<RfidCache> rfidCacheProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<ChargingSessionBundle> chargingSessionBundleProvider) {
    return new AALocationPlugsScreen_MembersInjector(userManagerProvider, rfidCacheProvider, apiProvider, chargingSessionBundleProvider);
  }

  /**
   * Each field is set by one get() call, in declaration order. A throwing provider leaves the
   * fields after it null.
   */
  @Override
  public void injectMembers(AALocationPlugsScreen instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
    injectApi(instance, apiProvider.get());
    injectChargingSessionBundle(instance, chargingSessionBundleProvider.get());
  }

  /**
   * Plain field writes with no null check, usable one at a time by the component.
   */
  public static void injectUserManager(AALocationPlugsScreen instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRfidCache(AALocationPlugsScreen instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }

  public static void injectApi(AALocationPlugsScreen instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectChargingSessionBundle(AALocationPlugsScreen instance,
      ChargingSessionBundle chargingSessionBundle) {
    instance.chargingSessionBundle = chargingSessionBundle;
  }
}
