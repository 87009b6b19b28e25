/*
 * Adapts ManagerModule.getCurrentLocationHolder to the Provider interface. get() hands the stored
 * module to the static method, which calls it and rejects a null result.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetCurrentLocationHolderFactory implements Factory<CurrentLocationHolder> {
  private final ManagerModule module;

  public ManagerModule_GetCurrentLocationHolderFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public CurrentLocationHolder get() {
    // Stores no instance, so each call reaches the module method again.
    return getCurrentLocationHolder(module);
  }

  public static ManagerModule_GetCurrentLocationHolderFactory create(ManagerModule module) {
    return new ManagerModule_GetCurrentLocationHolderFactory(module);
  }

  public static CurrentLocationHolder getCurrentLocationHolder(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCurrentLocationHolder());
  }
}
