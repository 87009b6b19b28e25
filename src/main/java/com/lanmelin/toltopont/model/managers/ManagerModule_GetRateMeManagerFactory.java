/*
 * Supplies the RateMeManager from ManagerModule.getRateMeManager, which takes no dependencies;
 * get() just forwards the held module to the static helper.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetRateMeManagerFactory implements Factory<RateMeManager> {
  private final ManagerModule module;

  public ManagerModule_GetRateMeManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public RateMeManager get() {
    return getRateMeManager(module);
  }

  public static ManagerModule_GetRateMeManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetRateMeManagerFactory(module);
  }

  public static RateMeManager getRateMeManager(ManagerModule instance) {
    // A null from the module raises NullPointerException, so callers can rely on a non-null
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.getRateMeManager());
  }
}
