/*
 * Supplies the IonityManager by calling ManagerModule.getIonityManager with no dependencies; each
 * get() repeats that call through the static helper.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.vardata.IonityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetIonityManagerFactory implements Factory<IonityManager> {
  private final ManagerModule module;

  public ManagerModule_GetIonityManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public IonityManager get() {
    return getIonityManager(module);
  }

  public static ManagerModule_GetIonityManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetIonityManagerFactory(module);
  }

  public static IonityManager getIonityManager(ManagerModule instance) {
    // A null result is turned into a NullPointerException before it reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.getIonityManager());
  }
}
