/*
 * Sets the ProductBundle field of a PrepaidGiftListViewModel from a stored Provider, either
 * through injectMembers or by calling the static setter directly.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidGiftListViewModel_MembersInjector
    implements MembersInjector<PrepaidGiftListViewModel> {
  private final Provider<ProductBundle> providerProductBundleProvider;

  public PrepaidGiftListViewModel_MembersInjector(
      Provider<ProductBundle> providerProductBundleProvider) {
    this.providerProductBundleProvider = providerProductBundleProvider;
  }

  public static MembersInjector<PrepaidGiftListViewModel> create(
      Provider<ProductBundle> providerProductBundleProvider) {
    return new PrepaidGiftListViewModel_MembersInjector(providerProductBundleProvider);
  }

  @Override
  public void injectMembers(PrepaidGiftListViewModel instance) {
    // One value is requested from the provider on each call, so each injected view model gets
    // whatever the provider returns at that moment.
    injectProviderProductBundle(instance, providerProductBundleProvider.get());
  }

  public static void injectProviderProductBundle(PrepaidGiftListViewModel instance,
      ProductBundle providerProductBundle) {
    instance.providerProductBundle = providerProductBundle;
  }
}
