/*
 * Dagger MembersInjector that fills the three @Inject fields of AAActiveChargingScreen.
 * injectMembers takes one value from each provider per call and assigns it through the static
 * inject methods, in the order locationsManager, api, sessionBundle. The static methods write the
 * package-private fields directly, which requires this class to sit in the screen's package.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AAActiveChargingScreen_MembersInjector implements MembersInjector<AAActiveChargingScreen> {
  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  public AAActiveChargingScreen_MembersInjector(
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider) {
    this.locationsManagerProvider = locationsManagerProvider;
    this.apiProvider = apiProvider;
    this.sessionBundleProvider = sessionBundleProvider;
  }

  /**
   * Factory that only wraps the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<AAActiveChargingScreen> create(
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider) {
    return new AAActiveChargingScreen_MembersInjector(locationsManagerProvider, apiProvider, sessionBundleProvider);
  }

  @Override
  public void injectMembers(AAActiveChargingScreen instance) {
    // get is called on each provider for every injection, so whether screens share an instance
    // depends on how each provider is bound.
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectApi(instance, apiProvider.get());
    injectSessionBundle(instance, sessionBundleProvider.get());
  }

  public static void injectLocationsManager(AAActiveChargingScreen instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectApi(AAActiveChargingScreen instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectSessionBundle(AAActiveChargingScreen instance,
      ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }
}
