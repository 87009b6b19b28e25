/*
 * Sets the evignetteBundle field of an EMChargerMapViewModel from a Provider, following Dagger's
 * MembersInjector contract. The constructor or create keeps the provider, and each injectMembers
 * call takes one value from it and passes that value to the static setter.
 */
package com.lanmelin.toltopont.feature.map.chargermap.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMChargerMapViewModel_MembersInjector implements MembersInjector<EMChargerMapViewModel> {
  private final Provider<CurrentEvignetteBundle> evignetteBundleProvider;

  public EMChargerMapViewModel_MembersInjector(
      Provider<CurrentEvignetteBundle> evignetteBundleProvider) {
    this.evignetteBundleProvider = evignetteBundleProvider;
  }

  public static MembersInjector<EMChargerMapViewModel> create(
      Provider<CurrentEvignetteBundle> evignetteBundleProvider) {
    return new EMChargerMapViewModel_MembersInjector(evignetteBundleProvider);
  }

  @Override
  public void injectMembers(EMChargerMapViewModel instance) {
    // get() is called on every injection, so whether two view models share one bundle depends on
    // how the provider is scoped.
    injectEvignetteBundle(instance, evignetteBundleProvider.get());
  }

  public static void injectEvignetteBundle(EMChargerMapViewModel instance,
      CurrentEvignetteBundle evignetteBundle) {
    // This writes the field directly, so the field must stay visible to this package, and the
    // instance must already exist.
    instance.evignetteBundle = evignetteBundle;
  }
}
