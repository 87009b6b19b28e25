/*
 * Fills the two @Inject fields of ShopEvignettePurchaseSuccessViewModel. injectMembers pulls an
 * EmobilitiApi and a UserManager from their Providers and assigns each through its own static
 * setter, which writes the package-visible field directly. The view model's constructor runs this
 * injection before it uses either field, so both must be assigned by the time injectMembers
 * returns.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEvignettePurchaseSuccessViewModel_MembersInjector implements MembersInjector<ShopEvignettePurchaseSuccessViewModel> {
  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<UserManager> userManagerProvider;

  public ShopEvignettePurchaseSuccessViewModel_MembersInjector(Provider<EmobilitiApi> apiProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiProvider = apiProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ShopEvignettePurchaseSuccessViewModel> create(
      Provider<EmobilitiApi> apiProvider, Provider<UserManager> userManagerProvider) {
    return new ShopEvignettePurchaseSuccessViewModel_MembersInjector(apiProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(ShopEvignettePurchaseSuccessViewModel instance) {
    // Each call takes fresh values from the providers. api is set before userManager, and neither
    // assignment reads the other.
    injectApi(instance, apiProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectApi(ShopEvignettePurchaseSuccessViewModel instance,
      EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectUserManager(ShopEvignettePurchaseSuccessViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
