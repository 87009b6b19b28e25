/*
 * Fills the carBundle field of a CarTypeListFragment from a javax.inject Provider, following
 * Dagger's MembersInjector contract. injectMembers takes one value from the provider per call and
 * hands it to injectCarBundle, which writes the fragment's package-private field directly.
 */
package com.lanmelin.toltopont.feature.car.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CarTypeListFragment_MembersInjector implements MembersInjector<CarTypeListFragment> {
  private final Provider<CarBundle> carBundleProvider;

  public CarTypeListFragment_MembersInjector(Provider<CarBundle> carBundleProvider) {
    this.carBundleProvider = carBundleProvider;
  }

  public static MembersInjector<CarTypeListFragment> create(Provider<CarBundle> carBundleProvider) {
    return new CarTypeListFragment_MembersInjector(carBundleProvider);
  }

  @Override
  public void injectMembers(CarTypeListFragment instance) {
    injectCarBundle(instance, carBundleProvider.get());
  }

  // Works only because this class shares the fragment's package.
  public static void injectCarBundle(CarTypeListFragment instance, CarBundle carBundle) {
    instance.carBundle = carBundle;
  }
}
