/*
 * Fills LocationListFragment's three injected fields from providers, implementing Dagger's
 * MembersInjector interface. create builds an injector from the providers, and injectMembers asks
 * each provider for an instance and assigns it through the static inject methods, in the order
 * locMan, currentLocationHolder, navigationManager. The static methods can also be called alone to
 * set a single field. They write the fields directly, so those fields must not be private and must
 * stay in this package.
 */
package com.lanmelin.toltopont.feature.map.search.location.fragment;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListFragment_MembersInjector implements MembersInjector<LocationListFragment> {
  private final Provider<LocationsManager> locManProvider;

  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public LocationListFragment_MembersInjector(Provider<LocationsManager> locManProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.locManProvider = locManProvider;
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<LocationListFragment> create(
      Provider<LocationsManager> locManProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new LocationListFragment_MembersInjector(locManProvider, currentLocationHolderProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(LocationListFragment instance) {
    // A new get() call is made for each injection, so whether the fragment shares an instance
    // depends on the provider's scope.
    injectLocMan(instance, locManProvider.get());
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  public static void injectLocMan(LocationListFragment instance, LocationsManager locMan) {
    instance.locMan = locMan;
  }

  public static void injectCurrentLocationHolder(LocationListFragment instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectNavigationManager(LocationListFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
