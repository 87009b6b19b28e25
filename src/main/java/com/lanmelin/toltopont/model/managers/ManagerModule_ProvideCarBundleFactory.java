/*
 * Supplies the CarBundle that the module's provideCarBundle method returns, needing no inputs
 * other than the module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideCarBundleFactory implements Factory<CarBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideCarBundleFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public CarBundle get() {
    return provideCarBundle(module);
  }

  public static ManagerModule_ProvideCarBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideCarBundleFactory(module);
  }

  /**
   * Fails with a NullPointerException if the module yields null, so consumers never receive a null
   * bundle.
   */
  public static CarBundle provideCarBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarBundle());
  }
}
