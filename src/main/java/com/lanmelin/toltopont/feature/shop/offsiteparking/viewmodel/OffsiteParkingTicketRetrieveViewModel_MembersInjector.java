/*
 * Fills the two bundle fields of OffsiteParkingTicketRetrieveViewModel from providers.
 * injectMembers asks each Provider for a value on every call and assigns the parking bundle before
 * the e-vignette bundle. The static inject methods write a given value straight into an instance,
 * which works because the target fields are package-visible rather than private.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffsiteParkingTicketRetrieveViewModel_MembersInjector implements MembersInjector<OffsiteParkingTicketRetrieveViewModel> {
  /**
   * The providers are stored and not resolved here, so values are fetched only when injectMembers
   * runs.
   */
  private final Provider<ParkingBundle> parkingBundleProvider;

  private final Provider<CurrentEvignetteBundle> evignetteBundleProvider;

  public OffsiteParkingTicketRetrieveViewModel_MembersInjector(
      Provider<ParkingBundle> parkingBundleProvider,
      Provider<CurrentEvignetteBundle> evignetteBundleProvider) {
    this.parkingBundleProvider = parkingBundleProvider;
    this.evignetteBundleProvider = evignetteBundleProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched until injectMembers is called.
   */
  public static MembersInjector<OffsiteParkingTicketRetrieveViewModel> create(
      Provider<ParkingBundle> parkingBundleProvider,
      Provider<CurrentEvignetteBundle> evignetteBundleProvider) {
    return new OffsiteParkingTicketRetrieveViewModel_MembersInjector(parkingBundleProvider, evignetteBundleProvider);
  }

  @Override
  public void injectMembers(OffsiteParkingTicketRetrieveViewModel instance) {
    injectParkingBundle(instance, parkingBundleProvider.get());
    injectEvignetteBundle(instance, evignetteBundleProvider.get());
  }

  public static void injectParkingBundle(OffsiteParkingTicketRetrieveViewModel instance,
      ParkingBundle parkingBundle) {
    instance.parkingBundle = parkingBundle;
  }

  public static void injectEvignetteBundle(OffsiteParkingTicketRetrieveViewModel instance,
      CurrentEvignetteBundle evignetteBundle) {
    instance.evignetteBundle = evignetteBundle;
  }
}
