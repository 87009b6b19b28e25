/*
 * Builds a SelectedCityBundle by calling the module's no-argument provideSelectedCityBundle. It
 * has no dependencies to resolve, and every get() call goes straight to the module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideSelectedCityBundleFactory implements Factory<SelectedCityBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideSelectedCityBundleFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public SelectedCityBundle get() {
    return provideSelectedCityBundle(module);
  }

  public static ManagerModule_ProvideSelectedCityBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideSelectedCityBundleFactory(module);
  }

  public static SelectedCityBundle provideSelectedCityBundle(ManagerModule instance) {
    // A null from the module ends in a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedCityBundle());
  }
}
