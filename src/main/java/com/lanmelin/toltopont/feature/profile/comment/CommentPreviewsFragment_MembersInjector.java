/*
 * Fills the two injected fields of CommentPreviewsFragment from providers. injectMembers asks each
 * provider for a value on every call and assigns it straight to the package-visible field. The
 * static inject methods each set one field without needing an instance of this class, and create
 * only wraps the constructor.
 */
package com.lanmelin.toltopont.feature.profile.comment;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentPreviewsFragment_MembersInjector implements MembersInjector<CommentPreviewsFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrentLocationHolder> locationHolderProvider;

  public CommentPreviewsFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> locationHolderProvider) {
    this.userManagerProvider = userManagerProvider;
    this.locationHolderProvider = locationHolderProvider;
  }

  public static MembersInjector<CommentPreviewsFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> locationHolderProvider) {
    return new CommentPreviewsFragment_MembersInjector(userManagerProvider, locationHolderProvider
    );
  }

  @Override
  public void injectMembers(CommentPreviewsFragment instance) {
    // Each injection calls get() again, so whether fragments share a value depends on the
    // providers.
    injectUserManager(instance, userManagerProvider.get());
    injectLocationHolder(instance, locationHolderProvider.get());
  }

  public static void injectUserManager(
      CommentPreviewsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLocationHolder(
      CommentPreviewsFragment instance, CurrentLocationHolder locationHolder) {
    instance.locationHolder = locationHolder;
  }
}
