/*
 * Assigns the four dependencies of TextRecognitionProcessor from Dagger providers. create() wraps
 * the providers, and injectMembers() fetches one instance from each provider and writes it through
 * the matching static inject method. The static methods can also be called on their own to set a
 * single field. Injection is plain field assignment, which needs the processor's fields to be
 * non-private and in this same package.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.RegExpsesManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextRecognitionProcessor_MembersInjector implements MembersInjector<TextRecognitionProcessor> {
  /**
   * Providers are stored rather than instances, so values are resolved only when injectMembers
   * runs.
   */
  private final Provider<ExternalProviderActivateTokenBundle> bundleProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RegExpsesManager> regExpsesManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public TextRecognitionProcessor_MembersInjector(
      Provider<ExternalProviderActivateTokenBundle> bundleProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegExpsesManager> regExpsesManagerProvider,
      Provider<EmobilitiApi> apiProvider) {
    this.bundleProvider = bundleProvider;
    this.userManagerProvider = userManagerProvider;
    this.regExpsesManagerProvider = regExpsesManagerProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TextRecognitionProcessor> create(
      Provider<ExternalProviderActivateTokenBundle> bundleProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RegExpsesManager> regExpsesManagerProvider,
      Provider<EmobilitiApi> apiProvider) {
    return new TextRecognitionProcessor_MembersInjector(bundleProvider, userManagerProvider, regExpsesManagerProvider, apiProvider);
  }

  @Override
  public void injectMembers(TextRecognitionProcessor instance) {
    // Every call asks each provider again, so whether instances are shared depends on the
    // providers' scopes. The order is bundle, user manager, patterns, then API.
    injectBundle(instance, bundleProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRegExpsesManager(instance, regExpsesManagerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectBundle(TextRecognitionProcessor instance,
      ExternalProviderActivateTokenBundle bundle) {
    // Plain assignment with no null check; a null from a provider is stored as is.
    instance.bundle = bundle;
  }

  public static void injectUserManager(TextRecognitionProcessor instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRegExpsesManager(TextRecognitionProcessor instance,
      RegExpsesManager regExpsesManager) {
    instance.regExpsesManager = regExpsesManager;
  }

  public static void injectApi(TextRecognitionProcessor instance, EmobilitiApi api) {
    instance.api = api;
  }
}
