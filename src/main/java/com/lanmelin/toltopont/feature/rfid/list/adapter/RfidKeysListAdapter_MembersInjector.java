/*
 * Sets the adapter's orderBundle field. injectMembers takes a value from the provider on each call
 * and assigns it through the static injectOrderBundle, which callers holding a ready instance can
 * also use directly.
 */
package com.lanmelin.toltopont.feature.rfid.list.adapter;

import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RfidKeysListAdapter_MembersInjector implements
    MembersInjector<RfidKeysListAdapter> {
  private final Provider<OrderBundle> orderBundleProvider;

  public RfidKeysListAdapter_MembersInjector(Provider<OrderBundle> orderBundleProvider) {
    this.orderBundleProvider = orderBundleProvider;
  }

  public static MembersInjector<RfidKeysListAdapter> create(
      Provider<OrderBundle> orderBundleProvider) {
    return new RfidKeysListAdapter_MembersInjector(orderBundleProvider);
  }

  @Override
  public void injectMembers(RfidKeysListAdapter instance) {
    // The provider is asked again on every injection, so whether adapters share one OrderBundle
    // depends on how it is bound.
    injectOrderBundle(instance, orderBundleProvider.get());
  }

  public static void injectOrderBundle(RfidKeysListAdapter instance, OrderBundle orderBundle) {
    instance.orderBundle = orderBundle;
  }
}
