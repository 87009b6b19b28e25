/*
 * Fills the eight injected fields of SocialProfileSheet the same way: one javax.inject Provider
 * per field, given to the constructor or to create. injectMembers calls get on each Provider in
 * declaration order and hands each result to a static setter that assigns the matching field.
 * Those fields must therefore be visible within this package. Adding a dependency to the sheet
 * means adding a Provider field, a constructor and create parameter, a get call in injectMembers
 * and a setter here.
 */
package com.lanmelin.toltopont.feature.profile.detail.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialProfileSheet_MembersInjector implements MembersInjector<SocialProfileSheet> {
  private final Provider<UserCarCache> userCarCacheProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  private final Provider<ActiveSessionManager> activeSessionManagerProvider;

  private final Provider<CarBundle> carBundleProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<FirebaseUserServer> userServerProvider;

  /**
   * Keeps the Providers without calling them, so building the injector creates no caches, managers
   * or API objects.
   */
  public SocialProfileSheet_MembersInjector(Provider<UserCarCache> userCarCacheProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<ActiveSessionManager> activeSessionManagerProvider,
      Provider<CarBundle> carBundleProvider, Provider<EmobilitiApi> apiProvider,
      Provider<FirebaseUserServer> userServerProvider) {
    this.userCarCacheProvider = userCarCacheProvider;
    this.userManagerProvider = userManagerProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
    this.activeSessionManagerProvider = activeSessionManagerProvider;
    this.carBundleProvider = carBundleProvider;
    this.apiProvider = apiProvider;
    this.userServerProvider = userServerProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order. The call sites must follow this
   * parameter order: caches, managers, bundle, API, then user server.
   */
  public static MembersInjector<SocialProfileSheet> create(
      Provider<UserCarCache> userCarCacheProvider, Provider<UserManager> userManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<ActiveSessionManager> activeSessionManagerProvider,
      Provider<CarBundle> carBundleProvider, Provider<EmobilitiApi> apiProvider,
      Provider<FirebaseUserServer> userServerProvider) {
    return new SocialProfileSheet_MembersInjector(
        userCarCacheProvider, userManagerProvider, favouritesManagerProvider, subscriptionCacheProvider, activeSessionManagerProvider, carBundleProvider, apiProvider, userServerProvider);
  }

  /**
   * Runs on each call with a fresh get per Provider. The sheet's fields are overwritten each time,
   * and any exception thrown by a Provider stops the fields that come after it from being set.
   */
  @Override
  public void injectMembers(SocialProfileSheet instance) {
    // Cached car data is set first. The order only matters if a Provider has side effects, because
    // the setters never read each other's fields.
    injectUserCarCache(instance, userCarCacheProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
    injectActiveSessionManager(instance, activeSessionManagerProvider.get());
    // The CarBundle comes from its own Provider. Whether every sheet shares one instance depends
    // on that Provider's scope.
    injectCarBundle(instance, carBundleProvider.get());
    injectApi(instance, apiProvider.get());
    injectUserServer(instance, userServerProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, so a null from a Provider
   * is stored as is.
   */
  public static void injectUserCarCache(SocialProfileSheet instance, UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }

  public static void injectUserManager(SocialProfileSheet instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectFavouritesManager(SocialProfileSheet instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectSubscriptionCache(SocialProfileSheet instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }

  public static void injectActiveSessionManager(SocialProfileSheet instance,
      ActiveSessionManager activeSessionManager) {
    instance.activeSessionManager = activeSessionManager;
  }

  public static void injectCarBundle(SocialProfileSheet instance, CarBundle carBundle) {
    instance.carBundle = carBundle;
  }

  public static void injectApi(SocialProfileSheet instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectUserServer(SocialProfileSheet instance,
      FirebaseUserServer userServer) {
    // The last field set by injectMembers. Once this returns, all eight fields hold whatever their
    // Providers returned.
    instance.userServer = userServer;
  }
}
