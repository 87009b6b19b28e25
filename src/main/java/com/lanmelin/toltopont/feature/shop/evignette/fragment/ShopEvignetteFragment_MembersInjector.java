/*
 * Dagger members injector for ShopEvignetteFragment: it holds one Provider per @Inject field and,
 * on injectMembers, asks each provider for its value and assigns it to the matching field. The six
 * assignments run in a fixed order: accounting cache, debit card cache, user manager, API,
 * evignette bundle, car cache. The fields are assigned directly, which works because they are
 * package-visible and this class is in the same package.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Whether each get() returns a shared or a new object depends on how the bound type is scoped in
 * the component, not on this class.
 */
public final class ShopEvignetteFragment_MembersInjector implements MembersInjector<ShopEvignetteFragment> {
  private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

  private final Provider<DebitCardCache> debitCardCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<CurrentEvignetteBundle> currentEvignetteProvider;

  private final Provider<UserCarCache> userCarCacheProvider;

  /**
   * Stores the six providers unchanged. Nothing is resolved until injectMembers runs.
   */
  public ShopEvignetteFragment_MembersInjector(
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider, Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<CurrentEvignetteBundle> currentEvignetteProvider,
      Provider<UserCarCache> userCarCacheProvider) {
    this.accountingInfoCacheProvider = accountingInfoCacheProvider;
    this.debitCardCacheProvider = debitCardCacheProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.currentEvignetteProvider = currentEvignetteProvider;
    this.userCarCacheProvider = userCarCacheProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ShopEvignetteFragment> create(
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider, Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<CurrentEvignetteBundle> currentEvignetteProvider,
      Provider<UserCarCache> userCarCacheProvider) {
    return new ShopEvignetteFragment_MembersInjector(accountingInfoCacheProvider, debitCardCacheProvider, userManagerProvider, apiProvider, currentEvignetteProvider, userCarCacheProvider);
  }

  @Override
  public void injectMembers(ShopEvignetteFragment instance) {
    // Resolves and assigns each dependency in turn. Calling it again replaces all six fields with
    // values from the providers.
    injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
    injectDebitCardCache(instance, debitCardCacheProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectCurrentEvignetteProvider(instance, currentEvignetteProvider.get());
    injectUserCarCache(instance, userCarCacheProvider.get());
  }

  /**
   * Static single-field setters that take an already resolved value, so a field can be set without
   * going through the providers.
   */
  public static void injectAccountingInfoCache(ShopEvignetteFragment instance,
      AccountingInfoCache accountingInfoCache) {
    instance.accountingInfoCache = accountingInfoCache;
  }

  public static void injectDebitCardCache(ShopEvignetteFragment instance,
      DebitCardCache debitCardCache) {
    instance.debitCardCache = debitCardCache;
  }

  public static void injectUserManager(ShopEvignetteFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(ShopEvignetteFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectCurrentEvignetteProvider(ShopEvignetteFragment instance,
      CurrentEvignetteBundle currentEvignetteProvider) {
    instance.currentEvignetteProvider = currentEvignetteProvider;
  }

  public static void injectUserCarCache(ShopEvignetteFragment instance,
      UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }
}
