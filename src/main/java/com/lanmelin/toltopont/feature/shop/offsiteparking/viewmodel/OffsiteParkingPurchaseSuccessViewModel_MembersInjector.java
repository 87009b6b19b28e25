/*
 * Fills the two @Inject fields of the parking purchase view model, the parking bundle and the API
 * client, from providers. injectMembers asks each provider for a value at the moment of injection
 * and writes it through the static helpers, which assign the package-private fields directly.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffsiteParkingPurchaseSuccessViewModel_MembersInjector implements MembersInjector<OffsiteParkingPurchaseSuccessViewModel> {
  private final Provider<ParkingBundle> parkingBundleProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public OffsiteParkingPurchaseSuccessViewModel_MembersInjector(
      Provider<ParkingBundle> parkingBundleProvider, Provider<EmobilitiApi> apiProvider) {
    this.parkingBundleProvider = parkingBundleProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OffsiteParkingPurchaseSuccessViewModel> create(
      Provider<ParkingBundle> parkingBundleProvider, Provider<EmobilitiApi> apiProvider) {
    return new OffsiteParkingPurchaseSuccessViewModel_MembersInjector(parkingBundleProvider, apiProvider);
  }

  @Override
  public void injectMembers(OffsiteParkingPurchaseSuccessViewModel instance) {
    // The bundle is injected before the API client; both must be set before the view model's
    // constructor reads them.
    injectParkingBundle(instance, parkingBundleProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectParkingBundle(OffsiteParkingPurchaseSuccessViewModel instance,
      ParkingBundle parkingBundle) {
    // A direct field write, which works because the field is package-private and this class is in
    // the same package.
    instance.parkingBundle = parkingBundle;
  }

  public static void injectApi(OffsiteParkingPurchaseSuccessViewModel instance,
      EmobilitiApi api) {
    instance.api = api;
  }
}
