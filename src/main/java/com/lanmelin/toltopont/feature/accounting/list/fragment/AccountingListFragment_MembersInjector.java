/*
 * Fills the five injected fields of AccountingListFragment from Dagger providers. The fragment
 * calls injection from onAttach. injectMembers asks each provider for one value per call and
 * writes it straight into the matching package-private field through the static inject methods.
 * The static methods can also be called on their own to set a single field.
 */
package com.lanmelin.toltopont.feature.accounting.list.fragment;

import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each provider is stored once at construction, and injectMembers reads all of them again on every
 * call.
 */
public final class AccountingListFragment_MembersInjector implements MembersInjector<AccountingListFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<DialogViewModelProvider> dialogViewModelProvider;

  private final Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider;

  private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

  public AccountingListFragment_MembersInjector(
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.dialogViewModelProvider = dialogViewModelProvider;
    this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
    this.accountingInfoCacheProvider = accountingInfoCacheProvider;
  }

  /**
   * This static factory only forwards the providers to the constructor.
   */
  public static MembersInjector<AccountingListFragment> create(
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<DialogViewModelProvider> dialogViewModelProvider,
      Provider<BottomSheetViewModelProvider> bottomSheetViewModelProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider) {
    return new AccountingListFragment_MembersInjector(userManagerProvider, apiProvider, dialogViewModelProvider, bottomSheetViewModelProvider, accountingInfoCacheProvider);
  }

  @Override
  public void injectMembers(AccountingListFragment instance) {
    // The fields are set in declaration order, and each get() happens at injection time, not at
    // construction.
    injectUserManager(instance, userManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectDialogViewModelProvider(instance, dialogViewModelProvider.get());
    injectBottomSheetViewModelProvider(instance, bottomSheetViewModelProvider.get());
    injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
  }

  /**
   * The static setters write the fields directly, which is possible because those fields have
   * package-private access in the fragment.
   */
  public static void injectUserManager(AccountingListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(AccountingListFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectDialogViewModelProvider(AccountingListFragment instance,
      DialogViewModelProvider dialogViewModelProvider) {
    instance.dialogViewModelProvider = dialogViewModelProvider;
  }

  public static void injectBottomSheetViewModelProvider(AccountingListFragment instance,
      BottomSheetViewModelProvider bottomSheetViewModelProvider) {
    instance.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
  }

  public static void injectAccountingInfoCache(AccountingListFragment instance,
      AccountingInfoCache accountingInfoCache) {
    instance.accountingInfoCache = accountingInfoCache;
  }
}
