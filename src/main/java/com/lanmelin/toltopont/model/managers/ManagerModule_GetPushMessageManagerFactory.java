/*
 * Produces the PushMessageManager from a UserManager by way of
 * ManagerModule.getPushMessageManager. Within this package the EmobilitiApi factory takes this
 * manager as one of its inputs, so that API also sits downstream of the UserManager.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetPushMessageManagerFactory implements Factory<PushMessageManager> {
  private final ManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public ManagerModule_GetPushMessageManagerFactory(ManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public PushMessageManager get() {
    // The UserManager is resolved each time get() runs, then handed to the static helper.
    return getPushMessageManager(module, userManagerProvider.get());
  }

  public static ManagerModule_GetPushMessageManagerFactory create(ManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new ManagerModule_GetPushMessageManagerFactory(module, userManagerProvider);
  }

  public static PushMessageManager getPushMessageManager(ManagerModule instance,
      UserManager userManager) {
    // Rejects a null manager with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getPushMessageManager(userManager));
  }
}
