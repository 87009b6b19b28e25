/*
 * Dagger member injector for the invoice item view. injectMembers takes a locations manager and an
 * API instance from their providers, in that order, and assigns them to the view's package-private
 * fields. Each static inject method does one such assignment and can be called by itself.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.fragment;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceItemView_MembersInjector implements MembersInjector<InvoiceItemView> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public InvoiceItemView_MembersInjector(Provider<LocationsManager> locationsManagerProvider,
      Provider<EmobilitiApi> apiProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<InvoiceItemView> create(
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider) {
    return new InvoiceItemView_MembersInjector(locationsManagerProvider, apiProvider);
  }

  @Override
  public void injectMembers(InvoiceItemView instance) {
    // Both fields are set on every call, replacing any values already there.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectLocationsManager(InvoiceItemView instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectApi(InvoiceItemView instance, EmobilitiApi api) {
    instance.api = api;
  }
}
