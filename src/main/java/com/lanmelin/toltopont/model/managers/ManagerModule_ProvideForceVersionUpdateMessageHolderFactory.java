/*
 * Supplies the ForceVersionUpdateMessageHolder from the module's
 * provideForceVersionUpdateMessageHolder method. A provider of this type is one of the two inputs
 * the version update message manager factory takes.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideForceVersionUpdateMessageHolderFactory implements Factory<ForceVersionUpdateMessageHolder> {
  private final ManagerModule module;

  public ManagerModule_ProvideForceVersionUpdateMessageHolderFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Every call reaches the module again.
   */
  @Override
  public ForceVersionUpdateMessageHolder get() {
    return provideForceVersionUpdateMessageHolder(module);
  }

  public static ManagerModule_ProvideForceVersionUpdateMessageHolderFactory create(
      ManagerModule module) {
    return new ManagerModule_ProvideForceVersionUpdateMessageHolderFactory(module);
  }

  /**
   * Needs only the module, and a null return raises NullPointerException.
   */
  public static ForceVersionUpdateMessageHolder provideForceVersionUpdateMessageHolder(
      ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideForceVersionUpdateMessageHolder());
  }
}
