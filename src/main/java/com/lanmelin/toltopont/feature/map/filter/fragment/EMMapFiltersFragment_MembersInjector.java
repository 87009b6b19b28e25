/*
 * Sets the five manager fields of EMMapFiltersFragment from Dagger Providers. The constructor or
 * create stores one provider per field. Each injectMembers call then takes one value from every
 * provider and passes it to the matching static setter, in the fixed order locations, map,
 * settings, roaming, user. The static setters can also set a single field on their own, without
 * going through injectMembers.
 */
package com.lanmelin.toltopont.feature.map.filter.fragment;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.map.MapManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMMapFiltersFragment_MembersInjector implements MembersInjector<EMMapFiltersFragment> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<MapManager> mapManagerProvider;

  private final Provider<RoamingSettings> settingsProvider;

  private final Provider<RoamingManager> roamingManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The parameters are positional: two providers of different types cannot be swapped by accident,
   * but the argument order must match this signature.
   */
  public EMMapFiltersFragment_MembersInjector(Provider<LocationsManager> locationsManagerProvider,
      Provider<MapManager> mapManagerProvider, Provider<RoamingSettings> settingsProvider,
      Provider<RoamingManager> roamingManagerProvider, Provider<UserManager> userManagerProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.settingsProvider = settingsProvider;
    this.roamingManagerProvider = roamingManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Only wraps the constructor, so each call returns a new injector bound to the given providers.
   */
  public static MembersInjector<EMMapFiltersFragment> create(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<MapManager> mapManagerProvider, Provider<RoamingSettings> settingsProvider,
      Provider<RoamingManager> roamingManagerProvider, Provider<UserManager> userManagerProvider) {
    return new EMMapFiltersFragment_MembersInjector(locationsManagerProvider, mapManagerProvider, settingsProvider, roamingManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(EMMapFiltersFragment instance) {
    // Every injection calls get() again. Whether fragments share one manager instance depends on
    // how each provider is scoped.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRoamingManager(instance, roamingManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectLocationsManager(EMMapFiltersFragment instance,
      LocationsManager locationsManager) {
    // Assigns the fragment's field directly, so these fields cannot be private. Calling a setter
    // twice simply overwrites the earlier value.
    instance.locationsManager = locationsManager;
  }

  public static void injectMapManager(EMMapFiltersFragment instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }

  public static void injectSettings(EMMapFiltersFragment instance, RoamingSettings settings) {
    instance.settings = settings;
  }

  public static void injectRoamingManager(EMMapFiltersFragment instance,
      RoamingManager roamingManager) {
    instance.roamingManager = roamingManager;
  }

  public static void injectUserManager(EMMapFiltersFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
