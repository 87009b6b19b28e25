/*
 * Dagger members injector for PrepaidGiftListFragment: it keeps a provider for the api and, on
 * each injectMembers call, writes the provider's value into the package-visible field. The static
 * injectApi lets a caller set the field directly.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.fragment;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidGiftListFragment_MembersInjector implements MembersInjector<PrepaidGiftListFragment> {
  private final Provider<EmobilitiApi> apiProvider;

  public PrepaidGiftListFragment_MembersInjector(Provider<EmobilitiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PrepaidGiftListFragment> create(Provider<EmobilitiApi> apiProvider) {
    return new PrepaidGiftListFragment_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(PrepaidGiftListFragment instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(PrepaidGiftListFragment instance, EmobilitiApi api) {
    instance.api = api;
  }
}
