/*
 * Supplies a DebtManager by passing an EmobilitiApi, fetched from its provider on each get, into
 * the module's provideDebtManager method.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideDebtManagerFactory implements Factory<DebtManager> {
  private final ManagerModule module;

  private final Provider<EmobilitiApi> apiProvider;

  public ManagerModule_ProvideDebtManagerFactory(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Both the provider lookup and the module call repeat on every invocation, since no result is
   * stored here.
   */
  @Override
  public DebtManager get() {
    return provideDebtManager(module, apiProvider.get());
  }

  public static ManagerModule_ProvideDebtManagerFactory create(ManagerModule module,
      Provider<EmobilitiApi> apiProvider) {
    return new ManagerModule_ProvideDebtManagerFactory(module, apiProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException at this point.
   */
  public static DebtManager provideDebtManager(ManagerModule instance, EmobilitiApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideDebtManager(api));
  }
}
