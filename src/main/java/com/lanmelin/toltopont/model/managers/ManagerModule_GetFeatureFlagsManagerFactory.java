/*
 * Produces the FeatureFlagsManager by passing a FeatureFlagsCache, resolved from its Provider,
 * into ManagerModule.getFeatureFlagsManager. The cache must therefore be obtainable whenever get()
 * runs, and the null check in the static helper stops a null manager from being handed out.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.managers.vardata.FeatureFlagsManager;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_GetFeatureFlagsManagerFactory implements Factory<FeatureFlagsManager> {
  private final ManagerModule module;

  /**
   * Held as a Provider so the cache is looked up on each get() call rather than at construction.
   */
  private final Provider<FeatureFlagsCache> featureFlagsCacheProvider;

  public ManagerModule_GetFeatureFlagsManagerFactory(ManagerModule module,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    this.module = module;
    this.featureFlagsCacheProvider = featureFlagsCacheProvider;
  }

  @Override
  public FeatureFlagsManager get() {
    return getFeatureFlagsManager(module, featureFlagsCacheProvider.get());
  }

  public static ManagerModule_GetFeatureFlagsManagerFactory create(ManagerModule module,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    return new ManagerModule_GetFeatureFlagsManagerFactory(module, featureFlagsCacheProvider);
  }

  public static FeatureFlagsManager getFeatureFlagsManager(ManagerModule instance,
      FeatureFlagsCache featureFlagsCache) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.getFeatureFlagsManager(featureFlagsCache));
  }
}
