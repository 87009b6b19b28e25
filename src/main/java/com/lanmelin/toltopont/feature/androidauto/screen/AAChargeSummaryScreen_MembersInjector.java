/*
 * Sets the four dependency fields of an AAChargeSummaryScreen from Dagger providers. injectMembers
 * calls get() on each provider once per call and hands the results to the static setters in a
 * fixed order: user manager, charging session bundle, locations manager, api. The static setters
 * can also be called directly with ready values. They write the screen's package-visible fields,
 * which is why this class shares the screen's package.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AAChargeSummaryScreen_MembersInjector implements MembersInjector<AAChargeSummaryScreen> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<ChargingSessionBundle> chargingSessionBundleProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<EmobilitiApi> apiProvider;

  // Only stores the providers. Nothing is resolved until injectMembers runs.
  public AAChargeSummaryScreen_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<ChargingSessionBundle> chargingSessionBundleProvider,
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider) {
    this.userManagerProvider = userManagerProvider;
    this.chargingSessionBundleProvider = chargingSessionBundleProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AAChargeSummaryScreen> create(
      Provider<UserManager> userManagerProvider,
      Provider<ChargingSessionBundle> chargingSessionBundleProvider,
      Provider<LocationsManager> locationsManagerProvider, Provider<EmobilitiApi> apiProvider) {
    return new AAChargeSummaryScreen_MembersInjector(userManagerProvider, chargingSessionBundleProvider, locationsManagerProvider, apiProvider);
  }

  @Override
  public void injectMembers(AAChargeSummaryScreen instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectChargingSessionBundle(instance, chargingSessionBundleProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectApi(instance, apiProvider.get());
  }

  // Plain assignment with no null check, so whatever is passed, null included, replaces the
  // current field value.
  public static void injectUserManager(AAChargeSummaryScreen instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectChargingSessionBundle(AAChargeSummaryScreen instance,
      ChargingSessionBundle chargingSessionBundle) {
    instance.chargingSessionBundle = chargingSessionBundle;
  }

  public static void injectLocationsManager(AAChargeSummaryScreen instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectApi(AAChargeSummaryScreen instance, EmobilitiApi api) {
    instance.api = api;
  }
}
