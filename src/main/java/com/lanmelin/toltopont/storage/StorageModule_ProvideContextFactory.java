/*
 * Dagger factory that supplies the Context from a given StorageModule. The static provideContext
 * does the work and throws a NullPointerException if the module returns null, so a null Context
 * passed to the module fails at first injection.
 */
package com.lanmelin.toltopont.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageModule_ProvideContextFactory implements Factory<Context> {
  private final StorageModule module;

  public StorageModule_ProvideContextFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static StorageModule_ProvideContextFactory create(StorageModule module) {
    return new StorageModule_ProvideContextFactory(module);
  }

  public static Context provideContext(StorageModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
