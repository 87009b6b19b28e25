/*
 * Supplies a DebitCardCache by giving the module's provideDebitCardCache method an EmobilitiApi
 * taken from its provider at the moment get is called.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideDebitCardCacheFactory implements Factory<DebitCardCache> {
  private final ManagerModule module;

  /**
   * Held as a provider rather than a resolved API, so the lookup is put off until get runs.
   */
  private final Provider<EmobilitiApi> apiProvider;

  public ManagerModule_ProvideDebitCardCacheFactory(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DebitCardCache get() {
    return provideDebitCardCache(module, apiProvider.get());
  }

  public static ManagerModule_ProvideDebitCardCacheFactory create(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    return new ManagerModule_ProvideDebitCardCacheFactory(module, apiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, and otherwise returns the module's
   * object unchanged.
   */
  public static DebitCardCache provideDebitCardCache(ManagerModule instance, EmobilitiApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebitCardCache(api));
  }
}
