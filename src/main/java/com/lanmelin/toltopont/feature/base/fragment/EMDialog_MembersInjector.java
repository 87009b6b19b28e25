/*
 * Dagger members injector that sets EMDialog's package-private provider field. Each injectMembers
 * call fetches a value from the Provider, while the static injectProvider lets a component assign
 * an already obtained instance directly.
 */
package com.lanmelin.toltopont.feature.base.fragment;

import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMDialog_MembersInjector implements MembersInjector<EMDialog> {
  private final Provider<DialogViewModelProvider> providerProvider;

  public EMDialog_MembersInjector(Provider<DialogViewModelProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<EMDialog> create(
      Provider<DialogViewModelProvider> providerProvider) {
    return new EMDialog_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(EMDialog instance) {
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(EMDialog instance, DialogViewModelProvider provider) {
    instance.provider = provider;
  }
}
