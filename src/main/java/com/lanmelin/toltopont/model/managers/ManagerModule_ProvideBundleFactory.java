/*
 * Supplies a ChargingSessionBundle from the module's provideBundle method, which takes no
 * arguments, and refuses a null result.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideBundleFactory implements Factory<ChargingSessionBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, because this class holds no instance of its own between
   * calls.
   */
  @Override
  public ChargingSessionBundle get() {
    return provideBundle(module);
  }

  public static ManagerModule_ProvideBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideBundleFactory(module);
  }

  public static ChargingSessionBundle provideBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBundle());
  }
}
