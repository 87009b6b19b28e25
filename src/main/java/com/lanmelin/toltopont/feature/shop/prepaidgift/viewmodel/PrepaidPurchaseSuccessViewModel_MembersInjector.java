/*
 * Assigns the two injected fields of a PrepaidPurchaseSuccessViewModel, the ProductBundle and the
 * UserManager, from providers held since construction. injectMembers fetches the bundle first and
 * the user manager second. Each value goes through a static setter that can also be called on its
 * own.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidPurchaseSuccessViewModel_MembersInjector implements MembersInjector<PrepaidPurchaseSuccessViewModel> {
  private final Provider<ProductBundle> prepaidGiftBundleProvider;

  private final Provider<UserManager> userManagerProvider;

  public PrepaidPurchaseSuccessViewModel_MembersInjector(
      Provider<ProductBundle> prepaidGiftBundleProvider,
      Provider<UserManager> userManagerProvider) {
    this.prepaidGiftBundleProvider = prepaidGiftBundleProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; its argument order is bundle then user manager,
   * not the order in which the fields appear in the view model.
   */
  public static MembersInjector<PrepaidPurchaseSuccessViewModel> create(
      Provider<ProductBundle> prepaidGiftBundleProvider,
      Provider<UserManager> userManagerProvider) {
    return new PrepaidPurchaseSuccessViewModel_MembersInjector(prepaidGiftBundleProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(PrepaidPurchaseSuccessViewModel instance) {
    injectPrepaidGiftBundle(instance, prepaidGiftBundleProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectPrepaidGiftBundle(PrepaidPurchaseSuccessViewModel instance,
      ProductBundle prepaidGiftBundle) {
    instance.prepaidGiftBundle = prepaidGiftBundle;
  }

  /**
   * Overwrites only userManager; the view model reads it only when the purchase is not a gift.
   */
  public static void injectUserManager(PrepaidPurchaseSuccessViewModel instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }
}
