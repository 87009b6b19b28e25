/*
 * Fills the five injected fields of EMProfileFragment from javax.inject Providers. The
 * constructor, or create, stores one Provider per field. injectMembers then calls get on each in a
 * fixed order and passes the result to a static setter that writes the field directly. This is why
 * those fields in EMProfileFragment are package-visible rather than private.
 */
package com.lanmelin.toltopont.feature.profile.detail.fragment;

import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMProfileFragment_MembersInjector implements MembersInjector<EMProfileFragment> {
  private final Provider<DialogViewModelProvider> providerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserCarCache> userCarCacheProvider;

  private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

  private final Provider<EmobilitiApi> apiProvider;

  /**
   * Only stores the Providers. No dependency is obtained until injectMembers runs.
   */
  public EMProfileFragment_MembersInjector(Provider<DialogViewModelProvider> providerProvider,
      Provider<UserManager> userManagerProvider, Provider<UserCarCache> userCarCacheProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<EmobilitiApi> apiProvider) {
    this.providerProvider = providerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userCarCacheProvider = userCarCacheProvider;
    this.accountingInfoCacheProvider = accountingInfoCacheProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<EMProfileFragment> create(
      Provider<DialogViewModelProvider> providerProvider,
      Provider<UserManager> userManagerProvider, Provider<UserCarCache> userCarCacheProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<EmobilitiApi> apiProvider) {
    return new EMProfileFragment_MembersInjector(
        providerProvider, userManagerProvider, userCarCacheProvider, accountingInfoCacheProvider, apiProvider);
  }

  @Override
  public void injectMembers(EMProfileFragment instance) {
    // get is called again on each injection. Whether each fragment gets the same object depends on
    // the Provider's scope.
    injectProvider(instance, providerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserCarCache(instance, userCarCacheProvider.get());
    injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the DialogViewModelProvider into the field named provider, which is why the stored
   * Provider is called providerProvider.
   */
  public static void injectProvider(EMProfileFragment instance,
      DialogViewModelProvider provider) {
    instance.provider = provider;
  }

  public static void injectUserManager(EMProfileFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserCarCache(EMProfileFragment instance,
      UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }

  public static void injectAccountingInfoCache(EMProfileFragment instance,
      AccountingInfoCache accountingInfoCache) {
    instance.accountingInfoCache = accountingInfoCache;
  }

  /**
   * Like the other setters, it can set this one field without touching the rest.
   */
  public static void injectApi(EMProfileFragment instance, EmobilitiApi api) {
    instance.api = api;
  }
}
