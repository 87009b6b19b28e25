/*
 * Supplies the ParkingZoneBundle from the module's provideParkingZoneBundle method, needing no
 * inputs beyond the module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideParkingZoneBundleFactory implements Factory<ParkingZoneBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideParkingZoneBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, because no bundle is kept in this class.
   */
  @Override
  public ParkingZoneBundle get() {
    return provideParkingZoneBundle(module);
  }

  public static ManagerModule_ProvideParkingZoneBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideParkingZoneBundleFactory(module);
  }

  /**
   * Turns a null from the module into a NullPointerException, so no null bundle is ever handed
   * out.
   */
  public static ParkingZoneBundle provideParkingZoneBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParkingZoneBundle());
  }
}
