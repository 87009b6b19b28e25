/*
 * Supplies the NavigationManager from the module's provideNavigationManager method. Unlike the
 * factories that take an API provider, this one depends on the module alone.
 */
package com.lanmelin.toltopont.model.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideNavigationManagerFactory implements Factory<NavigationManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideNavigationManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public NavigationManager get() {
    return provideNavigationManager(module);
  }

  public static ManagerModule_ProvideNavigationManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideNavigationManagerFactory(module);
  }

  /**
   * A null from the module triggers a NullPointerException instead of reaching the caller.
   */
  public static NavigationManager provideNavigationManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigationManager());
  }
}
