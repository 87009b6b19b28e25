/*
 * Dagger members injector that fills the three package-visible @Inject fields of
 * PhysicalTokenActivationViewModel from providers. injectMembers asks each provider for one value
 * per call, in the order order bundle, API, rate-me manager, and passes each value to the matching
 * static setter. The setters can also be called on their own.
 */
package com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel;

import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysicalTokenActivationViewModel_MembersInjector implements MembersInjector<PhysicalTokenActivationViewModel> {
  private final Provider<OrderBundle> orderBundleProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<RateMeManager> rateMeManagerProvider;

  public PhysicalTokenActivationViewModel_MembersInjector(Provider<OrderBundle> orderBundleProvider,
      Provider<EmobilitiApi> apiProvider, Provider<RateMeManager> rateMeManagerProvider) {
    this.orderBundleProvider = orderBundleProvider;
    this.apiProvider = apiProvider;
    this.rateMeManagerProvider = rateMeManagerProvider;
  }

  /**
   * Factory used in place of the constructor; it only stores the providers, so no value is fetched
   * until injectMembers runs.
   */
  public static MembersInjector<PhysicalTokenActivationViewModel> create(
      Provider<OrderBundle> orderBundleProvider, Provider<EmobilitiApi> apiProvider,
      Provider<RateMeManager> rateMeManagerProvider) {
    return new PhysicalTokenActivationViewModel_MembersInjector(orderBundleProvider, apiProvider, rateMeManagerProvider);
  }

  @Override
  public void injectMembers(PhysicalTokenActivationViewModel instance) {
    // The providers are queried on every call, so whether two view models get the same instances
    // depends on how those bindings are scoped, not on this class.
    injectOrderBundle(instance, orderBundleProvider.get());
    injectApi(instance, apiProvider.get());
    injectRateMeManager(instance, rateMeManagerProvider.get());
  }

  public static void injectOrderBundle(PhysicalTokenActivationViewModel instance,
      OrderBundle orderBundle) {
    instance.orderBundle = orderBundle;
  }

  public static void injectApi(PhysicalTokenActivationViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectRateMeManager(PhysicalTokenActivationViewModel instance,
      RateMeManager rateMeManager) {
    instance.rateMeManager = rateMeManager;
  }
}
