/*
 * Assigns the two @Inject fields of AcceptTermsFragment from providers held since construction.
 * injectMembers calls get() on each provider at every injection, so whether the fragment receives
 * a shared or a fresh manager depends on the binding behind each provider.
 */
package com.lanmelin.toltopont.feature.login.terms.fragment;

import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AcceptTermsFragment_MembersInjector implements MembersInjector<AcceptTermsFragment> {
  private final Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  public AcceptTermsFragment_MembersInjector(
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.acceptDocumentsManagerProvider = acceptDocumentsManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<AcceptTermsFragment> create(
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new AcceptTermsFragment_MembersInjector(acceptDocumentsManagerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(AcceptTermsFragment instance) {
    // Sets acceptDocumentsManager before userManager, fetching each value at this call rather than
    // at construction.
    injectAcceptDocumentsManager(instance, acceptDocumentsManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectAcceptDocumentsManager(AcceptTermsFragment instance,
      AcceptDocumentsManager acceptDocumentsManager) {
    // Writes the field directly, which requires the fragment's @Inject fields to be non-private.
    instance.acceptDocumentsManager = acceptDocumentsManager;
  }

  public static void injectUserManager(AcceptTermsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
