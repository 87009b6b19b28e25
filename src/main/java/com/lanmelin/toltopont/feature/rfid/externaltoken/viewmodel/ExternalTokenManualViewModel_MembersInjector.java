/*
 * Fills the three injected fields of ExternalTokenManualViewModel from Dagger providers. create
 * builds an injector that holds the providers. injectMembers asks each provider for a value and
 * assigns it through the static helpers. Those helpers write the package-private fields directly,
 * so this class must stay in the same package.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalTokenManualViewModel_MembersInjector implements MembersInjector<ExternalTokenManualViewModel> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<ExternalProviderActivateTokenBundle> bundleProvider;

  public ExternalTokenManualViewModel_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<EmobilitiApi> apiProvider, Provider<ExternalProviderActivateTokenBundle> bundleProvider) {
    this.userManagerProvider = userManagerProvider;
    this.apiProvider = apiProvider;
    this.bundleProvider = bundleProvider;
  }

  public static MembersInjector<ExternalTokenManualViewModel> create(
      Provider<UserManager> userManagerProvider, Provider<EmobilitiApi> apiProvider, Provider<ExternalProviderActivateTokenBundle> bundleProvider) {
    return new ExternalTokenManualViewModel_MembersInjector(userManagerProvider, apiProvider, bundleProvider);
  }

  /**
   * Each call asks every provider for a value again, so whether instances are shared depends on
   * how the providers are scoped. Fields are set in order: user manager, API, then bundle.
   */
  @Override
  public void injectMembers(ExternalTokenManualViewModel instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectBundle(instance, bundleProvider.get());
  }

  /**
   * Each helper assigns the given value directly, with no null check.
   */
  public static void injectUserManager(ExternalTokenManualViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectApi(ExternalTokenManualViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectBundle(ExternalTokenManualViewModel instance,
      ExternalProviderActivateTokenBundle bundle) {
    instance.bundle = bundle;
  }
}
