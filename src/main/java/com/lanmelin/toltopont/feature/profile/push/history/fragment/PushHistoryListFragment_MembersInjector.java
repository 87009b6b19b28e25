/*
 * Dagger members injector for PushHistoryListFragment. It holds a provider for UserManager, and on
 * injectMembers it takes a value from that provider and writes it into the fragment's
 * package-visible userManager field. The static injectUserManager performs only that field write.
 */
package com.lanmelin.toltopont.feature.profile.push.history.fragment;

import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushHistoryListFragment_MembersInjector implements MembersInjector<PushHistoryListFragment> {
  private final Provider<UserManager> userManagerProvider;

  public PushHistoryListFragment_MembersInjector(
      Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<PushHistoryListFragment> create(
      Provider<UserManager> userManagerProvider) {
    return new PushHistoryListFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(PushHistoryListFragment instance) {
    // get() is called on each injection, so the provider's scoping decides whether fragments share
    // one manager.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(PushHistoryListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
