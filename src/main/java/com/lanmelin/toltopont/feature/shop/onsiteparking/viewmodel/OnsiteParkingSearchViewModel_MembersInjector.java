/*
 * A Dagger MembersInjector that writes the api and locationsManager fields of an
 * OnsiteParkingSearchViewModel from two Providers, calling each provider once per injectMembers
 * call.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnsiteParkingSearchViewModel_MembersInjector implements MembersInjector<OnsiteParkingSearchViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  public OnsiteParkingSearchViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.apiProvider = apiProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  /**
   * Same as the constructor; both providers are stored without checks.
   */
  public static MembersInjector<OnsiteParkingSearchViewModel> create(
      Provider<EmobilitiApi> apiProvider, Provider<LocationsManager> locationsManagerProvider) {
    return new OnsiteParkingSearchViewModel_MembersInjector(apiProvider, locationsManagerProvider);
  }

  @Override
  public void injectMembers(OnsiteParkingSearchViewModel instance) {
    // api is set before locationsManager; if the first get throws, this call writes neither field.
    injectApi(instance, apiProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
  }

  /**
   * This is a direct assignment, so the view model's api field must not be private; the same holds
   * for locationsManager.
   */
  public static void injectApi(OnsiteParkingSearchViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectLocationsManager(OnsiteParkingSearchViewModel instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }
}
