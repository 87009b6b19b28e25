/*
 * Supplies the MapManager returned by the module's provideMapManager method, which takes no
 * arguments.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.map.MapManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideMapManagerFactory implements Factory<MapManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideMapManagerFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again, because the factory holds only the module reference.
   */
  @Override
  public MapManager get() {
    return provideMapManager(module);
  }

  public static ManagerModule_ProvideMapManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideMapManagerFactory(module);
  }

  /**
   * Null from the module becomes a NullPointerException.
   */
  public static MapManager provideMapManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapManager());
  }
}
