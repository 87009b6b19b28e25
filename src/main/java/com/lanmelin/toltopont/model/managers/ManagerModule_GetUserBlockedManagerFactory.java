/*
 * Supplies the UserBlockedManager from ManagerModule.getUserBlockedManager without dependencies;
 * get() and the public static helper share one null-checked path to the module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.vardata.UserBlockedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetUserBlockedManagerFactory implements Factory<UserBlockedManager> {
  private final ManagerModule module;

  public ManagerModule_GetUserBlockedManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public UserBlockedManager get() {
    return getUserBlockedManager(module);
  }

  public static ManagerModule_GetUserBlockedManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetUserBlockedManagerFactory(module);
  }

  public static UserBlockedManager getUserBlockedManager(ManagerModule instance) {
    // A null from the module is turned into a NullPointerException here rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.getUserBlockedManager());
  }
}
