/*
 * Sets the adapter's locations manager and api fields from two Dagger providers. injectMembers
 * takes one value from each provider per call, locations manager first. The static inject methods
 * write the package-private fields directly, so those fields cannot become private without
 * breaking this class.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.adapter;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionListAdapter_MembersInjector implements MembersInjector<SessionListAdapter> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public SessionListAdapter_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SessionListAdapter> create(
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider) {
    return new SessionListAdapter_MembersInjector(locationsManagerProvider, apiProvider);
  }

  @Override
  public void injectMembers(SessionListAdapter instance) {
    // Each get may return a fresh or a shared instance, depending on the scope of the provider's
    // binding.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectLocationsManager(
      SessionListAdapter instance, LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectApi(SessionListAdapter instance, EmobilitiApi api) {
    instance.api = api;
  }
}
