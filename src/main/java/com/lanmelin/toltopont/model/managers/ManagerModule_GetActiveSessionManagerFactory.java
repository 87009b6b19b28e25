/*
 * Adapts ManagerModule.getActiveSessionManager to the Provider interface. get() pulls a
 * UserManager from its provider on each call and routes it, with the module, through the static
 * method, which rejects a null result. The factory stores only the module and the provider, never
 * a built manager.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetActiveSessionManagerFactory implements Factory<ActiveSessionManager> {
  private final ManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public ManagerModule_GetActiveSessionManagerFactory(ManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActiveSessionManager get() {
    // The provider is queried on every call, so the UserManager passed in is whatever that
    // provider supplies at that moment.
    return getActiveSessionManager(module, userManagerProvider.get());
  }

  public static ManagerModule_GetActiveSessionManagerFactory create(ManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new ManagerModule_GetActiveSessionManagerFactory(module, userManagerProvider);
  }

  public static ActiveSessionManager getActiveSessionManager(ManagerModule instance,
      UserManager userManager) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.getActiveSessionManager(userManager));
  }
}
