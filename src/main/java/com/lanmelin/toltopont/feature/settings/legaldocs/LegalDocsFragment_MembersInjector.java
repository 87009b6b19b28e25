/*
 * Supplies LegalDocsFragment with its AcceptDocumentsManager. injectMembers asks the provider for
 * an instance on each call and writes it straight into the fragment's package-private field, which
 * is why that field cannot be private.
 */
package com.lanmelin.toltopont.feature.settings.legaldocs;

import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalDocsFragment_MembersInjector implements MembersInjector<LegalDocsFragment> {
  private final Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider;

  public LegalDocsFragment_MembersInjector(
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider) {
    this.acceptDocumentsManagerProvider = acceptDocumentsManagerProvider;
  }

  public static MembersInjector<LegalDocsFragment> create(
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider) {
    return new LegalDocsFragment_MembersInjector(acceptDocumentsManagerProvider);
  }

  @Override
  public void injectMembers(LegalDocsFragment instance) {
    // Each call fetches from the provider, so whether fragments share one manager is decided by
    // the provider.
    injectAcceptDocumentsManager(instance, acceptDocumentsManagerProvider.get());
  }

  public static void injectAcceptDocumentsManager(LegalDocsFragment instance,
      AcceptDocumentsManager acceptDocumentsManager) {
    instance.acceptDocumentsManager = acceptDocumentsManager;
  }
}
