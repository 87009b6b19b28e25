/*
 * Dagger MembersInjector for ApplicationManager. It holds one Provider per @Inject field of
 * ApplicationManager, eighteen in all, and injectMembers() asks each Provider for an instance and
 * passes it to a static setter that assigns the field directly. The setters assign package-private
 * fields, which only code in the same package can do. Instances are built through create() or the
 * constructor with the providers in a fixed order. Injection calls no ApplicationManager method
 * and only writes fields, so a second call overwrites the values set by the first.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.subscription.SubscriptionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.FaultyChargerManager;
import com.lanmelin.toltopont.model.managers.vardata.FeatureFlagsManager;
import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;
import com.lanmelin.toltopont.model.managers.vardata.IonityManager;
import com.lanmelin.toltopont.model.managers.vardata.RegExpsesManager;
import com.lanmelin.toltopont.model.managers.vardata.UserBlockedManager;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but its providers, so one injector can fill any number of ApplicationManager
 * instances.
 */
public final class ApplicationManager_MembersInjector implements MembersInjector<ApplicationManager> {
  /**
   * Providers are held rather than instances, so each injectMembers() call asks get() again.
   * Whether that returns a shared or a new object depends on the scope of the binding in the
   * component.
   */
  private final Provider<DatabaseManagerLocations> mDatabaseLocationsProvider;

  private final Provider<LocationsManager> mLocationsManagerProvider;

  private final Provider<PushMessageManager> mPushMessagesManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<FavouritesManager> mFavsManagerProvider;

  private final Provider<UpdatesManager> mUpdatesManagerProvider;

  /**
   * Feeds mEmobilitiApi, which ApplicationManager.finishProgram() later sets to null; a later
   * injectMembers() call on the same instance would set it again.
   */
  private final Provider<EmobilitiApi> mEmobilitiApiProvider;

  private final Provider<ActiveSessionManager> activeSessionManagerProvider;

  private final Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider;

  private final Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FeatureFlagsManager> featureFlagsManagerProvider;

  private final Provider<VersionUpdateMessageManager> versionUpdateMessageManagerProvider;

  private final Provider<UserBlockedManager> userBlockedManagerProvider;

  private final Provider<FaultyChargerManager> faultyChargerManagerProvider;

  private final Provider<RegExpsesManager> regExpsesManagerProvider;

  private final Provider<IonityManager> ionityManagerProvider;

  private final Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider;

  /**
   * Only stores the providers; no provider is queried until injectMembers() runs.
   */
  public ApplicationManager_MembersInjector(
      Provider<DatabaseManagerLocations> mDatabaseLocationsProvider,
      Provider<LocationsManager> mLocationsManagerProvider,
      Provider<PushMessageManager> mPushMessagesManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<FavouritesManager> mFavsManagerProvider,
      Provider<UpdatesManager> mUpdatesManagerProvider,
      Provider<EmobilitiApi> mEmobilitiApiProvider,
      Provider<ActiveSessionManager> activeSessionManagerProvider,
      Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider,
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<VersionUpdateMessageManager> versionUpdateMessageManagerProvider,
      Provider<UserBlockedManager> userBlockedManagerProvider,
      Provider<FaultyChargerManager> faultyChargerManagerProvider,
      Provider<RegExpsesManager> regExpsesManagerProvider,
      Provider<IonityManager> ionityManagerProvider,
      Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider) {
    this.mDatabaseLocationsProvider = mDatabaseLocationsProvider;
    this.mLocationsManagerProvider = mLocationsManagerProvider;
    this.mPushMessagesManagerProvider = mPushMessagesManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mFavsManagerProvider = mFavsManagerProvider;
    this.mUpdatesManagerProvider = mUpdatesManagerProvider;
    this.mEmobilitiApiProvider = mEmobilitiApiProvider;
    this.activeSessionManagerProvider = activeSessionManagerProvider;
    this.activeParkingSessionManagerProvider = activeParkingSessionManagerProvider;
    this.acceptDocumentsManagerProvider = acceptDocumentsManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.featureFlagsManagerProvider = featureFlagsManagerProvider;
    this.versionUpdateMessageManagerProvider = versionUpdateMessageManagerProvider;
    this.userBlockedManagerProvider = userBlockedManagerProvider;
    this.faultyChargerManagerProvider = faultyChargerManagerProvider;
    this.regExpsesManagerProvider = regExpsesManagerProvider;
    this.ionityManagerProvider = ionityManagerProvider;
    this.importantAnnouncementManagerProvider = importantAnnouncementManagerProvider;
  }

  /**
   * Static factory that passes its eighteen providers straight to the constructor in the same
   * order.
   */
  public static MembersInjector<ApplicationManager> create(
      Provider<DatabaseManagerLocations> mDatabaseLocationsProvider,
      Provider<LocationsManager> mLocationsManagerProvider,
      Provider<PushMessageManager> mPushMessagesManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<FavouritesManager> mFavsManagerProvider,
      Provider<UpdatesManager> mUpdatesManagerProvider,
      Provider<EmobilitiApi> mEmobilitiApiProvider,
      Provider<ActiveSessionManager> activeSessionManagerProvider,
      Provider<ActiveParkingSessionManager> activeParkingSessionManagerProvider,
      Provider<AcceptDocumentsManager> acceptDocumentsManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FeatureFlagsManager> featureFlagsManagerProvider,
      Provider<VersionUpdateMessageManager> versionUpdateMessageManagerProvider,
      Provider<UserBlockedManager> userBlockedManagerProvider,
      Provider<FaultyChargerManager> faultyChargerManagerProvider,
      Provider<RegExpsesManager> regExpsesManagerProvider,
      Provider<IonityManager> ionityManagerProvider,
      Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider) {
    return new ApplicationManager_MembersInjector(mDatabaseLocationsProvider, mLocationsManagerProvider, mPushMessagesManagerProvider, mUserManagerProvider, mFavsManagerProvider, mUpdatesManagerProvider, mEmobilitiApiProvider, activeSessionManagerProvider, activeParkingSessionManagerProvider, acceptDocumentsManagerProvider, subscriptionManagerProvider, featureFlagsManagerProvider, versionUpdateMessageManagerProvider, userBlockedManagerProvider, faultyChargerManagerProvider, regExpsesManagerProvider, ionityManagerProvider, importantAnnouncementManagerProvider);
  }

  @Override
  public void injectMembers(ApplicationManager instance) {
    injectMDatabaseLocations(instance, mDatabaseLocationsProvider.get());
    injectMLocationsManager(instance, mLocationsManagerProvider.get());
    injectMPushMessagesManager(instance, mPushMessagesManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMFavsManager(instance, mFavsManagerProvider.get());
    injectMUpdatesManager(instance, mUpdatesManagerProvider.get());
    injectMEmobilitiApi(instance, mEmobilitiApiProvider.get());
    injectActiveSessionManager(instance, activeSessionManagerProvider.get());
    injectActiveParkingSessionManager(instance, activeParkingSessionManagerProvider.get());
    injectAcceptDocumentsManager(instance, acceptDocumentsManagerProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectFeatureFlagsManager(instance, featureFlagsManagerProvider.get());
    injectVersionUpdateMessageManager(instance, versionUpdateMessageManagerProvider.get());
    injectUserBlockedManager(instance, userBlockedManagerProvider.get());
    injectFaultyChargerManager(instance, faultyChargerManagerProvider.get());
    injectRegExpsesManager(instance, regExpsesManagerProvider.get());
    injectIonityManager(instance, ionityManagerProvider.get());
    injectImportantAnnouncementManager(instance, importantAnnouncementManagerProvider.get());
  }

  /**
   * ApplicationManager passes this database to both the updates manager and the locations manager
   * in initializeManagers().
   */
  public static void injectMDatabaseLocations(ApplicationManager instance,
      DatabaseManagerLocations mDatabaseLocations) {
    instance.mDatabaseLocations = mDatabaseLocations;
  }

  /**
   * Set before the favourites manager here, though ApplicationManager links the two only later, in
   * initializeManagers().
   */
  public static void injectMLocationsManager(ApplicationManager instance,
      LocationsManager mLocationsManager) {
    instance.mLocationsManager = mLocationsManager;
  }

  /**
   * Used by the process lifecycle observer to register and unregister the push history listener.
   */
  public static void injectMPushMessagesManager(ApplicationManager instance,
      PushMessageManager mPushMessagesManager) {
    instance.mPushMessagesManager = mPushMessagesManager;
  }

  /**
   * Its getCurrentUser() decides in onAppForegrounded() whether favourites and session listening
   * resume.
   */
  public static void injectMUserManager(ApplicationManager instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  /**
   * ApplicationManager checks this field for null before saving favourites in finishProgram().
   */
  public static void injectMFavsManager(ApplicationManager instance,
      FavouritesManager mFavsManager) {
    instance.mFavsManager = mFavsManager;
  }

  /**
   * onlineConnectionLive() checks this field for null before starting an update check.
   */
  public static void injectMUpdatesManager(ApplicationManager instance,
      UpdatesManager mUpdatesManager) {
    instance.mUpdatesManager = mUpdatesManager;
  }

  /**
   * finishProgram() releases this API and sets the field to null; of the shown code, only this
   * setter gives the instance an API again.
   */
  public static void injectMEmobilitiApi(ApplicationManager instance, EmobilitiApi mEmobilitiApi) {
    instance.mEmobilitiApi = mEmobilitiApi;
  }

  /**
   * Resumed in initializeManagers() and on foreground, paused on background unless a session
   * preview is shown, and finished in finishProgram().
   */
  public static void injectActiveSessionManager(ApplicationManager instance,
      ActiveSessionManager activeSessionManager) {
    instance.activeSessionManager = activeSessionManager;
  }

  /**
   * initializeManagers() resumes its listener and finishProgram() finishes it.
   */
  public static void injectActiveParkingSessionManager(ApplicationManager instance,
      ActiveParkingSessionManager activeParkingSessionManager) {
    instance.activeParkingSessionManager = activeParkingSessionManager;
  }

  /**
   * Initialized in initializeManagers() and released in finishProgram().
   */
  public static void injectAcceptDocumentsManager(ApplicationManager instance,
      AcceptDocumentsManager acceptDocumentsManager) {
    instance.acceptDocumentsManager = acceptDocumentsManager;
  }

  /**
   * finishProgram() calls finish() on it.
   */
  public static void injectSubscriptionManager(ApplicationManager instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectFeatureFlagsManager(ApplicationManager instance,
      FeatureFlagsManager featureFlagsManager) {
    instance.featureFlagsManager = featureFlagsManager;
  }

  public static void injectVersionUpdateMessageManager(ApplicationManager instance,
      VersionUpdateMessageManager versionUpdateMessageManager) {
    instance.versionUpdateMessageManager = versionUpdateMessageManager;
  }

  public static void injectUserBlockedManager(ApplicationManager instance,
      UserBlockedManager userBlockedManager) {
    instance.userBlockedManager = userBlockedManager;
  }

  public static void injectFaultyChargerManager(ApplicationManager instance,
      FaultyChargerManager faultyChargerManager) {
    instance.faultyChargerManager = faultyChargerManager;
  }

  public static void injectRegExpsesManager(ApplicationManager instance,
      RegExpsesManager regExpsesManager) {
    instance.regExpsesManager = regExpsesManager;
  }

  public static void injectIonityManager(ApplicationManager instance, IonityManager ionityManager) {
    instance.ionityManager = ionityManager;
  }

  public static void injectImportantAnnouncementManager(ApplicationManager instance,
      ImportantAnnouncementManager importantAnnouncementManager) {
    instance.importantAnnouncementManager = importantAnnouncementManager;
  }
}
