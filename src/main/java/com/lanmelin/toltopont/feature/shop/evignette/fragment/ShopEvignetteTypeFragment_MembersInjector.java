/*
 * Fills the fragment's api and currentEvignetteProvider fields from two providers. injectMembers
 * sets api first and the bundle second, taking a new get() from each provider on every call.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEvignetteTypeFragment_MembersInjector implements MembersInjector<ShopEvignetteTypeFragment> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<CurrentEvignetteBundle> currentEvignetteProvider;

  public ShopEvignetteTypeFragment_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<CurrentEvignetteBundle> currentEvignetteProvider) {
    this.apiProvider = apiProvider;
    this.currentEvignetteProvider = currentEvignetteProvider;
  }

  public static MembersInjector<ShopEvignetteTypeFragment> create(
      Provider<EmobilitiApi> apiProvider,
      Provider<CurrentEvignetteBundle> currentEvignetteProvider) {
    return new ShopEvignetteTypeFragment_MembersInjector(apiProvider, currentEvignetteProvider);
  }

  /**
   * Each call may yield new instances, depending on how the providers are bound.
   */
  @Override
  public void injectMembers(ShopEvignetteTypeFragment instance) {
    injectApi(instance, apiProvider.get());
    injectCurrentEvignetteProvider(instance, currentEvignetteProvider.get());
  }

  /**
   * The static inject methods assign a given value straight to the fragment's package-private
   * field, which requires this class to share the fragment's package.
   */
  public static void injectApi(ShopEvignetteTypeFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectCurrentEvignetteProvider(ShopEvignetteTypeFragment instance,
      CurrentEvignetteBundle currentEvignetteProvider) {
    instance.currentEvignetteProvider = currentEvignetteProvider;
  }
}
