/*
 * Hands out the AddressBundle that the module's provideAddressBundle method returns, with no other
 * inputs needed.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.AddressBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideAddressBundleFactory implements Factory<AddressBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideAddressBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Each call reruns the module method, so whether the bundle is shared or new is decided by the
   * module alone.
   */
  @Override
  public AddressBundle get() {
    return provideAddressBundle(module);
  }

  public static ManagerModule_ProvideAddressBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideAddressBundleFactory(module);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static AddressBundle provideAddressBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressBundle());
  }
}
