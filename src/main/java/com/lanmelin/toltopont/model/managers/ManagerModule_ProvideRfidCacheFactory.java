/*
 * Builds an RfidCache on request. get() takes an EmobilitiApi from its provider and hands it, with
 * the stored ManagerModule, to the static provideRfidCache, which calls the module's own
 * provideRfidCache. The factory keeps no instance, so each get() reaches the module again.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideRfidCacheFactory implements Factory<RfidCache> {
  private final ManagerModule module;

  private final Provider<EmobilitiApi> apiProvider;

  public ManagerModule_ProvideRfidCacheFactory(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RfidCache get() {
    return provideRfidCache(module, apiProvider.get());
  }

  public static ManagerModule_ProvideRfidCacheFactory create(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    return new ManagerModule_ProvideRfidCacheFactory(module, apiProvider);
  }

  public static RfidCache provideRfidCache(ManagerModule instance, EmobilitiApi api) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null cache ever reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideRfidCache(api));
  }
}
