/*
 * Adapts ManagerModule.getActiveParkingSessionManager to the Provider interface. get() takes a
 * UserManager from its provider on each call and forwards it, with the module, to the static
 * method. That method rejects a null result. Nothing is cached here, so repeated get() calls
 * invoke the module method each time.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetActiveParkingSessionManagerFactory implements Factory<ActiveParkingSessionManager> {
  private final ManagerModule module;

  private final Provider<UserManager> userManagerProvider;

  public ManagerModule_GetActiveParkingSessionManagerFactory(ManagerModule module,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ActiveParkingSessionManager get() {
    // The UserManager is fetched only when get() runs, not when the factory is created.
    return getActiveParkingSessionManager(module, userManagerProvider.get());
  }

  public static ManagerModule_GetActiveParkingSessionManagerFactory create(ManagerModule module,
      Provider<UserManager> userManagerProvider) {
    return new ManagerModule_GetActiveParkingSessionManagerFactory(module, userManagerProvider);
  }

  /**
   * Can be called without a factory instance, given a module and a UserManager.
   */
  public static ActiveParkingSessionManager getActiveParkingSessionManager(ManagerModule instance,
      UserManager userManager) {
    // Throws NullPointerException if the module returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getActiveParkingSessionManager(userManager));
  }
}
