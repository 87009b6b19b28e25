/*
 * Supplies the FeatureFlagsCache through ManagerModule.getFeatureFlagsCache with no other inputs;
 * the feature flags manager factory in this package takes this cache as its one dependency.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_GetFeatureFlagsCacheFactory implements Factory<FeatureFlagsCache> {
  private final ManagerModule module;

  public ManagerModule_GetFeatureFlagsCacheFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public FeatureFlagsCache get() {
    return getFeatureFlagsCache(module);
  }

  public static ManagerModule_GetFeatureFlagsCacheFactory create(ManagerModule module) {
    return new ManagerModule_GetFeatureFlagsCacheFactory(module);
  }

  public static FeatureFlagsCache getFeatureFlagsCache(ManagerModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.getFeatureFlagsCache());
  }
}
