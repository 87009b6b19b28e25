/*
 * Fills the fragment's two injected fields from providers. Each injectMembers call asks each
 * provider for a value and assigns it straight to the package-visible field, which is why this
 * class lives in the fragment's package.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnsiteParkingMapFragment_MembersInjector
    implements MembersInjector<OnsiteParkingMapFragment> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<SelectedCityBundle> selectedCityBundleProvider;

  public OnsiteParkingMapFragment_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SelectedCityBundle> selectedCityBundleProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.selectedCityBundleProvider = selectedCityBundleProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OnsiteParkingMapFragment> create(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SelectedCityBundle> selectedCityBundleProvider) {
    return new OnsiteParkingMapFragment_MembersInjector(locationsManagerProvider, selectedCityBundleProvider);
  }

  /**
   * Sets the locations manager first, then the city bundle, querying each provider again on every
   * call.
   */
  @Override
  public void injectMembers(OnsiteParkingMapFragment instance) {
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectSelectedCityBundle(instance, selectedCityBundleProvider.get());
  }

  /**
   * Writes the field directly without checking the value, so whatever the provider returned, null
   * included, is stored.
   */
  public static void injectLocationsManager(OnsiteParkingMapFragment instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectSelectedCityBundle(OnsiteParkingMapFragment instance,
      SelectedCityBundle selectedCityBundle) {
    instance.selectedCityBundle = selectedCityBundle;
  }
}
