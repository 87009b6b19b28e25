/*
 * Supplies the TranslationManager from ManagerModule.getTranslationManager with no dependencies;
 * each get() calls the module again through the static helper.
 */
package com.lanmelin.toltopont.model.managers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetTranslationManagerFactory implements Factory<TranslationManager> {
  private final ManagerModule module;

  public ManagerModule_GetTranslationManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public TranslationManager get() {
    return getTranslationManager(module);
  }

  public static ManagerModule_GetTranslationManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetTranslationManagerFactory(module);
  }

  public static TranslationManager getTranslationManager(ManagerModule instance) {
    // A null result throws NullPointerException, so consumers always receive either a manager or
    // an exception.
    return Preconditions.checkNotNullFromProvides(instance.getTranslationManager());
  }
}
