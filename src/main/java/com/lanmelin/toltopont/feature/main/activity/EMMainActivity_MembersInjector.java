/*
 * Sets eighteen dependency fields on an EMMainActivity from javax.inject Providers, through
 * Dagger's MembersInjector interface. The constructor, or the static create factory that forwards
 * to it, stores one Provider per dependency. injectMembers then calls get on each Provider once,
 * in a fixed order, and hands the result to a matching static inject method that writes one
 * activity field. The static inject methods can also be called on their own with a ready value,
 * bypassing the Providers. Each inject method writes the field directly, so the activity fields
 * must stay visible to this package.
 */
package com.lanmelin.toltopont.feature.main.activity;

import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.map.MapManager;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageHolder;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EMMainActivity_MembersInjector implements MembersInjector<EMMainActivity> {
  /**
   * Each Provider field is final and set only in the constructor; whether get returns a fresh or a
   * shared object depends on how the Provider was built, not on this class.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<RoamingManager> roamingManagerProvider;

  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<RoamingSettings> roamingSettingsProvider;

  private final Provider<SeasonalDataManager> seasonalDataManagerProvider;

  private final Provider<MapManager> mapManagerProvider;

  /**
   * Keeps the m prefix of the activity field it feeds, so the field, the parameter and the inject
   * method names all carry it.
   */
  private final Provider<UpdatesManager> mUpdatesManagerProvider;

  private final Provider<VersionUpdateMessageHolder> messageHolderProvider;

  private final Provider<ForceVersionUpdateMessageHolder> forceMessageHolderProvider;

  private final Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider;

  private final Provider<ActiveSessionManager> activeSessionManagerProvider;

  private final Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  /**
   * Last of the eighteen providers; its position here matches the last constructor and create
   * parameter.
   */
  private final Provider<EmobilitiApi> apiProvider;

  /**
   * Parameter order must match create and the call at its end; every Provider type here differs,
   * so passing two of them in swapped positions fails to compile rather than mixing up fields.
   */
  public EMMainActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RoamingManager> roamingManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<RoamingSettings> roamingSettingsProvider,
      Provider<SeasonalDataManager> seasonalDataManagerProvider,
      Provider<MapManager> mapManagerProvider, Provider<UpdatesManager> mUpdatesManagerProvider,
      Provider<VersionUpdateMessageHolder> messageHolderProvider,
      Provider<ForceVersionUpdateMessageHolder> forceMessageHolderProvider,
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider,
      Provider<ActiveSessionManager> activeSessionManagerProvider,
      Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<EmobilitiApi> apiProvider) {
    // Stores the providers without calling them and without null checks, so a null Provider only
    // fails later, with a NullPointerException when injectMembers calls get on it.
    this.userManagerProvider = userManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.roamingManagerProvider = roamingManagerProvider;
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.roamingSettingsProvider = roamingSettingsProvider;
    this.seasonalDataManagerProvider = seasonalDataManagerProvider;
    this.mapManagerProvider = mapManagerProvider;
    this.mUpdatesManagerProvider = mUpdatesManagerProvider;
    this.messageHolderProvider = messageHolderProvider;
    this.forceMessageHolderProvider = forceMessageHolderProvider;
    this.acceptDocumentsManagerProvider = acceptDocumentsManagerProvider;
    this.activeSessionManagerProvider = activeSessionManagerProvider;
    this.activeParkingSessionManagerProvider = activeParkingSessionManagerProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static factory that returns the injector through its MembersInjector interface; it adds
   * nothing beyond the constructor.
   */
  public static MembersInjector<EMMainActivity> create(
      Provider<UserManager> userManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RoamingManager> roamingManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<RoamingSettings> roamingSettingsProvider,
      Provider<SeasonalDataManager> seasonalDataManagerProvider,
      Provider<MapManager> mapManagerProvider, Provider<UpdatesManager> mUpdatesManagerProvider,
      Provider<VersionUpdateMessageHolder> messageHolderProvider,
      Provider<ForceVersionUpdateMessageHolder> forceMessageHolderProvider,
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider,
      Provider<ActiveSessionManager> activeSessionManagerProvider,
      Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider, Provider<EmobilitiApi> apiProvider) {
    // Arguments are passed in the order the constructor declares them. Adding a dependency means a
    // new field, a parameter here and in the constructor, an assignment, an injectMembers line and
    // an inject method.
    return new EMMainActivity_MembersInjector(userManagerProvider, locationsManagerProvider, subscriptionCacheProvider, navigationManagerProvider, roamingManagerProvider, currentLocationHolderProvider, roamingSettingsProvider, seasonalDataManagerProvider, mapManagerProvider, mUpdatesManagerProvider, messageHolderProvider, forceMessageHolderProvider, acceptDocumentsManagerProvider, activeSessionManagerProvider, activeParkingSessionManagerProvider, sessionBundleProvider, rfidCacheProvider, apiProvider);
  }

  /**
   * Resolves each dependency at injection time rather than at construction time, so building the
   * injector does not create any manager, cache or api object.
   */
  @Override
  public void injectMembers(EMMainActivity instance) {
    // Each line calls get exactly once and assigns the result. A Provider that returns null leaves
    // the field null, and an exception from get stops the method, leaving the fields after it in
    // this list unset.
    injectUserManager(instance, userManagerProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectRoamingManager(instance, roamingManagerProvider.get());
    injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    injectRoamingSettings(instance, roamingSettingsProvider.get());
    injectSeasonalDataManager(instance, seasonalDataManagerProvider.get());
    injectMapManager(instance, mapManagerProvider.get());
    injectMUpdatesManager(instance, mUpdatesManagerProvider.get());
    injectMessageHolder(instance, messageHolderProvider.get());
    injectForceMessageHolder(instance, forceMessageHolderProvider.get());
    injectAcceptDocumentsManager(instance, acceptDocumentsManagerProvider.get());
    injectActiveSessionManager(instance, activeSessionManagerProvider.get());
    injectActiveParkingSessionManager(instance, activeParkingSessionManagerProvider.get());
    injectSessionBundle(instance, sessionBundleProvider.get());
    injectRfidCache(instance, rfidCacheProvider.get());
    // Runs last, so if any earlier get throws, the api field is not assigned on that call.
    injectApi(instance, apiProvider.get());
  }

  /**
   * Writes the field directly with no checks; calling it again replaces the previous value, so it
   * can set a single dependency to a different instance after injectMembers has run.
   */
  public static void injectUserManager(EMMainActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectLocationsManager(EMMainActivity instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  public static void injectSubscriptionCache(EMMainActivity instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }

  public static void injectNavigationManager(EMMainActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectRoamingManager(EMMainActivity instance, RoamingManager roamingManager) {
    instance.roamingManager = roamingManager;
  }

  public static void injectCurrentLocationHolder(EMMainActivity instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectRoamingSettings(EMMainActivity instance,
      RoamingSettings roamingSettings) {
    instance.roamingSettings = roamingSettings;
  }

  public static void injectSeasonalDataManager(EMMainActivity instance,
      SeasonalDataManager seasonalDataManager) {
    instance.seasonalDataManager = seasonalDataManager;
  }

  public static void injectMapManager(EMMainActivity instance, MapManager mapManager) {
    instance.mapManager = mapManager;
  }

  public static void injectMUpdatesManager(EMMainActivity instance,
      UpdatesManager mUpdatesManager) {
    instance.mUpdatesManager = mUpdatesManager;
  }

  /**
   * Sets the VersionUpdateMessageHolder field; the forced variant below has its own type, provider
   * and field, so the two holders are set independently.
   */
  public static void injectMessageHolder(EMMainActivity instance,
      VersionUpdateMessageHolder messageHolder) {
    instance.messageHolder = messageHolder;
  }

  public static void injectForceMessageHolder(EMMainActivity instance,
      ForceVersionUpdateMessageHolder forceMessageHolder) {
    instance.forceMessageHolder = forceMessageHolder;
  }

  public static void injectAcceptDocumentsManager(EMMainActivity instance,
      AcceptDocumentsManager acceptDocumentsManager) {
    instance.acceptDocumentsManager = acceptDocumentsManager;
  }

  /**
   * ActiveSessionManager and ActiveParkingSessionManager are separate types, each with its own
   * provider and inject method.
   */
  public static void injectActiveSessionManager(EMMainActivity instance,
      ActiveSessionManager activeSessionManager) {
    instance.activeSessionManager = activeSessionManager;
  }

  public static void injectActiveParkingSessionManager(EMMainActivity instance,
      ActiveParkingSessionManager activeParkingSessionManager) {
    instance.activeParkingSessionManager = activeParkingSessionManager;
  }

  public static void injectSessionBundle(EMMainActivity instance,
      ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }

  public static void injectRfidCache(EMMainActivity instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }

  /**
   * Sets the EmobilitiApi field, the last one in injectMembers order; like the other inject
   * methods it returns nothing and does not read the previous value.
   */
  public static void injectApi(EMMainActivity instance, EmobilitiApi api) {
    instance.api = api;
  }
}
