/*
 * Produces the FaultyChargerManager by handing a LocationsManager, taken from its Provider, to
 * ManagerModule.getFaulthyChargerManager. The static helper carries the null check, so get() and
 * direct static callers behave the same way.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.vardata.FaultyChargerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetFaulthyChargerManagerFactory implements Factory<FaultyChargerManager> {
  private final ManagerModule module;

  private final Provider<LocationsManager> locationsManagerProvider;

  public ManagerModule_GetFaulthyChargerManagerFactory(ManagerModule module,
      Provider<LocationsManager> locationsManagerProvider) {
    this.module = module;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public FaultyChargerManager get() {
    // The LocationsManager is fetched on each call, not at construction, so building this factory
    // does not require one to exist yet.
    return getFaulthyChargerManager(module, locationsManagerProvider.get());
  }

  public static ManagerModule_GetFaulthyChargerManagerFactory create(ManagerModule module,
      Provider<LocationsManager> locationsManagerProvider) {
    return new ManagerModule_GetFaulthyChargerManagerFactory(module, locationsManagerProvider);
  }

  public static FaultyChargerManager getFaulthyChargerManager(ManagerModule instance,
      LocationsManager locationsManager) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getFaulthyChargerManager(locationsManager));
  }
}
