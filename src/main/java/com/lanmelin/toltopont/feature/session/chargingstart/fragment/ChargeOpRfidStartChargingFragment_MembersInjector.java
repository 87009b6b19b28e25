/*
 * Fills seven dependency fields of ChargeOpRfidStartChargingFragment from Dagger providers. The
 * constructor, or the static create factory, captures one Provider per dependency. injectMembers
 * then calls get() on each provider in turn and passes the value to the matching static inject
 * method, which writes it straight into the fragment field. Because these writes are direct field
 * assignments from another class in the same package, those fragment fields cannot be private.
 * Each static inject method can also be called on its own to set a single field.
 */
package com.lanmelin.toltopont.feature.session.chargingstart.fragment;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeOpRfidStartChargingFragment_MembersInjector implements MembersInjector<ChargeOpRfidStartChargingFragment> {
  /**
   * Named cacheProvider but supplies a SubscriptionCache for the fragment's cache field, separate
   * from the RfidCache that rfidCacheProvider supplies.
   */
  private final Provider<SubscriptionCache> cacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<RfidBundle> rfidBundleProvider;

  /**
   * Supplies a BottomSheetViewModelProvider object, which is stored as is in the fragment field of
   * the same name.
   */
  private final Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider;

  public ChargeOpRfidStartChargingFragment_MembersInjector(
      Provider<SubscriptionCache> cacheProvider, Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<RfidBundle> rfidBundleProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider) {
    this.cacheProvider = cacheProvider;
    this.userManagerProvider = userManagerProvider;
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.rfidBundleProvider = rfidBundleProvider;
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }

  /**
   * Static factory taking the constructor's parameters in the same order; it returns the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<ChargeOpRfidStartChargingFragment> create(
      Provider<SubscriptionCache> cacheProvider, Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<RfidBundle> rfidBundleProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider) {
    return new ChargeOpRfidStartChargingFragment_MembersInjector(cacheProvider, userManagerProvider, currentLocationHolderProvider, sessionBundleProvider, rfidCacheProvider, rfidBundleProvider, bottomSheetViewModelProvider);
  }

  @Override
  public void injectMembers(ChargeOpRfidStartChargingFragment instance) {
    injectCache(instance, cacheProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    injectSessionBundle(instance, sessionBundleProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
    injectRfidBundle(instance, rfidBundleProvider.get());
    injectBottomSheetViewModelProvider(instance, bottomSheetViewModelProvider.get());
  }

  /**
   * The value is written without a null check, so a null from a provider is stored unchanged.
   */
  public static void injectCache(ChargeOpRfidStartChargingFragment instance,
      SubscriptionCache cache) {
    instance.cache = cache;
  }

  public static void injectUserManager(ChargeOpRfidStartChargingFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectCurrentLocationHolder(ChargeOpRfidStartChargingFragment instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectSessionBundle(ChargeOpRfidStartChargingFragment instance,
      ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }

  public static void injectRfidCache(ChargeOpRfidStartChargingFragment instance,
      RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }

  public static void injectRfidBundle(ChargeOpRfidStartChargingFragment instance,
      RfidBundle rfidBundle) {
    instance.rfidBundle = rfidBundle;
  }

  public static void injectBottomSheetViewModelProvider(ChargeOpRfidStartChargingFragment instance,
      BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    instance.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }
}
