/*
 * Assigns the adapter's selectedParkingZoneBundle field from a provider. create wraps the
 * provider, and injectMembers fetches one bundle per call and assigns it through the static
 * helper, which can also set an already built bundle directly. The field is package-private, which
 * lets this class in the same package write it.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.adapter;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingZoneListByAlphabeticalAdapter_MembersInjector implements MembersInjector<ParkingZoneListByAlphabeticalAdapter> {
  private final Provider<ParkingZoneBundle> selectedParkingZoneBundleProvider;

  public ParkingZoneListByAlphabeticalAdapter_MembersInjector(
      Provider<ParkingZoneBundle> selectedParkingZoneBundleProvider) {
    this.selectedParkingZoneBundleProvider = selectedParkingZoneBundleProvider;
  }

  public static MembersInjector<ParkingZoneListByAlphabeticalAdapter> create(
      Provider<ParkingZoneBundle> selectedParkingZoneBundleProvider) {
    return new ParkingZoneListByAlphabeticalAdapter_MembersInjector(selectedParkingZoneBundleProvider);
  }

  @Override
  public void injectMembers(ParkingZoneListByAlphabeticalAdapter instance) {
    // Calls get() once per injection; whether repeated calls return the same bundle depends on the
    // provider's binding.
    injectSelectedParkingZoneBundle(instance, selectedParkingZoneBundleProvider.get());
  }

  public static void injectSelectedParkingZoneBundle(
      ParkingZoneListByAlphabeticalAdapter instance, ParkingZoneBundle selectedParkingZoneBundle) {
    instance.selectedParkingZoneBundle = selectedParkingZoneBundle;
  }
}
