/*
 * Sets the single injected CarBundle of a CarTypeListItemViewModel. Each injectMembers call takes
 * one value from the provider and passes it to the static setter, which assigns the
 * package-visible field.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarTypeListItemViewModel_MembersInjector implements MembersInjector<CarTypeListItemViewModel> {
    private final Provider<CarBundle> carBundleProvider;

    public CarTypeListItemViewModel_MembersInjector(Provider<CarBundle> carBundleProvider) {
        this.carBundleProvider = carBundleProvider;
    }

    /**
     * Only keeps the provider; it is not asked for a value until injectMembers runs.
     */
    public static MembersInjector<CarTypeListItemViewModel> create(Provider<CarBundle> carBundleProvider) {
        return new CarTypeListItemViewModel_MembersInjector(carBundleProvider);
    }

    @Override
    public void injectMembers(CarTypeListItemViewModel instance) {
        injectCarBundle(instance, carBundleProvider.get());
    }

    public static void injectCarBundle(CarTypeListItemViewModel instance, CarBundle carBundle) {
        instance.carBundle = carBundle;
    }
}
