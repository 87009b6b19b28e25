/*
 * Fills ShopEvignetteAddNewCarFragment's currentEvignetteProvider field from a Provider of
 * CurrentEvignetteBundle. The static inject method assigns the field directly, which requires the
 * field to be non-private and this class to share the fragment's package.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopEvignetteAddNewCarFragment_MembersInjector implements MembersInjector<ShopEvignetteAddNewCarFragment> {
  private final Provider<CurrentEvignetteBundle> currentEvignetteProvider;

  public ShopEvignetteAddNewCarFragment_MembersInjector(
      Provider<CurrentEvignetteBundle> currentEvignetteProvider) {
    this.currentEvignetteProvider = currentEvignetteProvider;
  }

  public static MembersInjector<ShopEvignetteAddNewCarFragment> create(
      Provider<CurrentEvignetteBundle> currentEvignetteProvider) {
    return new ShopEvignetteAddNewCarFragment_MembersInjector(currentEvignetteProvider);
  }

  @Override
  public void injectMembers(ShopEvignetteAddNewCarFragment instance) {
    // get() is called on each injection, so whether every fragment shares one bundle depends on
    // how the provider is scoped.
    injectCurrentEvignetteProvider(instance, currentEvignetteProvider.get());
  }

  public static void injectCurrentEvignetteProvider(ShopEvignetteAddNewCarFragment instance,
      CurrentEvignetteBundle currentEvignetteProvider) {
    instance.currentEvignetteProvider = currentEvignetteProvider;
  }
}
