/*
 * Sets the user manager on a LoginActivity. injectMembers pulls a value from the provider held
 * since construction, and the static injectUserManager writes the package-visible field directly.
 */
package com.lanmelin.toltopont.feature.login.form;

import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserManager> userManagerProvider;

  public LoginActivity_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserManager> userManagerProvider) {
    return new LoginActivity_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each call asks the provider afresh; whether that returns a shared instance depends on how
    // the provider is bound.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(LoginActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
