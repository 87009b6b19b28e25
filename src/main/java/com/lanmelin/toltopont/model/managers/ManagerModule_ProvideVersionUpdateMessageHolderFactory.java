/*
 * Builds a VersionUpdateMessageHolder through the module's no-argument
 * provideVersionUpdateMessageHolder. It holds only the module and calls it again on every get().
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideVersionUpdateMessageHolderFactory implements Factory<VersionUpdateMessageHolder> {
  private final ManagerModule module;

  public ManagerModule_ProvideVersionUpdateMessageHolderFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public VersionUpdateMessageHolder get() {
    return provideVersionUpdateMessageHolder(module);
  }

  public static ManagerModule_ProvideVersionUpdateMessageHolderFactory create(ManagerModule module) {
    return new ManagerModule_ProvideVersionUpdateMessageHolderFactory(module);
  }

  public static VersionUpdateMessageHolder provideVersionUpdateMessageHolder(ManagerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // holder handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionUpdateMessageHolder());
  }
}
