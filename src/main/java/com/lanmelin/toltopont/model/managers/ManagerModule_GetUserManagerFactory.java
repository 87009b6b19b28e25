/*
 * Produces the UserManager from a FirebaseUserServer via ManagerModule.getUserManager. Within this
 * package the UserManager feeds the PushMessageManager, SubscriptionManager and EmobilitiApi
 * factories, so all three depend on what this one yields.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetUserManagerFactory implements Factory<UserManager> {
  private final ManagerModule module;

  /**
   * Resolved on each get() call, not when the factory is built.
   */
  private final Provider<FirebaseUserServer> firebaseUserServerProvider;

  public ManagerModule_GetUserManagerFactory(ManagerModule module,
      Provider<FirebaseUserServer> firebaseUserServerProvider) {
    this.module = module;
    this.firebaseUserServerProvider = firebaseUserServerProvider;
  }

  @Override
  public UserManager get() {
    return getUserManager(module, firebaseUserServerProvider.get());
  }

  public static ManagerModule_GetUserManagerFactory create(ManagerModule module,
      Provider<FirebaseUserServer> firebaseUserServerProvider) {
    return new ManagerModule_GetUserManagerFactory(module, firebaseUserServerProvider);
  }

  public static UserManager getUserManager(ManagerModule instance,
      FirebaseUserServer firebaseUserServer) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getUserManager(firebaseUserServer));
  }
}
