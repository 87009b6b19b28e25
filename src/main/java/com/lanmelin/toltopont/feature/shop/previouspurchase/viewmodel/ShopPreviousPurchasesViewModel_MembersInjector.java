/*
 * Sets the api field of a ShopPreviousPurchasesViewModel from an EmobilitiApi provider.
 * injectMembers takes one value from the provider per call and passes it to the static injectApi,
 * which assigns the field directly. That field must be visible from this package, and create only
 * wraps the provider.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPreviousPurchasesViewModel_MembersInjector implements MembersInjector<ShopPreviousPurchasesViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  public ShopPreviousPurchasesViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ShopPreviousPurchasesViewModel> create(
      Provider<EmobilitiApi> apiProvider) {
    return new ShopPreviousPurchasesViewModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ShopPreviousPurchasesViewModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(ShopPreviousPurchasesViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }
}
