/*
 * Adapts ManagerModule.getCurrentEvignetteHolder to the Provider interface. get() forwards the
 * stored module to the static method, which calls it and throws NullPointerException on a null
 * result.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetCurrentEvignetteHolderFactory implements Factory<CurrentEvignetteBundle> {
  private final ManagerModule module;

  public ManagerModule_GetCurrentEvignetteHolderFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public CurrentEvignetteBundle get() {
    // No instance is kept, so each call asks the module again.
    return getCurrentEvignetteHolder(module);
  }

  public static ManagerModule_GetCurrentEvignetteHolderFactory create(ManagerModule module) {
    return new ManagerModule_GetCurrentEvignetteHolderFactory(module);
  }

  public static CurrentEvignetteBundle getCurrentEvignetteHolder(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCurrentEvignetteHolder());
  }
}
