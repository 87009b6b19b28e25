/*
 * Supplies the LocationsManager from ManagerModule.getLocationsManager with no inputs; in this
 * package both the FaultyChargerManager and FirebaseUserServer factories depend on it.
 */
package com.lanmelin.toltopont.model.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetLocationsManagerFactory implements Factory<LocationsManager> {
  private final ManagerModule module;

  public ManagerModule_GetLocationsManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public LocationsManager get() {
    return getLocationsManager(module);
  }

  public static ManagerModule_GetLocationsManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetLocationsManagerFactory(module);
  }

  public static LocationsManager getLocationsManager(ManagerModule instance) {
    // A null from the module throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.getLocationsManager());
  }
}
