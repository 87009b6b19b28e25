/*
 * Sets the API field of OffsiteParkingListViewModel from a Dagger provider. injectMembers asks the
 * provider at call time and assigns the result through the static injectApi, which writes the
 * package-private field directly.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffsiteParkingListViewModel_MembersInjector
    implements MembersInjector<OffsiteParkingListViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  public OffsiteParkingListViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OffsiteParkingListViewModel> create(
      Provider<EmobilitiApi> apiProvider) {
    return new OffsiteParkingListViewModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(OffsiteParkingListViewModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(OffsiteParkingListViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }
}
