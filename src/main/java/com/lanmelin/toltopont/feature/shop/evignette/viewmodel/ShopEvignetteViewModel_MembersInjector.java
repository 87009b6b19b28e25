/*
 * Dagger members injector for ShopEvignetteViewModel. It keeps one Provider for each @Inject
 * field, and injectMembers reads each provider once and writes the value straight into the view
 * model's package-visible fields through the static helpers. Sharing the view model's package is
 * what gives it access to those non-private fields. create is the factory entry point and matches
 * the constructor argument for argument.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each Provider decides whether get() returns a shared or a new instance; this class only passes
 * the values along.
 */
public final class ShopEvignetteViewModel_MembersInjector implements MembersInjector<ShopEvignetteViewModel> {
  private final Provider<CurrentEvignetteBundle> currentEvignetteProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PurchaseBundle> purchaseBundleProvider;

  private final Provider<FeatureFlagsCache> featureFlagsCacheProvider;

  public ShopEvignetteViewModel_MembersInjector(Provider<CurrentEvignetteBundle> currentEvignetteProvider,
      Provider<EmobilitiApi> apiProvider, Provider<UserManager> userManagerProvider,
      Provider<PurchaseBundle> purchaseBundleProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    this.currentEvignetteProvider = currentEvignetteProvider;
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
    this.purchaseBundleProvider = purchaseBundleProvider;
    this.featureFlagsCacheProvider = featureFlagsCacheProvider;
  }

  public static MembersInjector<ShopEvignetteViewModel> create(
      Provider<CurrentEvignetteBundle> currentEvignetteProvider, Provider<EmobilitiApi> apiProvider,
      Provider<UserManager> userManagerProvider, Provider<PurchaseBundle> purchaseBundleProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider) {
    return new ShopEvignetteViewModel_MembersInjector(currentEvignetteProvider, apiProvider, userManagerProvider, purchaseBundleProvider, featureFlagsCacheProvider);
  }

  /**
   * Called from the view model's constructor through appComponent.inject. All five fields are set
   * before the constructor reaches its history request, which uses api.
   */
  @Override
  public void injectMembers(ShopEvignetteViewModel instance) {
    injectCurrentEvignetteProvider(instance, currentEvignetteProvider.get());
    injectApi(instance, apiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPurchaseBundle(instance, purchaseBundleProvider.get());
    injectFeatureFlagsCache(instance, featureFlagsCacheProvider.get());
  }

  /**
   * Static so that generated component code can set a single field without building an injector.
   */
  public static void injectCurrentEvignetteProvider(ShopEvignetteViewModel instance,
      CurrentEvignetteBundle currentEvignetteProvider) {
    instance.currentEvignetteProvider = currentEvignetteProvider;
  }

  /**
   * Writes the api field that the view model uses for both the history and the purchase calls.
   */
  public static void injectApi(ShopEvignetteViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectUserManager(ShopEvignetteViewModel instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPurchaseBundle(ShopEvignetteViewModel instance,
      PurchaseBundle purchaseBundle) {
    instance.purchaseBundle = purchaseBundle;
  }

  public static void injectFeatureFlagsCache(ShopEvignetteViewModel instance,
      FeatureFlagsCache featureFlagsCache) {
    instance.featureFlagsCache = featureFlagsCache;
  }
}
