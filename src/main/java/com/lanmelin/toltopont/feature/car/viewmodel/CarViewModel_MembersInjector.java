/*
 * Implements Dagger's MembersInjector for CarViewModel: each injectMembers call takes one
 * EmobilitiApi and one CarBundle from its providers and assigns them to the view model's
 * package-visible fields. The static injectApi and injectCarBundle methods set a single field
 * directly.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarViewModel_MembersInjector implements MembersInjector<CarViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<CarBundle> carBundleProvider;

  public CarViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<CarBundle> carBundleProvider) {
    this.apiProvider = apiProvider;
    this.carBundleProvider = carBundleProvider;
  }

  public static MembersInjector<CarViewModel> create(Provider<EmobilitiApi> apiProvider,
      Provider<CarBundle> carBundleProvider) {
    return new CarViewModel_MembersInjector(apiProvider, carBundleProvider);
  }

  @Override
  public void injectMembers(CarViewModel instance) {
    // Each call asks the providers again; whether the same instances come back depends on how they
    // are scoped.
    injectApi(instance, apiProvider.get());
    injectCarBundle(instance, carBundleProvider.get());
  }

  public static void injectApi(CarViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectCarBundle(CarViewModel instance, CarBundle carBundle) {
    instance.carBundle = carBundle;
  }
}
