/*
 * Dagger members injector that sets a NetworkPresenter's api field. injectMembers asks the wrapped
 * Provider for a value on each call and hands it to the static injectApi. injectApi does the plain
 * field assignment and can also be called directly with an instance already obtained.
 */
package com.lanmelin.toltopont.feature.base.mvp;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkPresenter_MembersInjector implements MembersInjector<NetworkPresenter> {
  private final Provider<EmobilitiApi> apiProvider;

  public NetworkPresenter_MembersInjector(Provider<EmobilitiApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<NetworkPresenter> create(Provider<EmobilitiApi> apiProvider) {
    return new NetworkPresenter_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(NetworkPresenter instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(NetworkPresenter instance, EmobilitiApi api) {
    instance.api = api;
  }
}
