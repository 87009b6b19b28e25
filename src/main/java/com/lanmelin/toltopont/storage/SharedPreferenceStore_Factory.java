/*
 * Dagger factory for SharedPreferenceStore: one shared factory object, created lazily by the
 * nested holder class, whose get() builds a new store on every call. The store keeps only static
 * state, so every instance sees the same data.
 */
package com.lanmelin.toltopont.storage;

import dagger.internal.Factory;

public final class SharedPreferenceStore_Factory implements Factory<SharedPreferenceStore> {
  @Override
  public SharedPreferenceStore get() {
    return newInstance();
  }

  public static SharedPreferenceStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedPreferenceStore newInstance() {
    return new SharedPreferenceStore();
  }

  private static final class InstanceHolder {
    private static final SharedPreferenceStore_Factory INSTANCE = new SharedPreferenceStore_Factory();
  }
}
