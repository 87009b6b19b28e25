/*
 * Fills the four @Inject fields of RfidKeysListFragment from Dagger providers. The providers are
 * kept from construction or create, and injectMembers asks each of them once per call, so every
 * injection gets whatever instance the provider returns at that moment. The static inject methods
 * each write one field and can be called on their own.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RfidKeysListFragment_MembersInjector implements MembersInjector<RfidKeysListFragment> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<OrderBundle> orderBundleProvider;

  private final Provider<RfidBundle> rfidBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  /**
   * Stores the providers only; nothing is requested from them until injectMembers runs.
   */
  public RfidKeysListFragment_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<OrderBundle> orderBundleProvider, Provider<RfidBundle> rfidBundleProvider,
      Provider<RfidCache> rfidCacheProvider) {
    this.userManagerProvider = userManagerProvider;
    this.orderBundleProvider = orderBundleProvider;
    this.rfidBundleProvider = rfidBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
  }

  public static MembersInjector<RfidKeysListFragment> create(
      Provider<UserManager> userManagerProvider, Provider<OrderBundle> orderBundleProvider,
      Provider<RfidBundle> rfidBundleProvider, Provider<RfidCache> rfidCacheProvider) {
    return new RfidKeysListFragment_MembersInjector(
        userManagerProvider, orderBundleProvider, rfidBundleProvider, rfidCacheProvider);
  }

  /**
   * Fields are set in declaration order with one provider call each; if a provider throws, the
   * later fields stay unset.
   */
  @Override
  public void injectMembers(RfidKeysListFragment instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectOrderBundle(instance, orderBundleProvider.get());
    injectRfidBundle(instance, rfidBundleProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
  }

  /**
   * Direct field writes, which is why the fragment's injected fields have no private modifier.
   */
  public static void injectUserManager(RfidKeysListFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectOrderBundle(RfidKeysListFragment instance, OrderBundle orderBundle) {
    instance.orderBundle = orderBundle;
  }

  public static void injectRfidBundle(RfidKeysListFragment instance, RfidBundle rfidBundle) {
    instance.rfidBundle = rfidBundle;
  }

  public static void injectRfidCache(RfidKeysListFragment instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }
}
