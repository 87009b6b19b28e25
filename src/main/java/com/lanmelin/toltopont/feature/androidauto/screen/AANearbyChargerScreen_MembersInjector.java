/*
 * Dagger-generated injector that fills AANearbyChargerScreen's three package-private @Inject
 * fields from providers passed in at construction. injectMembers asks each provider once per call,
 * in the order API, locations manager, subscription cache, and passes each value to the matching
 * static setter. The static setters write the field directly and can also be called on their own.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AANearbyChargerScreen_MembersInjector implements MembersInjector<AANearbyChargerScreen> {
  // One provider per injected field, fixed for the life of this injector.
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  public AANearbyChargerScreen_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    this.apiProvider = apiProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
  }

  // Factory that does the same as the constructor.
  public static MembersInjector<AANearbyChargerScreen> create(Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    return new AANearbyChargerScreen_MembersInjector(apiProvider, locationsManagerProvider, subscriptionCacheProvider);
  }

  @Override
  public void injectMembers(AANearbyChargerScreen instance) {
    // A fresh get call is made for each injection, so whether screens share an instance depends on
    // how each provider is scoped.
    injectApi(instance, apiProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
  }

  // The annotation records the full name of the field that this setter fills.
  @InjectedFieldSignature("com.lanmelin.toltopont.feature.androidauto.screen.AANearbyChargerScreen.api")
  public static void injectApi(AANearbyChargerScreen instance, EmobilitiApi api) {
    instance.api = api;
  }

  @InjectedFieldSignature("com.lanmelin.toltopont.feature.androidauto.screen.AANearbyChargerScreen.locationsManager")
  public static void injectLocationsManager(AANearbyChargerScreen instance,
      LocationsManager locationsManager) {
    // A plain field write, which works only because the field is package-private and this class is
    // in the same package.
    instance.locationsManager = locationsManager;
  }

  @InjectedFieldSignature("com.lanmelin.toltopont.feature.androidauto.screen.AANearbyChargerScreen.subscriptionCache")
  public static void injectSubscriptionCache(AANearbyChargerScreen instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }
}
