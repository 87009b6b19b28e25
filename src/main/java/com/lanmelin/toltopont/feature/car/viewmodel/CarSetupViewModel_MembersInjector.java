/*
 * Fills a CarSetupViewModel's two injected fields from providers. Each injectMembers call takes a
 * value from each provider, the bundle before the API client, and passes them to the static
 * setters.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarSetupViewModel_MembersInjector implements MembersInjector<CarSetupViewModel> {
    private final Provider<CarBundle> carBundleProvider;
    private final Provider<EmobilitiApi> apiProvider;

    public CarSetupViewModel_MembersInjector(Provider<CarBundle> carBundleProvider, Provider<EmobilitiApi> apiProvider) {
        this.carBundleProvider = carBundleProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Only stores the providers; nothing is requested from them until injectMembers runs.
     */
    public static MembersInjector<CarSetupViewModel> create(Provider<CarBundle> carBundleProvider, Provider<EmobilitiApi> apiProvider) {
        return new CarSetupViewModel_MembersInjector(carBundleProvider, apiProvider);
    }

    @Override
    public void injectMembers(CarSetupViewModel instance) {
        injectCarBundle(instance, carBundleProvider.get());
        injectApi(instance, apiProvider.get());
    }

    public static void injectCarBundle(CarSetupViewModel instance, CarBundle carBundle) {
        instance.carBundle = carBundle;
    }

    /**
     * Writes the package-visible field directly, which is why api must not be private in the view
     * model.
     */
    public static void injectApi(CarSetupViewModel instance, EmobilitiApi api) {
        instance.api = api;
    }
}
