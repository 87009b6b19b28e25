/*
 * Sets the two injected fields of a CarItemViewModel from providers. Each injectMembers call takes
 * one value from each provider, carBundle first and then userCarCache, and passes them to the
 * static setters, which assign the package-visible fields directly.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarItemViewModel_MembersInjector implements MembersInjector<CarItemViewModel> {
    private final Provider<CarBundle> carBundleProvider;
    private final Provider<UserCarCache> userCarCacheProvider;

    public CarItemViewModel_MembersInjector(Provider<CarBundle> carBundleProvider, Provider<UserCarCache> userCarCacheProvider) {
        this.carBundleProvider = carBundleProvider;
        this.userCarCacheProvider = userCarCacheProvider;
    }

    /**
     * Static factory that only keeps the given providers; nothing is requested from them until
     * injectMembers runs.
     */
    public static MembersInjector<CarItemViewModel> create(Provider<CarBundle> carBundleProvider, Provider<UserCarCache> userCarCacheProvider) {
        return new CarItemViewModel_MembersInjector(carBundleProvider, userCarCacheProvider);
    }

    @Override
    public void injectMembers(CarItemViewModel instance) {
        injectCarBundle(instance, carBundleProvider.get());
        injectUserCarCache(instance, userCarCacheProvider.get());
    }

    /**
     * The view model's fields must not be private, since this class writes them directly from the
     * same package.
     */
    public static void injectCarBundle(CarItemViewModel instance, CarBundle carBundle) {
        instance.carBundle = carBundle;
    }

    public static void injectUserCarCache(CarItemViewModel instance, UserCarCache userCarCache) {
        instance.userCarCache = userCarCache;
    }
}
