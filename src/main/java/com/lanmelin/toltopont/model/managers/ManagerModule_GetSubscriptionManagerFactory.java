/*
 * Produces the SubscriptionManager from two inputs, a UserManager and a SubscriptionCache, which
 * are passed to ManagerModule.getSubscriptionManager in that order. Both come from Providers
 * resolved on every get() call, so neither has to exist when this factory is constructed. The
 * static helper holds the null check that both paths share.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.subscription.SubscriptionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final ManagerModule module;

  /**
   * The two Providers are kept separate; get() calls the user manager one first, then the cache
   * one.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  public ManagerModule_GetSubscriptionManagerFactory(ManagerModule module,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
  }

  @Override
  public SubscriptionManager get() {
    return getSubscriptionManager(module, userManagerProvider.get(), subscriptionCacheProvider.get());
  }

  public static ManagerModule_GetSubscriptionManagerFactory create(ManagerModule module,
      Provider<UserManager> userManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider) {
    return new ManagerModule_GetSubscriptionManagerFactory(module, userManagerProvider, subscriptionCacheProvider);
  }

  public static SubscriptionManager getSubscriptionManager(ManagerModule instance,
      UserManager userManager, SubscriptionCache subscriptionCache) {
    // A null manager from the module results in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getSubscriptionManager(userManager, subscriptionCache));
  }
}
