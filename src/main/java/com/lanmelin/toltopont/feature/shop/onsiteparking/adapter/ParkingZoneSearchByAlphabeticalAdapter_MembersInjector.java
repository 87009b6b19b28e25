/*
 * Fills the SelectedCityBundle field of ParkingZoneSearchByAlphabeticalAdapter, which is
 * package-visible. injectMembers takes a new value from the provider on each call. The static
 * injectSelectedCityBundle assigns a value passed in directly. create only wraps the provider and
 * fetches nothing.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.adapter;

import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingZoneSearchByAlphabeticalAdapter_MembersInjector implements MembersInjector<ParkingZoneSearchByAlphabeticalAdapter> {
  private final Provider<SelectedCityBundle> selectedCityBundleProvider;

  public ParkingZoneSearchByAlphabeticalAdapter_MembersInjector(
      Provider<SelectedCityBundle> selectedCityBundleProvider) {
    this.selectedCityBundleProvider = selectedCityBundleProvider;
  }

  public static MembersInjector<ParkingZoneSearchByAlphabeticalAdapter> create(
      Provider<SelectedCityBundle> selectedCityBundleProvider) {
    return new ParkingZoneSearchByAlphabeticalAdapter_MembersInjector(selectedCityBundleProvider);
  }

  @Override
  public void injectMembers(ParkingZoneSearchByAlphabeticalAdapter instance) {
    injectSelectedCityBundle(instance, selectedCityBundleProvider.get());
  }

  public static void injectSelectedCityBundle(ParkingZoneSearchByAlphabeticalAdapter instance,
      SelectedCityBundle selectedCityBundle) {
    instance.selectedCityBundle = selectedCityBundle;
  }
}
