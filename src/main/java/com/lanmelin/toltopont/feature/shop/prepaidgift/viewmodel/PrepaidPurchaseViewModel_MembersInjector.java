/*
 * Fills the three injected fields of PrepaidPurchaseViewModel from Providers, implementing
 * Dagger's MembersInjector. create builds an injector that holds the providers; injectMembers
 * takes one value from each provider and hands it to the matching static inject method, which
 * assigns the package-visible field directly.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidPurchaseViewModel_MembersInjector implements MembersInjector<PrepaidPurchaseViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProductBundle> providerPrepaidGiftBundleProvider;

  public PrepaidPurchaseViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ProductBundle> providerPrepaidGiftBundleProvider) {
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
    this.providerPrepaidGiftBundleProvider = providerPrepaidGiftBundleProvider;
  }

  public static MembersInjector<PrepaidPurchaseViewModel> create(
      Provider<EmobilitiApi> apiProvider, Provider<UserManager> userManagerProvider,
      Provider<ProductBundle> providerPrepaidGiftBundleProvider) {
    return new PrepaidPurchaseViewModel_MembersInjector(apiProvider, userManagerProvider, providerPrepaidGiftBundleProvider);
  }

  @Override
  public void injectMembers(PrepaidPurchaseViewModel instance) {
    // Each provider is asked once per injectMembers call, so whether instances are shared across
    // view models depends on how those providers are scoped.
    injectApi(instance, apiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectProviderPrepaidGiftBundle(instance, providerPrepaidGiftBundleProvider.get());
  }

  /**
   * The static setters let a caller assign a single field without holding providers; they can
   * write the fields because both classes share a package.
   */
  public static void injectApi(PrepaidPurchaseViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectUserManager(PrepaidPurchaseViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectProviderPrepaidGiftBundle(PrepaidPurchaseViewModel instance,
      ProductBundle providerPrepaidGiftBundle) {
    instance.providerPrepaidGiftBundle = providerPrepaidGiftBundle;
  }
}
