/*
 * Fills CitySearchRecyclerViewAdapter's package-private locationsManager and roamingSettings
 * fields from two Providers. injectMembers takes a value from each provider on every call. The
 * static inject methods each set one field from a value the caller already holds, and create wraps
 * the two providers in a new injector.
 */
package com.lanmelin.toltopont.feature.map.search.city;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CitySearchRecyclerViewAdapter_MembersInjector
    implements MembersInjector<CitySearchRecyclerViewAdapter> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<RoamingSettings> roamingSettingsProvider;

  public CitySearchRecyclerViewAdapter_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<RoamingSettings> roamingSettingsProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.roamingSettingsProvider = roamingSettingsProvider;
  }

  public static MembersInjector<CitySearchRecyclerViewAdapter> create(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<RoamingSettings> roamingSettingsProvider) {
    return new CitySearchRecyclerViewAdapter_MembersInjector(
        locationsManagerProvider, roamingSettingsProvider);
  }

  @Override
  public void injectMembers(CitySearchRecyclerViewAdapter instance) {
    // LocationsManager is assigned before RoamingSettings, and each provider is asked once per
    // call.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectRoamingSettings(instance, roamingSettingsProvider.get());
  }

  public static void injectLocationsManager(
      CitySearchRecyclerViewAdapter instance, LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectRoamingSettings(
      CitySearchRecyclerViewAdapter instance, RoamingSettings roamingSettings) {
    instance.roamingSettings = roamingSettings;
  }
}
