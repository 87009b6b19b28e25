/*
 * Supplies PreviousEvignetteItemViewModel with its PurchaseBundle: injectMembers takes one
 * instance from the provider per call and assigns it to the package-private field. Whether
 * repeated calls share one bundle depends on how the provider is scoped.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "SameNameButDifferent",
    "unchecked",
    "rawtypes",
    "NullableProblems"
})
public final class PreviousEvignetteItemViewModel_MembersInjector implements MembersInjector<PreviousEvignetteItemViewModel> {
  private final Provider<PurchaseBundle> purchaseBundleProvider;

  public PreviousEvignetteItemViewModel_MembersInjector(
      Provider<PurchaseBundle> purchaseBundleProvider) {
    this.purchaseBundleProvider = purchaseBundleProvider;
  }

  // Factory with the same effect as calling the constructor.
  public static MembersInjector<PreviousEvignetteItemViewModel> create(
      Provider<PurchaseBundle> purchaseBundleProvider) {
    return new PreviousEvignetteItemViewModel_MembersInjector(purchaseBundleProvider);
  }

  @Override
  public void injectMembers(PreviousEvignetteItemViewModel instance) {
    injectPurchaseBundle(instance, purchaseBundleProvider.get());
  }

  public static void injectPurchaseBundle(PreviousEvignetteItemViewModel instance,
      PurchaseBundle purchaseBundle) {
    // Direct assignment works because the field has package access and this class is in the same
    // package.
    instance.purchaseBundle = purchaseBundle;
  }
}
