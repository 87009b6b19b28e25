/*
 * Builds a UserDebtCache backed by the network API. get() resolves an EmobilitiApi from
 * apiProvider and passes it with the ManagerModule to the static provideUserDebtCache, which
 * delegates to the module. The factory stores no result, so each get() call repeats the module
 * call.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.UserDebtCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideUserDebtCacheFactory implements Factory<UserDebtCache> {
  private final ManagerModule module;

  private final Provider<EmobilitiApi> apiProvider;

  public ManagerModule_ProvideUserDebtCacheFactory(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserDebtCache get() {
    return provideUserDebtCache(module, apiProvider.get());
  }

  public static ManagerModule_ProvideUserDebtCacheFactory create(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    return new ManagerModule_ProvideUserDebtCacheFactory(module, apiProvider);
  }

  public static UserDebtCache provideUserDebtCache(ManagerModule instance, EmobilitiApi api) {
    // checkNotNullFromProvides makes a null from the module fail with a NullPointerException, so
    // callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDebtCache(api));
  }
}
