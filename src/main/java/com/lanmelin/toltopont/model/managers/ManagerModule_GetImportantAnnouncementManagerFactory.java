/*
 * Supplies the ImportantAnnouncementManager from ManagerModule.getImportantAnnouncementManager,
 * which needs no inputs; get() and the static helper share one path, so both apply the same null
 * check.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetImportantAnnouncementManagerFactory implements Factory<ImportantAnnouncementManager> {
  private final ManagerModule module;

  public ManagerModule_GetImportantAnnouncementManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public ImportantAnnouncementManager get() {
    return getImportantAnnouncementManager(module);
  }

  public static ManagerModule_GetImportantAnnouncementManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetImportantAnnouncementManagerFactory(module);
  }

  public static ImportantAnnouncementManager getImportantAnnouncementManager(ManagerModule instance) {
    // Throws NullPointerException when the module method returns null instead of a manager.
    return Preconditions.checkNotNullFromProvides(instance.getImportantAnnouncementManager());
  }
}
