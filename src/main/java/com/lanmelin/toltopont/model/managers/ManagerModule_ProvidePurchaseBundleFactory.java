/*
 * Supplies the PurchaseBundle returned by the module's providePurchaseBundle method, requiring
 * only the module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvidePurchaseBundleFactory implements Factory<PurchaseBundle> {
  private final ManagerModule module;

  public ManagerModule_ProvidePurchaseBundleFactory(ManagerModule module) {
    this.module = module;
  }

  /**
   * The factory holds no state besides the module reference, so each get calls the module method
   * again.
   */
  @Override
  public PurchaseBundle get() {
    return providePurchaseBundle(module);
  }

  public static ManagerModule_ProvidePurchaseBundleFactory create(ManagerModule module) {
    return new ManagerModule_ProvidePurchaseBundleFactory(module);
  }

  /**
   * Throws NullPointerException if the module produces null, so callers always get a bundle
   * object.
   */
  public static PurchaseBundle providePurchaseBundle(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseBundle());
  }
}
