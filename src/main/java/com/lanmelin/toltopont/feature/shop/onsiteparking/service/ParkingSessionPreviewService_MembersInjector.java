/*
 * Dagger members injector for ParkingSessionPreviewService. injectMembers fetches an EmobilitiApi
 * from the stored provider and writes it into the package-private api field through the static
 * injectApi. The constructor and create only store the provider.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.service;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingSessionPreviewService_MembersInjector implements MembersInjector<ParkingSessionPreviewService> {
  private final Provider<EmobilitiApi> apiProvider;

  public ParkingSessionPreviewService_MembersInjector(Provider<EmobilitiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ParkingSessionPreviewService> create(
      Provider<EmobilitiApi> apiProvider) {
    return new ParkingSessionPreviewService_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ParkingSessionPreviewService instance) {
    // get is called on each injection, so the provider's scoping decides whether service instances
    // share one api.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(ParkingSessionPreviewService instance, EmobilitiApi api) {
    instance.api = api;
  }
}
