/*
 * Supplies an AccountingInfoCache by passing an EmobilitiApi, obtained from its provider when get
 * runs, to the module's provideAccountingInfoCache method. The constructor and create only store
 * references, so the API is not requested until the first get.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideAccountingInfoCacheFactory implements Factory<AccountingInfoCache> {
  private final ManagerModule module;

  private final Provider<EmobilitiApi> apiProvider;

  public ManagerModule_ProvideAccountingInfoCacheFactory(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountingInfoCache get() {
    return provideAccountingInfoCache(module, apiProvider.get());
  }

  public static ManagerModule_ProvideAccountingInfoCacheFactory create(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    return new ManagerModule_ProvideAccountingInfoCacheFactory(module, apiProvider);
  }

  /**
   * Wraps the module call in a null check, which throws NullPointerException if the module returns
   * null.
   */
  public static AccountingInfoCache provideAccountingInfoCache(ManagerModule instance,
      EmobilitiApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountingInfoCache(api));
  }
}
