/*
 * Sets the api, locations manager and subscription cache fields of an AAChargerMapScreen from
 * Dagger providers. injectMembers takes one get() from each provider per call and passes the
 * values to the static setters in that order. The setters assign the screen's package-visible
 * fields directly and can also be called on their own.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AAChargerMapScreen_MembersInjector implements MembersInjector<AAChargerMapScreen> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  // Only stores the providers. None is resolved before injectMembers.
  public AAChargerMapScreen_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    this.apiProvider = apiProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
  }

  public static MembersInjector<AAChargerMapScreen> create(Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    return new AAChargerMapScreen_MembersInjector(apiProvider, locationsManagerProvider, subscriptionCacheProvider);
  }

  @Override
  public void injectMembers(AAChargerMapScreen instance) {
    // The api is set first, but the three setters are independent and none reads another field.
    injectApi(instance, apiProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
  }

  // Plain assignment with no null check.
  public static void injectApi(AAChargerMapScreen instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectLocationsManager(AAChargerMapScreen instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectSubscriptionCache(AAChargerMapScreen instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }
}
