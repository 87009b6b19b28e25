/*
 * Supplies the ParkingBundle returned by the module's provideParkingBundle method and rejects a
 * null result.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideParkingBundleFactory implements Factory<ParkingBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideParkingBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * The factory stores only the module, so each get invokes provideParkingBundle anew.
   */
  @Override
  public ParkingBundle get() {
    return provideParkingBundle(module);
  }

  public static ManagerModule_ProvideParkingBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideParkingBundleFactory(module);
  }

  /**
   * Can be called directly with a module to get the same null-checked bundle without a factory.
   */
  public static ParkingBundle provideParkingBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParkingBundle());
  }
}
