/*
 * Fills the five @Inject fields of ChargingStartFragment from Dagger providers. The constructor,
 * or create, stores one provider per field, and injectMembers calls get on each provider and
 * assigns the result through the static inject methods. initDatas reads sessionBundle and
 * currentLocationHolder, so injection has to finish before the fragment starts a charge.
 */
package com.lanmelin.toltopont.feature.session.chargingstart.fragment;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingStartFragment_MembersInjector implements MembersInjector<ChargingStartFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<RfidBundle> rfidBundleProvider;

  /**
   * Stores the providers only; no provider's get is called until injectMembers.
   */
  public ChargingStartFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<RfidBundle> rfidBundleProvider) {
    this.userManagerProvider = userManagerProvider;
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.rfidBundleProvider = rfidBundleProvider;
  }

  /**
   * Static factory that passes the providers straight to the constructor in the same order.
   */
  public static MembersInjector<ChargingStartFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<RfidBundle> rfidBundleProvider) {
    return new ChargingStartFragment_MembersInjector(userManagerProvider, currentLocationHolderProvider, sessionBundleProvider, rfidCacheProvider, rfidBundleProvider);
  }

  @Override
  public void injectMembers(ChargingStartFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    injectSessionBundle(instance, sessionBundleProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
    injectRfidBundle(instance, rfidBundleProvider.get());
  }

  /**
   * These static setters assign package-private fields, so a single field can also be set without
   * the other providers.
   */
  public static void injectUserManager(ChargingStartFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCurrentLocationHolder(ChargingStartFragment instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectSessionBundle(ChargingStartFragment instance, ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }

  public static void injectRfidCache(ChargingStartFragment instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }

  public static void injectRfidBundle(ChargingStartFragment instance, RfidBundle rfidBundle) {
    instance.rfidBundle = rfidBundle;
  }
}
