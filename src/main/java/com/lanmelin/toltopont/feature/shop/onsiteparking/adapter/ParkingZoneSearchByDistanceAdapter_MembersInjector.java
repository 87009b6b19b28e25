/*
 * Sets the selected-city bundle on a ParkingZoneSearchByDistanceAdapter. create wraps a Provider,
 * and injectMembers takes one value from it on each call and passes it to the static
 * injectSelectedCityBundle, which writes the adapter's field directly.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.adapter;

import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingZoneSearchByDistanceAdapter_MembersInjector implements MembersInjector<ParkingZoneSearchByDistanceAdapter> {
  private final Provider<SelectedCityBundle> selectedCityBundleProvider;

  public ParkingZoneSearchByDistanceAdapter_MembersInjector(
      Provider<SelectedCityBundle> selectedCityBundleProvider) {
    this.selectedCityBundleProvider = selectedCityBundleProvider;
  }

  public static MembersInjector<ParkingZoneSearchByDistanceAdapter> create(
      Provider<SelectedCityBundle> selectedCityBundleProvider) {
    return new ParkingZoneSearchByDistanceAdapter_MembersInjector(selectedCityBundleProvider);
  }

  @Override
  public void injectMembers(ParkingZoneSearchByDistanceAdapter instance) {
    // get is called once for each injection, so each adapter receives whatever the Provider
    // returns at that moment.
    injectSelectedCityBundle(instance, selectedCityBundleProvider.get());
  }

  /**
   * The static form can also be called alone to set a value without going through a Provider.
   */
  public static void injectSelectedCityBundle(ParkingZoneSearchByDistanceAdapter instance,
      SelectedCityBundle selectedCityBundle) {
    instance.selectedCityBundle = selectedCityBundle;
  }
}
