/*
 * Writes the LocationsManager from its provider into the package-private field of
 * OnsiteParkingWhereIsMyCarMapFragment when injectMembers runs. The static injectLocationsManager
 * sets the same field from a value the caller supplies.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import com.lanmelin.toltopont.model.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnsiteParkingWhereIsMyCarMapFragment_MembersInjector
    implements MembersInjector<OnsiteParkingWhereIsMyCarMapFragment> {
  private final Provider<LocationsManager> locationsManagerProvider;

  public OnsiteParkingWhereIsMyCarMapFragment_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
  }

  public static MembersInjector<OnsiteParkingWhereIsMyCarMapFragment> create(
      Provider<LocationsManager> locationsManagerProvider) {
    return new OnsiteParkingWhereIsMyCarMapFragment_MembersInjector(locationsManagerProvider);
  }

  @Override
  public void injectMembers(OnsiteParkingWhereIsMyCarMapFragment instance) {
    // The provider is asked for a value at each injection, not once when this injector is built.
    injectLocationsManager(instance, locationsManagerProvider.get());
  }

  public static void injectLocationsManager(OnsiteParkingWhereIsMyCarMapFragment instance,
      LocationsManager locationsManager) {
    // A plain field write with no null check; whatever value is passed in reaches the fragment as
    // it is.
    instance.locationsManager = locationsManager;
  }
}
