/*
 * Sets the single @Inject field of AcceptTermsPreSignUpFragment from a provider held since
 * construction, calling get() on every injection, so the instance received depends on that
 * provider's binding.
 */
package com.lanmelin.toltopont.feature.login.terms.fragment;

import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AcceptTermsPreSignUpFragment_MembersInjector implements MembersInjector<AcceptTermsPreSignUpFragment> {
  private final Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider;

  public AcceptTermsPreSignUpFragment_MembersInjector(
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider) {
    this.acceptDocumentsManagerProvider = acceptDocumentsManagerProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<AcceptTermsPreSignUpFragment> create(
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider) {
    return new AcceptTermsPreSignUpFragment_MembersInjector(acceptDocumentsManagerProvider);
  }

  @Override
  public void injectMembers(AcceptTermsPreSignUpFragment instance) {
    injectAcceptDocumentsManager(instance, acceptDocumentsManagerProvider.get());
  }

  public static void injectAcceptDocumentsManager(AcceptTermsPreSignUpFragment instance,
      AcceptDocumentsManager acceptDocumentsManager) {
    // Writes the field directly, which requires acceptDocumentsManager to be non-private in the
    // fragment.
    instance.acceptDocumentsManager = acceptDocumentsManager;
  }
}
