/*
 * Dagger members injector for SubscriptionViewModel. It holds one provider per dependency, and
 * injectMembers takes an instance from each and writes it straight into the view model's cache,
 * userManager and api fields. The static inject methods each set a single field, and injectMembers
 * uses them too. Direct assignment works because those fields are package-private and this class
 * shares their package.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionViewModel_MembersInjector implements MembersInjector<SubscriptionViewModel> {
  private final Provider<SubscriptionCache> cacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public SubscriptionViewModel_MembersInjector(Provider<SubscriptionCache> cacheProvider,
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider) {
    this.cacheProvider = cacheProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same three providers.
   */
  public static MembersInjector<SubscriptionViewModel> create(
      Provider<SubscriptionCache> cacheProvider, Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider) {
    return new SubscriptionViewModel_MembersInjector(cacheProvider, userManagerProvider, apiProvider);
  }

  @Override
  public void injectMembers(SubscriptionViewModel instance) {
    // Each get() asks its provider again, so whether instances are shared depends on how each
    // provider is scoped.
    injectCache(instance, cacheProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectCache(SubscriptionViewModel instance, SubscriptionCache cache) {
    instance.cache = cache;
  }

  public static void injectUserManager(SubscriptionViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(SubscriptionViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }
}
