/*
 * Fills the fragment's three @Inject fields from Dagger Providers. create and the constructor only
 * store the providers; injectMembers calls each provider's get at that moment and assigns
 * userManager, rfidBundle and addressBundle in that order. The static inject methods each set one
 * field directly, so a caller that already holds a value can skip the provider. Nothing here
 * checks for null, so whatever a provider returns is stored as it is.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.AddressBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPaymentDetailsFragment_MembersInjector
    implements MembersInjector<OrderPaymentDetailsFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<RfidBundle> rfidBundleProvider;

  private final Provider<AddressBundle> addressBundleProvider;

  public OrderPaymentDetailsFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<RfidBundle> rfidBundleProvider,
      Provider<AddressBundle> addressBundleProvider) {
    this.userManagerProvider = userManagerProvider;
    this.rfidBundleProvider = rfidBundleProvider;
    this.addressBundleProvider = addressBundleProvider;
  }

  public static MembersInjector<OrderPaymentDetailsFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<RfidBundle> rfidBundleProvider,
      Provider<AddressBundle> addressBundleProvider) {
    return new OrderPaymentDetailsFragment_MembersInjector(
        userManagerProvider, rfidBundleProvider, addressBundleProvider);
  }

  @Override
  public void injectMembers(OrderPaymentDetailsFragment instance) {
    // get runs on every injection, so an unscoped provider may hand each fragment instance a new
    // object.
    injectUserManager(instance, userManagerProvider.get());
    injectRfidBundle(instance, rfidBundleProvider.get());
    injectAddressBundle(instance, addressBundleProvider.get());
  }

  public static void injectUserManager(
      OrderPaymentDetailsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRfidBundle(
      OrderPaymentDetailsFragment instance, RfidBundle rfidBundle) {
    instance.rfidBundle = rfidBundle;
  }

  public static void injectAddressBundle(
      OrderPaymentDetailsFragment instance, AddressBundle addressBundle) {
    instance.addressBundle = addressBundle;
  }
}
