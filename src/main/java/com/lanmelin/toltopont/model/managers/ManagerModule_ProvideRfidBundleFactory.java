/*
 * Supplies the RfidBundle returned by the module's provideRfidBundle method, with the module as
 * its sole input.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideRfidBundleFactory implements Factory<RfidBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideRfidBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each get reruns the module method, since the factory keeps no bundle.
   */
  @Override
  public RfidBundle get() {
    return provideRfidBundle(module);
  }

  public static ManagerModule_ProvideRfidBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideRfidBundleFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static RfidBundle provideRfidBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRfidBundle());
  }
}
