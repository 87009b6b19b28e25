/*
 * Fills the dependency fields of an AddressFormFragment from seven Providers given at
 * construction. injectMembers asks each provider for one instance per call and hands it to a
 * matching static inject method, which assigns one field on the fragment directly. The static
 * inject methods can also be called on their own to set a single field, for example with a test
 * double. The assignment order is fixed, from the rate-me manager first to the RFID cache last,
 * but no step reads a field set by an earlier one.
 */
package com.lanmelin.toltopont.feature.accounting.form.fragment;

import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.bundle.AddressBundle;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressFormFragment_MembersInjector implements MembersInjector<AddressFormFragment> {
  private final Provider<RateMeManager> rateMeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<DialogViewModelProvider> dialogViewModelProvider;

  private final Provider<AddressBundle> addressBundleProvider;

  private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  /**
   * Only stores the providers, so no dependency is created until injectMembers runs.
   */
  public AddressFormFragment_MembersInjector(Provider<RateMeManager> rateMeManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider,
      Provider<AddressBundle> addressBundleProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<RfidCache> rfidCacheProvider) {
    this.rateMeManagerProvider = rateMeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.dialogViewModelProvider = dialogViewModelProvider;
    this.addressBundleProvider = addressBundleProvider;
    this.accountingInfoCacheProvider = accountingInfoCacheProvider;
    this.rfidCacheProvider = rfidCacheProvider;
  }

  /**
   * Static factory that returns a new injector over the given providers; it caches nothing, so two
   * calls give two independent injectors.
   */
  public static MembersInjector<AddressFormFragment> create(
      Provider<RateMeManager> rateMeManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider,
      Provider<AddressBundle> addressBundleProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<RfidCache> rfidCacheProvider) {
    return new AddressFormFragment_MembersInjector(rateMeManagerProvider, userManagerProvider, apiProvider, dialogViewModelProvider, addressBundleProvider, accountingInfoCacheProvider, rfidCacheProvider);
  }

  @Override
  public void injectMembers(AddressFormFragment instance) {
    injectRateMeManager(instance, rateMeManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectDialogViewModelProvider(instance, dialogViewModelProvider.get());
    injectAddressBundle(instance, addressBundleProvider.get());
    injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
  }

  /**
   * Overwrites the field every time, including with null if null is passed.
   */
  public static void injectRateMeManager(AddressFormFragment instance,
      RateMeManager rateMeManager) {
    instance.rateMeManager = rateMeManager;
  }

  public static void injectUserManager(AddressFormFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(AddressFormFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectDialogViewModelProvider(AddressFormFragment instance,
      DialogViewModelProvider dialogViewModelProvider) {
    instance.dialogViewModelProvider = dialogViewModelProvider;
  }

  public static void injectAddressBundle(AddressFormFragment instance,
      AddressBundle addressBundle) {
    instance.addressBundle = addressBundle;
  }

  public static void injectAccountingInfoCache(AddressFormFragment instance,
      AccountingInfoCache accountingInfoCache) {
    instance.accountingInfoCache = accountingInfoCache;
  }

  public static void injectRfidCache(AddressFormFragment instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }
}
