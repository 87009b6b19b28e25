/*
 * Performs field injection for OnsiteParkingPaymentFragment through Dagger's MembersInjector
 * interface. It holds one Provider per injected field, and each injectMembers call asks every
 * provider for a value and assigns it to the matching field, so whether instances are shared
 * depends on how the providers are bound. The static inject methods write the fields directly,
 * which works because those fields are package-private and this class is in the same package.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("FieldNamingConvention")
public final class OnsiteParkingPaymentFragment_MembersInjector implements MembersInjector<OnsiteParkingPaymentFragment> {
  /**
   * One provider per injected field; values are requested only when injectMembers runs, not when
   * this object is built.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

  private final Provider<DebitCardCache> debitCardCacheProvider;

  private final Provider<UserCarCache> userCarCacheProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<CurrentEvignetteBundle> evignetteBundleProvider;

  private final Provider<ParkingZoneBundle> parkingZoneBundleProvider;

  /**
   * Parameter order follows the fragment's field order and must stay in step with create.
   */
  public OnsiteParkingPaymentFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider, Provider<UserCarCache> userCarCacheProvider,
      Provider<EmobilitiApi> apiProvider, Provider<CurrentEvignetteBundle> evignetteBundleProvider,
      Provider<ParkingZoneBundle> parkingZoneBundleProvider) {
    this.userManagerProvider = userManagerProvider;
    this.accountingInfoCacheProvider = accountingInfoCacheProvider;
    this.debitCardCacheProvider = debitCardCacheProvider;
    this.userCarCacheProvider = userCarCacheProvider;
    this.apiProvider = apiProvider;
    this.evignetteBundleProvider = evignetteBundleProvider;
    this.parkingZoneBundleProvider = parkingZoneBundleProvider;
  }

  /**
   * Static factory that takes the same providers in the same order and only forwards them to the
   * constructor.
   */
  public static MembersInjector<OnsiteParkingPaymentFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider, Provider<UserCarCache> userCarCacheProvider,
      Provider<EmobilitiApi> apiProvider, Provider<CurrentEvignetteBundle> evignetteBundleProvider,
      Provider<ParkingZoneBundle> parkingZoneBundleProvider) {
    return new OnsiteParkingPaymentFragment_MembersInjector(userManagerProvider, accountingInfoCacheProvider, debitCardCacheProvider, userCarCacheProvider, apiProvider, evignetteBundleProvider, parkingZoneBundleProvider);
  }

  /**
   * Fields are filled in declaration order. Every injection calls get() again, so injecting the
   * same fragment twice replaces all seven values.
   */
  @Override
  public void injectMembers(OnsiteParkingPaymentFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
    injectDebitCardCache(instance, debitCardCacheProvider.get());
    injectUserCarCache(instance, userCarCacheProvider.get());
    injectApi(instance, apiProvider.get());
    injectEvignetteBundle(instance, evignetteBundleProvider.get());
    injectParkingZoneBundle(instance, parkingZoneBundleProvider.get());
  }

  /**
   * Each static helper assigns a single field and can be used on its own; making the fragment
   * field private would stop these assignments from compiling.
   */
  public static void injectUserManager(OnsiteParkingPaymentFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectAccountingInfoCache(OnsiteParkingPaymentFragment instance,
      AccountingInfoCache accountingInfoCache) {
    instance.accountingInfoCache = accountingInfoCache;
  }

  public static void injectDebitCardCache(OnsiteParkingPaymentFragment instance,
      DebitCardCache debitCardCache) {
    instance.debitCardCache = debitCardCache;
  }

  public static void injectUserCarCache(OnsiteParkingPaymentFragment instance,
      UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }

  public static void injectApi(OnsiteParkingPaymentFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectEvignetteBundle(OnsiteParkingPaymentFragment instance,
      CurrentEvignetteBundle evignetteBundle) {
    instance.evignetteBundle = evignetteBundle;
  }

  public static void injectParkingZoneBundle(OnsiteParkingPaymentFragment instance,
      ParkingZoneBundle parkingZoneBundle) {
    instance.parkingZoneBundle = parkingZoneBundle;
  }
}
