/*
 * Gives OffsiteParkingPurchaseSuccessFragment its ParkingBundle dependency. injectMembers asks the
 * stored Provider for an instance on each call and writes it into the fragment's package-visible
 * field through the static injectParkingBundle, which can also be called directly.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffsiteParkingPurchaseSuccessFragment_MembersInjector
        implements MembersInjector<OffsiteParkingPurchaseSuccessFragment> {
    private final Provider<ParkingBundle> parkingBundleProvider;

    public OffsiteParkingPurchaseSuccessFragment_MembersInjector(
            Provider<ParkingBundle> parkingBundleProvider) {
        this.parkingBundleProvider = parkingBundleProvider;
    }

    public static MembersInjector<OffsiteParkingPurchaseSuccessFragment> create(
            Provider<ParkingBundle> parkingBundleProvider) {
        return new OffsiteParkingPurchaseSuccessFragment_MembersInjector(parkingBundleProvider);
    }

    @Override
    public void injectMembers(OffsiteParkingPurchaseSuccessFragment instance) {
        // get() is called once per injection, so whether fragments share one bundle depends on how
        // the provider is scoped.
        injectParkingBundle(instance, parkingBundleProvider.get());
    }

    public static void injectParkingBundle(OffsiteParkingPurchaseSuccessFragment instance,
            ParkingBundle parkingBundle) {
        instance.parkingBundle = parkingBundle;
    }
}
