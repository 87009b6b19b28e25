/*
 * Sets the carBundle field of CarBrandListFragment. create wraps a Provider, and each
 * injectMembers call takes a value from it and assigns it straight to the package-visible field
 * through injectCarBundle. Callers can also use injectCarBundle directly with a bundle they
 * already hold.
 */
package com.lanmelin.toltopont.feature.car.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandListFragment_MembersInjector implements MembersInjector<CarBrandListFragment> {
  private final Provider<CarBundle> carBundleProvider;

  public CarBrandListFragment_MembersInjector(Provider<CarBundle> carBundleProvider) {
    this.carBundleProvider = carBundleProvider;
  }

  public static MembersInjector<CarBrandListFragment> create(Provider<CarBundle> carBundleProvider) {
    return new CarBrandListFragment_MembersInjector(carBundleProvider);
  }

  @Override
  public void injectMembers(CarBrandListFragment instance) {
    injectCarBundle(instance, carBundleProvider.get());
  }

  public static void injectCarBundle(CarBrandListFragment instance, CarBundle carBundle) {
    instance.carBundle = carBundle;
  }
}
