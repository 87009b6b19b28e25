/*
 * Dagger member injector for PushFiltersFragment. injectMembers asks each provider for one value
 * and passes it to a static setter that writes the fragment's field directly, so
 * pushMessageManager and userManager cannot be private.
 */
package com.lanmelin.toltopont.feature.profile.push.filter.fragment;

import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushFiltersFragment_MembersInjector implements MembersInjector<PushFiltersFragment> {
  private final Provider<PushMessageManager> pushMessageManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public PushFiltersFragment_MembersInjector(Provider<PushMessageManager> pushMessageManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.pushMessageManagerProvider = pushMessageManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PushFiltersFragment> create(
      Provider<PushMessageManager> pushMessageManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new PushFiltersFragment_MembersInjector(pushMessageManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PushFiltersFragment instance) {
    // Follows the field order: the push message manager first, then the user manager. Whether get
    // returns a shared or a fresh instance depends on the provider's scope.
    injectPushMessageManager(instance, pushMessageManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectPushMessageManager(PushFiltersFragment instance,
      PushMessageManager pushMessageManager) {
    instance.pushMessageManager = pushMessageManager;
  }

  public static void injectUserManager(PushFiltersFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
