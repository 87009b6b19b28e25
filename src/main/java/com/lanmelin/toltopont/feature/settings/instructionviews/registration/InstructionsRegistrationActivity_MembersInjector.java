/*
 * Fills the activity's two @Inject fields, api and rfidCache, from Dagger providers. It assigns
 * them directly, which works because those fields are package-private and share this package.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.registration;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsRegistrationActivity_MembersInjector
    implements MembersInjector<InstructionsRegistrationActivity> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  public InstructionsRegistrationActivity_MembersInjector(
      Provider<EmobilitiApi> apiProvider, Provider<RfidCache> rfidCacheProvider) {
    this.apiProvider = apiProvider;
    this.rfidCacheProvider = rfidCacheProvider;
  }

  public static MembersInjector<InstructionsRegistrationActivity> create(
      Provider<EmobilitiApi> apiProvider, Provider<RfidCache> rfidCacheProvider) {
    return new InstructionsRegistrationActivity_MembersInjector(apiProvider, rfidCacheProvider);
  }

  /**
   * Calls get() on each provider once per injection, in order: api, then rfidCache.
   */
  @Override
  public void injectMembers(InstructionsRegistrationActivity instance) {
    injectApi(instance, apiProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
  }

  public static void injectApi(InstructionsRegistrationActivity instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectRfidCache(InstructionsRegistrationActivity instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }
}
