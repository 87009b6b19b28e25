/*
 * Assigns EMProfileViewModel's seven injected dependencies. The injector keeps one Provider per
 * field, and injectMembers asks each provider for an instance, passing it to a static method that
 * writes the view model's package-private field directly. Because of these direct writes, the
 * target fields must stay non-private and in the same package as this class. The create factory
 * and the constructor take the providers in the same order.
 */
package com.lanmelin.toltopont.feature.profile.detail.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMProfileViewModel_MembersInjector implements MembersInjector<EMProfileViewModel> {
  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  private final Provider<CarBundle> carBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<UserCarCache> userCarCacheProvider;

  private final Provider<FeatureFlagsCache> featureFlagsCacheProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public EMProfileViewModel_MembersInjector(Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<CarBundle> carBundleProvider, Provider<RfidCache> rfidCacheProvider,
      Provider<UserCarCache> userCarCacheProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<EmobilitiApi> apiProvider) {
    this.subscriptionCacheProvider = subscriptionCacheProvider;
    this.carBundleProvider = carBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.userCarCacheProvider = userCarCacheProvider;
    this.featureFlagsCacheProvider = featureFlagsCacheProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Only wraps the constructor. Every provider has a distinct type, so passing the arguments in
   * the wrong order fails to compile rather than mixing up fields.
   */
  public static MembersInjector<EMProfileViewModel> create(
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<CarBundle> carBundleProvider, Provider<RfidCache> rfidCacheProvider,
      Provider<UserCarCache> userCarCacheProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<EmobilitiApi> apiProvider) {
    return new EMProfileViewModel_MembersInjector(subscriptionCacheProvider, carBundleProvider, rfidCacheProvider, userCarCacheProvider, featureFlagsCacheProvider, locationsManagerProvider, apiProvider);
  }

  @Override
  public void injectMembers(EMProfileViewModel instance) {
    // Each provider is asked once per call. The assignments do not depend on each other, so the
    // order only decides when each provider's get runs.
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
    injectCarBundle(instance, carBundleProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
    injectUserCarCache(instance, userCarCacheProvider.get());
    injectFeatureFlagsCache(instance, featureFlagsCacheProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Each static method writes one field and nothing else; injectMembers is built entirely from
   * them.
   */
  public static void injectSubscriptionCache(EMProfileViewModel instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }

  public static void injectCarBundle(EMProfileViewModel instance, CarBundle carBundle) {
    instance.carBundle = carBundle;
  }

  public static void injectRfidCache(EMProfileViewModel instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }

  public static void injectUserCarCache(EMProfileViewModel instance, UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }

  public static void injectFeatureFlagsCache(EMProfileViewModel instance,
      FeatureFlagsCache featureFlagsCache) {
    instance.featureFlagsCache = featureFlagsCache;
  }

  public static void injectLocationsManager(EMProfileViewModel instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectApi(EMProfileViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }
}
