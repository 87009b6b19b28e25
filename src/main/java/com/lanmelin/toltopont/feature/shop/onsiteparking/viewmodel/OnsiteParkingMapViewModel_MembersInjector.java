/*
 * Sets the API, location manager and selected-city fields of OnsiteParkingMapViewModel from its
 * providers. The providers are kept at construction and only queried when injectMembers runs.
 * injectMembers takes one value from each, in the order API, location manager, selected-city
 * bundle, and passes it to the matching static setter. The setters assign the package-visible
 * fields directly and can be used alone when values already exist. The view model's
 * getParkingZones depends on all three fields being set first.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One provider per injected field of the map view model.
 */
public final class OnsiteParkingMapViewModel_MembersInjector implements MembersInjector<OnsiteParkingMapViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<SelectedCityBundle> selectedCityBundleProvider;

  public OnsiteParkingMapViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SelectedCityBundle> selectedCityBundleProvider) {
    this.apiProvider = apiProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.selectedCityBundleProvider = selectedCityBundleProvider;
  }

  /**
   * Equivalent to the constructor; it exists as a static entry point returning the MembersInjector
   * interface type.
   */
  public static MembersInjector<OnsiteParkingMapViewModel> create(
      Provider<EmobilitiApi> apiProvider, Provider<LocationsManager> locationsManagerProvider,
      Provider<SelectedCityBundle> selectedCityBundleProvider) {
    return new OnsiteParkingMapViewModel_MembersInjector(apiProvider, locationsManagerProvider, selectedCityBundleProvider);
  }

  @Override
  public void injectMembers(OnsiteParkingMapViewModel instance) {
    injectApi(instance, apiProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectSelectedCityBundle(instance, selectedCityBundleProvider.get());
  }

  public static void injectApi(OnsiteParkingMapViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectLocationsManager(OnsiteParkingMapViewModel instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  /**
   * Assigns the bundle as given; getParkingZones later reads its selected city to pick a query
   * path.
   */
  public static void injectSelectedCityBundle(OnsiteParkingMapViewModel instance,
      SelectedCityBundle selectedCityBundle) {
    instance.selectedCityBundle = selectedCityBundle;
  }
}
