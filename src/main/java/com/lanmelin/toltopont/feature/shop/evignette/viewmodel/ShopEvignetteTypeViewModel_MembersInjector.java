/*
 * Fills the @Inject field of ShopEvignetteTypeViewModel. injectMembers takes a
 * CurrentEvignetteBundle from the held Provider and assigns it via the static
 * injectCurrentEvignetteProvider, which writes the package-visible field directly. The view model
 * triggers this from its constructor, so the bundle is present before its amount-button command
 * can run.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEvignetteTypeViewModel_MembersInjector implements MembersInjector<ShopEvignetteTypeViewModel> {
  private final Provider<CurrentEvignetteBundle> currentEvignetteProvider;

  public ShopEvignetteTypeViewModel_MembersInjector(
      Provider<CurrentEvignetteBundle> currentEvignetteProvider) {
    this.currentEvignetteProvider = currentEvignetteProvider;
  }

  public static MembersInjector<ShopEvignetteTypeViewModel> create(
      Provider<CurrentEvignetteBundle> currentEvignetteProvider) {
    return new ShopEvignetteTypeViewModel_MembersInjector(currentEvignetteProvider);
  }

  @Override
  public void injectMembers(ShopEvignetteTypeViewModel instance) {
    injectCurrentEvignetteProvider(instance, currentEvignetteProvider.get());
  }

  public static void injectCurrentEvignetteProvider(ShopEvignetteTypeViewModel instance,
      CurrentEvignetteBundle currentEvignetteProvider) {
    instance.currentEvignetteProvider = currentEvignetteProvider;
  }
}
