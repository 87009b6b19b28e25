/*
 * Fills PlaceholderFragment's three @Inject fields from Dagger providers by assigning them
 * directly, which needs those fields to stay package-private in this package. The fragment
 * requests injection in onAttach, so the fields are set before onCreateView and before any button
 * handler uses userManager, rfidCache or api.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.registration;

import com.lanmelin.toltopont.feature.settings.instructionviews.registration.InstructionsRegistrationActivity.PlaceholderFragment;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsRegistrationActivity_PlaceholderFragment_MembersInjector
    implements MembersInjector<PlaceholderFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public InstructionsRegistrationActivity_PlaceholderFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<RfidCache> rfidCacheProvider,
      Provider<EmobilitiApi> apiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<PlaceholderFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<RfidCache> rfidCacheProvider,
      Provider<EmobilitiApi> apiProvider) {
    return new InstructionsRegistrationActivity_PlaceholderFragment_MembersInjector(userManagerProvider, rfidCacheProvider, apiProvider);
  }

  /**
   * Calls get() on each provider once per injection, in order: userManager, rfidCache, api.
   * Whether each call returns a shared or fresh object depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(PlaceholderFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Each static setter assigns one field, so a caller can set a single dependency without a
   * provider.
   */
  public static void injectUserManager(PlaceholderFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRfidCache(PlaceholderFragment instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }

  public static void injectApi(PlaceholderFragment instance, EmobilitiApi api) {
    instance.api = api;
  }
}
