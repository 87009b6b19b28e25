/*
 * Sets the three injectable fields of OnsiteParkingActiveSessionViewModel from its providers.
 * create or the constructor store the providers. injectMembers then pulls one value from each
 * provider per call and hands it to the matching static setter, in the order location manager,
 * proximity receiver, API. The static setters can also be called on their own with ready-made
 * values. They write the fields directly, so those fields must be reachable from this package.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; a provider may return a new or a shared object on each
 * get.
 */
public final class OnsiteParkingActiveSessionViewModel_MembersInjector implements MembersInjector<OnsiteParkingActiveSessionViewModel> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<ProximityReceiver> proximityReceiverProvider;

  private final Provider<EmobilitiApi> apiProvider;

  public OnsiteParkingActiveSessionViewModel_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<ProximityReceiver> proximityReceiverProvider, Provider<EmobilitiApi> apiProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.proximityReceiverProvider = proximityReceiverProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Same as calling the constructor; the providers are kept, not queried, until injectMembers
   * runs.
   */
  public static MembersInjector<OnsiteParkingActiveSessionViewModel> create(
      Provider<LocationsManager> locationsManagerProvider,
      Provider<ProximityReceiver> proximityReceiverProvider, Provider<EmobilitiApi> apiProvider) {
    return new OnsiteParkingActiveSessionViewModel_MembersInjector(locationsManagerProvider, proximityReceiverProvider, apiProvider);
  }

  @Override
  public void injectMembers(OnsiteParkingActiveSessionViewModel instance) {
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectProximityReceiver(instance, proximityReceiverProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null value is stored as given.
   */
  public static void injectLocationsManager(OnsiteParkingActiveSessionViewModel instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectProximityReceiver(OnsiteParkingActiveSessionViewModel instance,
      ProximityReceiver proximityReceiver) {
    instance.proximityReceiver = proximityReceiver;
  }

  public static void injectApi(OnsiteParkingActiveSessionViewModel instance, EmobilitiApi api) {
    instance.api = api;
  }
}
