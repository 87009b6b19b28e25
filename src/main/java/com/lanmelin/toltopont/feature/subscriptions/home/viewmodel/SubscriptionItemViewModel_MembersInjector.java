/*
 * Dagger members injector for SubscriptionItemViewModel. It keeps a SubscriptionCache provider,
 * and on injectMembers it takes one cache from the provider and writes it into the instance's
 * package-private cache field. The static injectCache makes the same assignment with a cache
 * supplied directly.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionItemViewModel_MembersInjector implements MembersInjector<SubscriptionItemViewModel> {
  private final Provider<SubscriptionCache> cacheProvider;

  public SubscriptionItemViewModel_MembersInjector(Provider<SubscriptionCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<SubscriptionItemViewModel> create(
      Provider<SubscriptionCache> cacheProvider) {
    return new SubscriptionItemViewModel_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(SubscriptionItemViewModel instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(SubscriptionItemViewModel instance, SubscriptionCache cache) {
    instance.cache = cache;
  }
}
