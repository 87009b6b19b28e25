/*
 * Sets the two injected fields of StatisticsFragment, the current-location holder and the
 * locations manager, from Dagger providers. injectMembers calls get() on each provider at the
 * moment of injection, holder first, then manager, and stores the results directly in the
 * fragment's package-visible fields. Whether get() returns a shared or a new instance depends on
 * how each provider is scoped. The static inject methods let a caller set one field on its own
 * without building an injector.
 */
package com.lanmelin.toltopont.feature.statistics.fragment;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsFragment_MembersInjector
    implements MembersInjector<StatisticsFragment> {
  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  public StatisticsFragment_MembersInjector(
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  public static MembersInjector<StatisticsFragment> create(
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    return new StatisticsFragment_MembersInjector(
        currentLocationHolderProvider, locationsManagerProvider);
  }

  @Override
  public void injectMembers(StatisticsFragment instance) {
    // Each call to injectMembers obtains values again from both providers.
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
  }

  public static void injectCurrentLocationHolder(
      StatisticsFragment instance, CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectLocationsManager(
      StatisticsFragment instance, LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }
}
