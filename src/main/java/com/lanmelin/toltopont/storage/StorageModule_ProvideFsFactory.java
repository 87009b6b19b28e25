/*
 * Dagger factory that supplies PreferenceStorage by calling StorageModule.provideFs on each get(),
 * so every request receives a fresh SharedPreferenceStore. The null check rejects a null result
 * with a NullPointerException.
 */
package com.lanmelin.toltopont.storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideFsFactory implements Factory<PreferenceStorage> {
  private final StorageModule module;

  public StorageModule_ProvideFsFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public PreferenceStorage get() {
    return provideFs(module);
  }

  public static StorageModule_ProvideFsFactory create(StorageModule module) {
    return new StorageModule_ProvideFsFactory(module);
  }

  public static PreferenceStorage provideFs(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFs());
  }
}
