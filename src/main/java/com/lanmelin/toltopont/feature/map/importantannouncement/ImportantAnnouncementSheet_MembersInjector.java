/*
 * Sets the sheet's manager field from a provider. injectMembers asks the provider for a manager on
 * each call and writes it straight into the package-visible field. The static helper does the same
 * write with a manager the caller passes in.
 */
package com.lanmelin.toltopont.feature.map.importantannouncement;

import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportantAnnouncementSheet_MembersInjector implements MembersInjector<ImportantAnnouncementSheet> {
  private final Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider;

  public ImportantAnnouncementSheet_MembersInjector(
      Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider) {
    this.importantAnnouncementManagerProvider = importantAnnouncementManagerProvider;
  }

  public static MembersInjector<ImportantAnnouncementSheet> create(
      Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider) {
    return new ImportantAnnouncementSheet_MembersInjector(importantAnnouncementManagerProvider);
  }

  @Override
  public void injectMembers(ImportantAnnouncementSheet instance) {
    // Calls get once per injection; whether every sheet receives the same manager depends on the
    // provider.
    injectImportantAnnouncementManager(instance, importantAnnouncementManagerProvider.get());
  }

  public static void injectImportantAnnouncementManager(ImportantAnnouncementSheet instance,
      ImportantAnnouncementManager importantAnnouncementManager) {
    instance.importantAnnouncementManager = importantAnnouncementManager;
  }
}
