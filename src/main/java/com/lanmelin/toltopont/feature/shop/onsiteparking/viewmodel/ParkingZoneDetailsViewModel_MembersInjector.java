/*
 * Assigns the two injected dependencies of ParkingZoneDetailsViewModel, the zone bundle and the
 * API client, from providers kept since construction. injectMembers asks each provider for an
 * instance and writes it into the view model's package-private fields through the static helpers,
 * bundle first, then API.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingZoneDetailsViewModel_MembersInjector implements MembersInjector<ParkingZoneDetailsViewModel> {
  private final Provider<ParkingZoneBundle> parkingZoneBundleProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public ParkingZoneDetailsViewModel_MembersInjector(
      Provider<ParkingZoneBundle> parkingZoneBundleProvider,
      Provider<EmobilitiApi> apiProvider) {
    this.parkingZoneBundleProvider = parkingZoneBundleProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ParkingZoneDetailsViewModel> create(
      Provider<ParkingZoneBundle> parkingZoneBundleProvider,
      Provider<EmobilitiApi> apiProvider) {
    return new ParkingZoneDetailsViewModel_MembersInjector(parkingZoneBundleProvider, apiProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared depends on how the
   * providers are bound.
   */
  @Override
  public void injectMembers(ParkingZoneDetailsViewModel instance) {
    injectParkingZoneBundle(instance, parkingZoneBundleProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectParkingZoneBundle(ParkingZoneDetailsViewModel instance,
      ParkingZoneBundle parkingZoneBundle) {
    instance.parkingZoneBundle = parkingZoneBundle;
  }

  /**
   * Writes the field directly, which needs this class to share the view model's package.
   */
  public static void injectApi(ParkingZoneDetailsViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }
}
