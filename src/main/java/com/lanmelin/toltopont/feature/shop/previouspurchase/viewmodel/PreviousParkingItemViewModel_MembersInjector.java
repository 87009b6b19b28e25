/*
 * Sets the parkingBundle field of a PreviousParkingItemViewModel from a ParkingBundle provider.
 * injectMembers takes one value from the provider on each call and passes it to the static
 * injectParkingBundle, which writes the field directly. That field must therefore be visible from
 * this package, and create only wraps the provider.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviousParkingItemViewModel_MembersInjector implements MembersInjector<PreviousParkingItemViewModel> {
  private final Provider<ParkingBundle> parkingBundleProvider;

  public PreviousParkingItemViewModel_MembersInjector(Provider<ParkingBundle> parkingBundleProvider) {
    this.parkingBundleProvider = parkingBundleProvider;
  }

  public static MembersInjector<PreviousParkingItemViewModel> create(
      Provider<ParkingBundle> parkingBundleProvider) {
    return new PreviousParkingItemViewModel_MembersInjector(parkingBundleProvider);
  }

  @Override
  public void injectMembers(PreviousParkingItemViewModel instance) {
    injectParkingBundle(instance, parkingBundleProvider.get());
  }

  public static void injectParkingBundle(PreviousParkingItemViewModel instance,
      ParkingBundle parkingBundle) {
    instance.parkingBundle = parkingBundle;
  }
}
