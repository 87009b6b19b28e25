/*
 * Sets the fragment's api field from a provider. injectMembers takes a new get() from the provider
 * on each call, and injectApi assigns a given api directly.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEvignetteListFragment_MembersInjector implements MembersInjector<ShopEvignetteListFragment> {
  private final Provider<EmobilitiApi> apiProvider;

  public ShopEvignetteListFragment_MembersInjector(Provider<EmobilitiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShopEvignetteListFragment> create(
      Provider<EmobilitiApi> apiProvider) {
    return new ShopEvignetteListFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShopEvignetteListFragment instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(ShopEvignetteListFragment instance, EmobilitiApi api) {
    // Writes the fragment's package-private field directly, which is why this class has to share
    // the fragment's package.
    instance.api = api;
  }
}
