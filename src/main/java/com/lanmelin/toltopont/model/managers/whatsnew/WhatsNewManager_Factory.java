/*
 * Dagger factory that builds WhatsNewManager instances from an injected PreferenceStorage
 * provider. Each get call asks the provider for storage and returns a new manager. create wraps a
 * provider, and newInstance builds a manager directly from a given storage.
 */
package com.lanmelin.toltopont.model.managers.whatsnew;

import com.lanmelin.toltopont.storage.PreferenceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewManager_Factory implements Factory<WhatsNewManager> {
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  public WhatsNewManager_Factory(Provider<PreferenceStorage> preferenceStorageProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
  }

  @Override
  public WhatsNewManager get() {
    return newInstance(preferenceStorageProvider.get());
  }

  public static WhatsNewManager_Factory create(Provider<PreferenceStorage> preferenceStorageProvider) {
    return new WhatsNewManager_Factory(preferenceStorageProvider);
  }

  public static WhatsNewManager newInstance(PreferenceStorage preferenceStorage) {
    return new WhatsNewManager(preferenceStorage);
  }
}
