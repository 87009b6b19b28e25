/*
 * Sets the documents-acceptance manager and the user manager on a UserLoginFragment. Two providers
 * are kept from construction or the static create factory. injectMembers reads each provider once
 * per call and assigns through the static helpers, which write the fragment's package-visible
 * fields.
 */
package com.lanmelin.toltopont.feature.login.form;

import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginFragment_MembersInjector implements MembersInjector<UserLoginFragment> {
  private final Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public UserLoginFragment_MembersInjector(
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.acceptDocumentsManagerProvider = acceptDocumentsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UserLoginFragment> create(
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new UserLoginFragment_MembersInjector(
        acceptDocumentsManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(UserLoginFragment instance) {
    // The acceptance manager is assigned before the user manager. Each provider's get() runs even
    // if the field already holds a value, replacing it.
    injectAcceptDocumentsManager(instance, acceptDocumentsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Usable on its own to set a single field without going through the providers.
   */
  public static void injectAcceptDocumentsManager(
      UserLoginFragment instance, AcceptDocumentsManager acceptDocumentsManager) {
    instance.acceptDocumentsManager = acceptDocumentsManager;
  }

  public static void injectUserManager(UserLoginFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
