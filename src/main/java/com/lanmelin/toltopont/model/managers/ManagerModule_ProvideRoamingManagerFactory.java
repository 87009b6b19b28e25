/*
 * Builds a RoamingManager on request by passing an EmobilitiApi and the stored ManagerModule to
 * the module's provideRoamingManager. get() resolves the API provider anew on every call, and the
 * factory stores no result, so any reuse of one RoamingManager has to come from the module or the
 * component that wraps this factory.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideRoamingManagerFactory implements Factory<RoamingManager> {
  private final ManagerModule module;

  private final Provider<EmobilitiApi> emobilitiApiProvider;

  public ManagerModule_ProvideRoamingManagerFactory(ManagerModule module,
      Provider<EmobilitiApi> emobilitiApiProvider) {
    this.module = module;
    this.emobilitiApiProvider = emobilitiApiProvider;
  }

  @Override
  public RoamingManager get() {
    return provideRoamingManager(module, emobilitiApiProvider.get());
  }

  public static ManagerModule_ProvideRoamingManagerFactory create(ManagerModule module,
      Provider<EmobilitiApi> emobilitiApiProvider) {
    return new ManagerModule_ProvideRoamingManagerFactory(module, emobilitiApiProvider);
  }

  public static RoamingManager provideRoamingManager(ManagerModule instance,
      EmobilitiApi emobilitiApi) {
    // A null return from the module method turns into a NullPointerException here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRoamingManager(emobilitiApi));
  }
}
