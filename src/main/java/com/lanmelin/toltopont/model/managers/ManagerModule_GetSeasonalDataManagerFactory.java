/*
 * Supplies the SeasonalDataManager through ManagerModule.getSeasonalDataManager without other
 * inputs; get() and direct static callers go through the same null-checked helper.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetSeasonalDataManagerFactory implements Factory<SeasonalDataManager> {
  private final ManagerModule module;

  public ManagerModule_GetSeasonalDataManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public SeasonalDataManager get() {
    return getSeasonalDataManager(module);
  }

  public static ManagerModule_GetSeasonalDataManagerFactory create(ManagerModule module) {
    return new ManagerModule_GetSeasonalDataManagerFactory(module);
  }

  public static SeasonalDataManager getSeasonalDataManager(ManagerModule instance) {
    // NullPointerException is thrown here if the module method returns null, rather than passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.getSeasonalDataManager());
  }
}
