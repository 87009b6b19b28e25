/*
 * Builds a UserCarCache that depends on the network API. get() pulls an EmobilitiApi from
 * apiProvider and passes it with the stored ManagerModule to the static provideUserCarCache, which
 * calls the module. No cache instance is kept here, so every get() call asks the module again.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideUserCarCacheFactory implements Factory<UserCarCache> {
  private final ManagerModule module;

  private final Provider<EmobilitiApi> apiProvider;

  public ManagerModule_ProvideUserCarCacheFactory(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserCarCache get() {
    return provideUserCarCache(module, apiProvider.get());
  }

  public static ManagerModule_ProvideUserCarCacheFactory create(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    return new ManagerModule_ProvideUserCarCacheFactory(module, apiProvider);
  }

  public static UserCarCache provideUserCarCache(ManagerModule instance, EmobilitiApi api) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null instead of passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideUserCarCache(api));
  }
}
