/*
 * Supplies the UpdatesManager from ManagerModule.getUpdatesManager, which takes no inputs; get()
 * simply hands the stored module to the static helper.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetUpdatesManagerFactory implements Factory<UpdatesManager> {
  private final ManagerModule module;

  public ManagerModule_GetUpdatesManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public UpdatesManager get() {
    return getUpdatesManager(module);
  }

  public static ManagerModule_GetUpdatesManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetUpdatesManagerFactory(module);
  }

  public static UpdatesManager getUpdatesManager(ManagerModule instance) {
    // Throws NullPointerException when the module method returns null instead of an
    // UpdatesManager.
    return Preconditions.checkNotNullFromProvides(instance.getUpdatesManager());
  }
}
