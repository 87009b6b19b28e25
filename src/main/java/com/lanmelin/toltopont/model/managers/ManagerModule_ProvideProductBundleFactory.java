/*
 * Supplies the ProductBundle that the module's provideProductBundle method returns, and the module
 * is its only dependency.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideProductBundleFactory implements Factory<ProductBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvideProductBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * Reruns the module method on every call, since this class caches nothing.
   */
  @Override
  public ProductBundle get() {
    return provideProductBundle(module);
  }

  public static ManagerModule_ProvideProductBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvideProductBundleFactory(module);
  }

  /**
   * Null from the module raises NullPointerException here.
   */
  public static ProductBundle provideProductBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductBundle());
  }
}
