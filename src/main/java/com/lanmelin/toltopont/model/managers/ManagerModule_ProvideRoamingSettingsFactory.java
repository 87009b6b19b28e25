/*
 * Builds RoamingSettings from a RoamingManager. get() first resolves the manager through
 * roamingManagerProvider and then passes it with the stored ManagerModule to the static
 * provideRoamingSettings, which delegates to the module. Because the manager comes from a
 * provider, a RoamingManager must be obtainable before settings can be built; this factory itself
 * caches neither object.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideRoamingSettingsFactory implements Factory<RoamingSettings> {
  private final ManagerModule module;

  private final Provider<RoamingManager> roamingManagerProvider;

  public ManagerModule_ProvideRoamingSettingsFactory(ManagerModule module,
      Provider<RoamingManager> roamingManagerProvider) {
    this.module = module;
    this.roamingManagerProvider = roamingManagerProvider;
  }

  @Override
  public RoamingSettings get() {
    return provideRoamingSettings(module, roamingManagerProvider.get());
  }

  public static ManagerModule_ProvideRoamingSettingsFactory create(ManagerModule module,
      Provider<RoamingManager> roamingManagerProvider) {
    return new ManagerModule_ProvideRoamingSettingsFactory(module, roamingManagerProvider);
  }

  public static RoamingSettings provideRoamingSettings(ManagerModule instance,
      RoamingManager roamingManager) {
    // If the module's provideRoamingSettings returns null, checkNotNullFromProvides throws a
    // NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRoamingSettings(roamingManager));
  }
}
