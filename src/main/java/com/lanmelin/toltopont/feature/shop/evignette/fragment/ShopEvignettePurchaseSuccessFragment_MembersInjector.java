/*
 * Fills the fragment's rateMeManager and purchaseBundle fields from two providers. injectMembers
 * calls get() on each provider on every injection, setting rateMeManager first and purchaseBundle
 * second. The static inject methods assign a given value to one field directly.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEvignettePurchaseSuccessFragment_MembersInjector implements MembersInjector<ShopEvignettePurchaseSuccessFragment> {
  private final Provider<RateMeManager> rateMeManagerProvider;

  private final Provider<PurchaseBundle> purchaseBundleProvider;

  public ShopEvignettePurchaseSuccessFragment_MembersInjector(
      Provider<RateMeManager> rateMeManagerProvider,
      Provider<PurchaseBundle> purchaseBundleProvider) {
    this.rateMeManagerProvider = rateMeManagerProvider;
    this.purchaseBundleProvider = purchaseBundleProvider;
  }

  public static MembersInjector<ShopEvignettePurchaseSuccessFragment> create(
      Provider<RateMeManager> rateMeManagerProvider,
      Provider<PurchaseBundle> purchaseBundleProvider) {
    return new ShopEvignettePurchaseSuccessFragment_MembersInjector(rateMeManagerProvider, purchaseBundleProvider);
  }

  /**
   * Each call takes values from the providers at that moment, so whether the fragment shares
   * instances with other screens depends on how the providers are bound.
   */
  @Override
  public void injectMembers(ShopEvignettePurchaseSuccessFragment instance) {
    injectRateMeManager(instance, rateMeManagerProvider.get());
    injectPurchaseBundle(instance, purchaseBundleProvider.get());
  }

  public static void injectRateMeManager(ShopEvignettePurchaseSuccessFragment instance,
      RateMeManager rateMeManager) {
    instance.rateMeManager = rateMeManager;
  }

  /**
   * Writes the package-private field directly, so this class must stay in the fragment's package.
   */
  public static void injectPurchaseBundle(ShopEvignettePurchaseSuccessFragment instance,
      PurchaseBundle purchaseBundle) {
    instance.purchaseBundle = purchaseBundle;
  }
}
