/*
 * Produces the SubscriptionCache from an EmobilitiApi via ManagerModule.getSubscriptionCache. In
 * this package the subscription manager factory consumes this cache, and the EmobilitiApi it needs
 * is itself built by its own factory from five dependencies.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetSubscriptionCacheFactory implements Factory<SubscriptionCache> {
  private final ManagerModule module;

  private final Provider<EmobilitiApi> apiProvider;

  public ManagerModule_GetSubscriptionCacheFactory(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionCache get() {
    // The API is resolved on each call before the module builds the cache.
    return getSubscriptionCache(module, apiProvider.get());
  }

  public static ManagerModule_GetSubscriptionCacheFactory create(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    return new ManagerModule_GetSubscriptionCacheFactory(module, apiProvider);
  }

  public static SubscriptionCache getSubscriptionCache(ManagerModule instance, EmobilitiApi api) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getSubscriptionCache(api));
  }
}
