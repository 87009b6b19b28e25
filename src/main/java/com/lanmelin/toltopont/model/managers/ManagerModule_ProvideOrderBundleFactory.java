/*
 * Supplies the OrderBundle returned by the module's provideOrderBundle method, with the module as
 * its only input.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideOrderBundleFactory implements Factory<OrderBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideOrderBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Nothing is remembered between calls, so the module method runs every time.
   */
  @Override
  public OrderBundle get() {
    return provideOrderBundle(module);
  }

  public static ManagerModule_ProvideOrderBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideOrderBundleFactory(module);
  }

  /**
   * Throws NullPointerException on a null result.
   */
  public static OrderBundle provideOrderBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderBundle());
  }
}
