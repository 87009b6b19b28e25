/*
 * Gives a CarBrandListItemViewModel its carBundle from a javax.inject Provider, following Dagger's
 * MembersInjector contract. create builds the injector, and injectMembers draws one value per call
 * and passes it to injectCarBundle.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarBrandListItemViewModel_MembersInjector implements MembersInjector<CarBrandListItemViewModel> {
  private final Provider<CarBundle> carBundleProvider;

  public CarBrandListItemViewModel_MembersInjector(Provider<CarBundle> carBundleProvider) {
    this.carBundleProvider = carBundleProvider;
  }

  public static MembersInjector<CarBrandListItemViewModel> create(
      Provider<CarBundle> carBundleProvider) {
    return new CarBrandListItemViewModel_MembersInjector(carBundleProvider);
  }

  @Override
  public void injectMembers(CarBrandListItemViewModel instance) {
    injectCarBundle(instance, carBundleProvider.get());
  }

  // Assigns the package-private field directly, which requires this class to share the view
  // model's package.
  public static void injectCarBundle(CarBrandListItemViewModel instance, CarBundle carBundle) {
    instance.carBundle = carBundle;
  }
}
