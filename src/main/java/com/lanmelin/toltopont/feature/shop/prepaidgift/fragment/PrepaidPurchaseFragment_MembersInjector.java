/*
 * Fills the dependency fields of a PrepaidPurchaseFragment from five Provider objects held since
 * construction. injectMembers asks each provider for one value and hands it to the matching static
 * inject method, which assigns it straight onto the fragment's field. Because of that direct
 * assignment, those fields in the fragment must stay accessible from this package. Each static
 * method can also be called alone to set a single field.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidPurchaseFragment_MembersInjector implements MembersInjector<PrepaidPurchaseFragment> {
  /**
   * Each provider is stored as-is and only queried inside injectMembers, so nothing is fetched
   * while the injector is being built.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

  private final Provider<DebitCardCache> debitCardCacheProvider;

  private final Provider<ProductBundle> providerPrepaidGiftBundleProvider;

  public PrepaidPurchaseFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider, Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider,
      Provider<ProductBundle> providerPrepaidGiftBundleProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.accountingInfoCacheProvider = accountingInfoCacheProvider;
    this.debitCardCacheProvider = debitCardCacheProvider;
    this.providerPrepaidGiftBundleProvider = providerPrepaidGiftBundleProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PrepaidPurchaseFragment> create(
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider,
      Provider<ProductBundle> providerPrepaidGiftBundleProvider) {
    return new PrepaidPurchaseFragment_MembersInjector(userManagerProvider, apiProvider, accountingInfoCacheProvider, debitCardCacheProvider, providerPrepaidGiftBundleProvider);
  }

  @Override
  public void injectMembers(PrepaidPurchaseFragment instance) {
    // Values are requested in the order user manager, API, accounting cache, debit card cache,
    // product bundle; a provider that throws leaves the earlier fields set and the later ones
    // untouched.
    injectUserManager(instance, userManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
    injectDebitCardCache(instance, debitCardCacheProvider.get());
    injectProviderPrepaidGiftBundle(instance, providerPrepaidGiftBundleProvider.get());
  }

  public static void injectUserManager(PrepaidPurchaseFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(PrepaidPurchaseFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectAccountingInfoCache(PrepaidPurchaseFragment instance,
      AccountingInfoCache accountingInfoCache) {
    instance.accountingInfoCache = accountingInfoCache;
  }

  public static void injectDebitCardCache(PrepaidPurchaseFragment instance,
      DebitCardCache debitCardCache) {
    instance.debitCardCache = debitCardCache;
  }

  /**
   * Assigns this one field without touching the others; calling it after injectMembers replaces
   * the value injectMembers set.
   */
  public static void injectProviderPrepaidGiftBundle(PrepaidPurchaseFragment instance,
      ProductBundle providerPrepaidGiftBundle) {
    instance.providerPrepaidGiftBundle = providerPrepaidGiftBundle;
  }
}
