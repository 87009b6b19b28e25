/*
 * Supplies the RegExpsesManager returned by the module's provideRegExpsesManager method, which
 * takes no arguments.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.vardata.RegExpsesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideRegExpsesManagerFactory implements Factory<RegExpsesManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideRegExpsesManagerFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Calls through to the module each time, because no manager is stored in the factory.
   */
  @Override
  public RegExpsesManager get() {
    return provideRegExpsesManager(module);
  }

  public static ManagerModule_ProvideRegExpsesManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideRegExpsesManagerFactory(module);
  }

  /**
   * A null from the module is refused with a NullPointerException rather than returned.
   */
  public static RegExpsesManager provideRegExpsesManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegExpsesManager());
  }
}
