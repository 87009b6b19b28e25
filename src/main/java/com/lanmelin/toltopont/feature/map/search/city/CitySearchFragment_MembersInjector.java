/*
 * Assigns a LocationsManager taken from a Provider to CitySearchFragment's package-private
 * locationsManager field. injectMembers asks the provider for a value on every call, while the
 * static injectLocationsManager sets the field from a value the caller already holds.
 */
package com.lanmelin.toltopont.feature.map.search.city;

import com.lanmelin.toltopont.model.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySearchFragment_MembersInjector implements MembersInjector<CitySearchFragment> {
  private final Provider<LocationsManager> locationsManagerProvider;

  public CitySearchFragment_MembersInjector(Provider<LocationsManager> locationsManagerProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
  }

  public static MembersInjector<CitySearchFragment> create(
      Provider<LocationsManager> locationsManagerProvider) {
    return new CitySearchFragment_MembersInjector(locationsManagerProvider);
  }

  @Override
  public void injectMembers(CitySearchFragment instance) {
    injectLocationsManager(instance, locationsManagerProvider.get());
  }

  public static void injectLocationsManager(
      CitySearchFragment instance, LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }
}
