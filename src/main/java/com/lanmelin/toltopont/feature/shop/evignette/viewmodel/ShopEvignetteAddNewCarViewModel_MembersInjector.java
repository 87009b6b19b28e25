/*
 * Fills the @Inject field of ShopEvignetteAddNewCarViewModel. injectMembers asks the held Provider
 * for a CurrentEvignetteBundle on every call and assigns it through the static
 * injectCurrentEvignetteProvider, which writes the package-visible field directly.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEvignetteAddNewCarViewModel_MembersInjector implements MembersInjector<ShopEvignetteAddNewCarViewModel> {
  private final Provider<CurrentEvignetteBundle> currentEvignetteProvider;

  public ShopEvignetteAddNewCarViewModel_MembersInjector(
      Provider<CurrentEvignetteBundle> currentEvignetteProvider) {
    this.currentEvignetteProvider = currentEvignetteProvider;
  }

  public static MembersInjector<ShopEvignetteAddNewCarViewModel> create(
      Provider<CurrentEvignetteBundle> currentEvignetteProvider) {
    return new ShopEvignetteAddNewCarViewModel_MembersInjector(currentEvignetteProvider);
  }

  @Override
  public void injectMembers(ShopEvignetteAddNewCarViewModel instance) {
    // Calls get() once per injection, so whether separate view models share one bundle depends on
    // how the provider is scoped.
    injectCurrentEvignetteProvider(instance, currentEvignetteProvider.get());
  }

  public static void injectCurrentEvignetteProvider(ShopEvignetteAddNewCarViewModel instance,
      CurrentEvignetteBundle currentEvignetteProvider) {
    instance.currentEvignetteProvider = currentEvignetteProvider;
  }
}
