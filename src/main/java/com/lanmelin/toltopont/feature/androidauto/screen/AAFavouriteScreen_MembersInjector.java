/*
 * Dagger members injector for AAFavouriteScreen. create builds it from four providers, and
 * injectMembers takes one value from each provider and writes it into the matching screen field
 * through the static inject methods. Those fields are assigned directly, so they must stay visible
 * to this package.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AAFavouriteScreen_MembersInjector implements MembersInjector<AAFavouriteScreen> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again; whether the
   * same instance comes back depends on how the component binds the type.
   */
  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  public AAFavouriteScreen_MembersInjector(Provider<FavouritesManager> favouritesManagerProvider,
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.apiProvider = apiProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
  }

  /**
   * Static factory for the component to call; it does nothing beyond the constructor.
   */
  public static MembersInjector<AAFavouriteScreen> create(
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    return new AAFavouriteScreen_MembersInjector(favouritesManagerProvider, locationsManagerProvider, apiProvider, subscriptionCacheProvider);
  }

  /**
   * Fields are filled in a fixed order with one get() per provider. If a provider throws, the
   * fields after it stay unset.
   */
  @Override
  public void injectMembers(AAFavouriteScreen instance) {
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
  }

  /**
   * These static setters let the component set a single field without an injector instance. Each
   * one is a plain field write with no null check.
   */
  public static void injectFavouritesManager(AAFavouriteScreen instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectLocationsManager(AAFavouriteScreen instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectApi(AAFavouriteScreen instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectSubscriptionCache(AAFavouriteScreen instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }
}
