/*
 * Builds a UrlChecker by delegating each get() call to the module's no-argument provideUrlChecker.
 * It keeps nothing besides the module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideUrlCheckerFactory implements Factory<UrlChecker> {
  private final ManagerModule module;

  public ManagerModule_ProvideUrlCheckerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public UrlChecker get() {
    return provideUrlChecker(module);
  }

  public static ManagerModule_ProvideUrlCheckerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideUrlCheckerFactory(module);
  }

  public static UrlChecker provideUrlChecker(ManagerModule instance) {
    // A null result from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlChecker());
  }
}
