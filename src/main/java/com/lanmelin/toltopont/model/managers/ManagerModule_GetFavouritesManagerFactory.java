/*
 * Supplies the FavouritesManager from ManagerModule.getFavouritesManager, which takes no
 * dependencies; every get() calls the module method afresh through the static helper.
 */
package com.lanmelin.toltopont.model.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetFavouritesManagerFactory implements Factory<FavouritesManager> {
  private final ManagerModule module;

  public ManagerModule_GetFavouritesManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public FavouritesManager get() {
    return getFavouritesManager(module);
  }

  public static ManagerModule_GetFavouritesManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetFavouritesManagerFactory(module);
  }

  public static FavouritesManager getFavouritesManager(ManagerModule instance) {
    // Rejects a null result with a NullPointerException, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.getFavouritesManager());
  }
}
