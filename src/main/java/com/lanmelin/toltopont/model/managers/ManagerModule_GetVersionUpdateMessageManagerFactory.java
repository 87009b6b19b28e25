/*
 * Builds a VersionUpdateMessageManager on demand by passing two holders to the module's
 * getVersionUpdateMessageManager method: a message holder and a forced-update message holder, each
 * fetched from its provider when get runs. The constructor and create only store the module and
 * the two providers, so nothing is built until get is called. The result is checked for null
 * before it is returned, so a module that returns null fails here with a NullPointerException
 * rather than later, where the manager is used.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetVersionUpdateMessageManagerFactory implements Factory<VersionUpdateMessageManager> {
  private final ManagerModule module;

  private final Provider<VersionUpdateMessageHolder> holderProvider;

  private final Provider<ForceVersionUpdateMessageHolder> forceVersionUpdateMessageHolderProvider;

  public ManagerModule_GetVersionUpdateMessageManagerFactory(ManagerModule module,
      Provider<VersionUpdateMessageHolder> holderProvider,
      Provider<ForceVersionUpdateMessageHolder> forceVersionUpdateMessageHolderProvider) {
    this.module = module;
    this.holderProvider = holderProvider;
    this.forceVersionUpdateMessageHolderProvider = forceVersionUpdateMessageHolderProvider;
  }

  /**
   * No instance is kept, so each call asks both providers again and runs the module method again.
   */
  @Override
  public VersionUpdateMessageManager get() {
    return getVersionUpdateMessageManager(module, holderProvider.get(), forceVersionUpdateMessageHolderProvider.get());
  }

  public static ManagerModule_GetVersionUpdateMessageManagerFactory create(
      ManagerModule module,
      Provider<VersionUpdateMessageHolder> holderProvider,
      Provider<ForceVersionUpdateMessageHolder> forceVersionUpdateMessageHolderProvider) {
    return new ManagerModule_GetVersionUpdateMessageManagerFactory(module, holderProvider, forceVersionUpdateMessageHolderProvider);
  }

  public static VersionUpdateMessageManager getVersionUpdateMessageManager(ManagerModule instance,
      VersionUpdateMessageHolder holder, ForceVersionUpdateMessageHolder forceVersionUpdateMessageHolder) {
    return Preconditions.checkNotNullFromProvides(instance.getVersionUpdateMessageManager(holder, forceVersionUpdateMessageHolder));
  }
}
