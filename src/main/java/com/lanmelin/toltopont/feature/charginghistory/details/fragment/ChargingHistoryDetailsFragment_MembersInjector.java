/*
 * Fills the fragment's injected fields for Dagger. It keeps one provider per field, and
 * injectMembers takes a value from each provider and writes it into the fragment's package-visible
 * field through the static inject helpers. create builds an injector the same way the constructor
 * does.
 */
package com.lanmelin.toltopont.feature.charginghistory.details.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingHistoryDetailsFragment_MembersInjector implements MembersInjector<ChargingHistoryDetailsFragment> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public ChargingHistoryDetailsFragment_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider, Provider<EmobilitiApi> apiProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ChargingHistoryDetailsFragment> create(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider, Provider<EmobilitiApi> apiProvider) {
    return new ChargingHistoryDetailsFragment_MembersInjector(locationsManagerProvider, sessionBundleProvider, apiProvider);
  }

  @Override
  public void injectMembers(ChargingHistoryDetailsFragment instance) {
    // The fields are set in this order: locations manager, session bundle, then API. Whether each
    // get() returns a new or shared object depends on how the provider is bound.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectSessionBundle(instance, sessionBundleProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * The static setters let one field be set without going through the providers.
   */
  public static void injectLocationsManager(ChargingHistoryDetailsFragment instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectSessionBundle(ChargingHistoryDetailsFragment instance,
      ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }

  public static void injectApi(ChargingHistoryDetailsFragment instance, EmobilitiApi api) {
    instance.api = api;
  }
}
