/*
 * Fills the five injected fields of UserBlockedActivity from providers. The constructor and create
 * only store the providers. injectMembers then calls get on each provider in a fixed order and
 * passes each result to the matching static inject method. That method writes it straight into the
 * activity's package-private field. The static methods can also set a single field from a value
 * the caller already has.
 */
package com.lanmelin.toltopont.feature.userblocked;

import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.UserBlockedManager;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBlockedActivity_MembersInjector implements MembersInjector<UserBlockedActivity> {
  /**
   * One provider per injected field of the activity; all five are final and set only by the
   * constructor.
   */
  private final Provider<UserBlockedManager> userBlockedManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  private final Provider<ActiveSessionManager> activeSessionManagerProvider;

  public UserBlockedActivity_MembersInjector(
      Provider<UserBlockedManager> userBlockedManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<ActiveSessionManager> activeSessionManagerProvider) {
    this.userBlockedManagerProvider = userBlockedManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
    this.activeSessionManagerProvider = activeSessionManagerProvider;
  }

  /**
   * Returns a new injector over the same five providers; it does nothing beyond the constructor.
   */
  public static MembersInjector<UserBlockedActivity> create(
      Provider<UserBlockedManager> userBlockedManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<ActiveSessionManager> activeSessionManagerProvider) {
    return new UserBlockedActivity_MembersInjector(userBlockedManagerProvider, userManagerProvider, favouritesManagerProvider, subscriptionCacheProvider, activeSessionManagerProvider);
  }

  @Override
  public void injectMembers(UserBlockedActivity instance) {
    // The fields are filled in this order: blocked-message manager, user manager, favourites
    // manager, subscription cache, session manager. The activity uses all five in logOut and in
    // the message subscription, so each must be set before those run. Every injection asks each
    // provider afresh.
    injectUserBlockedManager(instance, userBlockedManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
    injectActiveSessionManager(instance, activeSessionManagerProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no null check, so a null from a provider
   * reaches the activity as it is.
   */
  public static void injectUserBlockedManager(UserBlockedActivity instance,
      UserBlockedManager userBlockedManager) {
    instance.userBlockedManager = userBlockedManager;
  }

  public static void injectUserManager(UserBlockedActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectFavouritesManager(UserBlockedActivity instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectSubscriptionCache(UserBlockedActivity instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }

  public static void injectActiveSessionManager(UserBlockedActivity instance,
      ActiveSessionManager activeSessionManager) {
    // The session manager is the one the activity pauses last during logOut.
    instance.activeSessionManager = activeSessionManager;
  }
}
