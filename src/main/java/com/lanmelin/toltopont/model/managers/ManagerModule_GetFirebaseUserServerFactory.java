/*
 * Supplies the FirebaseUserServer, which ManagerModule.getFirebaseUserServer builds from a
 * LocationsManager. In this package the user manager factory consumes this server, so the chain
 * runs from LocationsManager to FirebaseUserServer to UserManager, with each step resolved when
 * its get() is called.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetFirebaseUserServerFactory implements Factory<FirebaseUserServer> {
  private final ManagerModule module;

  private final Provider<LocationsManager> locationsManagerProvider;

  public ManagerModule_GetFirebaseUserServerFactory(ManagerModule module,
      Provider<LocationsManager> locationsManagerProvider) {
    this.module = module;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public FirebaseUserServer get() {
    // Resolves the LocationsManager at call time, then delegates to the static helper.
    return getFirebaseUserServer(module, locationsManagerProvider.get());
  }

  public static ManagerModule_GetFirebaseUserServerFactory create(ManagerModule module,
      Provider<LocationsManager> locationsManagerProvider) {
    return new ManagerModule_GetFirebaseUserServerFactory(module, locationsManagerProvider);
  }

  public static FirebaseUserServer getFirebaseUserServer(ManagerModule instance,
      LocationsManager locationsManager) {
    // Null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getFirebaseUserServer(locationsManager));
  }
}
