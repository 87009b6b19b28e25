/*
 * Builds a UserParkingDebtCache by calling the module's provideUserParkingDebtCache. Unlike the
 * other cache factories, it takes no API provider, and each get() call goes straight to the
 * module.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideUserParkingDebtCacheFactory implements Factory<UserParkingDebtCache> {
  private final ManagerModule module;

  public ManagerModule_ProvideUserParkingDebtCacheFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public UserParkingDebtCache get() {
    return provideUserParkingDebtCache(module);
  }

  public static ManagerModule_ProvideUserParkingDebtCacheFactory create(ManagerModule module) {
    return new ManagerModule_ProvideUserParkingDebtCacheFactory(module);
  }

  public static UserParkingDebtCache provideUserParkingDebtCache(ManagerModule instance) {
    // A null return from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserParkingDebtCache());
  }
}
