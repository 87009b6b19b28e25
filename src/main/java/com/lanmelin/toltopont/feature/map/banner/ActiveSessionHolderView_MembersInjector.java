/*
 * Fills ActiveSessionHolderView's two @Inject fields for Dagger from the providers given at
 * creation. injectMembers asks each provider for a value on every call, locations manager first,
 * then session bundle, and writes each straight into its package-visible field; the static methods
 * do the same for one field given a ready value.
 */
package com.lanmelin.toltopont.feature.map.banner;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveSessionHolderView_MembersInjector implements MembersInjector<ActiveSessionHolderView> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<ChargingSessionBundle> bundleProvider;

  public ActiveSessionHolderView_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<ChargingSessionBundle> bundleProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.bundleProvider = bundleProvider;
  }

  public static MembersInjector<ActiveSessionHolderView> create(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<ChargingSessionBundle> bundleProvider) {
    return new ActiveSessionHolderView_MembersInjector(locationsManagerProvider, bundleProvider);
  }

  @Override
  public void injectMembers(ActiveSessionHolderView instance) {
    // Whether each call gets a fresh or shared instance depends on the provider, not on this
    // class.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectBundle(instance, bundleProvider.get());
  }

  public static void injectLocationsManager(
      ActiveSessionHolderView instance, LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectBundle(
      ActiveSessionHolderView instance, ChargingSessionBundle bundle) {
    instance.bundle = bundle;
  }
}
