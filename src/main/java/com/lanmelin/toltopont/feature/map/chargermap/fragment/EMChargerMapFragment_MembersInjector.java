/*
 * Fills the dependency fields of an EMChargerMapFragment for Dagger by pulling one value from each
 * of 29 javax.inject Providers and writing it straight into the fragment. The providers are passed
 * in once, through create or the constructor, and kept in final fields, and every injectMembers
 * call asks each of them again. The first five values go through
 * ChargingStartFragment_MembersInjector's static setters and the rest through this class's own
 * static setters, which assign the fragment's fields directly and so need those fields to be
 * visible within this package. Four dependency types appear twice, once for the parent injector's
 * setters and once for this class's own.
 */
package com.lanmelin.toltopont.feature.map.chargermap.fragment;

import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargingStartFragment_MembersInjector;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.managers.DebtManager;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.whatsnew.WhatsNewManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;
import com.lanmelin.toltopont.storage.cache.UserDebtCache;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of fragments. Each
 * injection draws fresh values from the providers rather than reusing earlier ones.
 */
public final class EMChargerMapFragment_MembersInjector implements MembersInjector<EMChargerMapFragment> {
  /**
   * This and the next four providers feed only the calls into
   * ChargingStartFragment_MembersInjector. Their values are never passed to this class's own
   * setters.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrentLocationHolder> currentLocationHolderProvider;

  private final Provider<ChargingSessionBundle> sessionBundleProvider;

  private final Provider<RfidCache> rfidCacheProvider;

  private final Provider<RfidBundle> rfidBundleProvider;

  /**
   * From here on, each provider feeds exactly one of this class's static setters, in the order the
   * fields are declared.
   */
  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  /**
   * Same type as sessionBundleProvider, but kept separate: that one feeds the parent injector's
   * setter and this one feeds injectSessionBundle below. The two can yield different instances
   * unless the binding is scoped.
   */
  private final Provider<ChargingSessionBundle> ownSessionBundleProvider;

  private final Provider<EmobilitiApi> apiProvider;

  private final Provider<LocationsManager> locationsManagerProvider;

  /**
   * Same type as currentLocationHolderProvider. This one feeds this class's
   * injectCurrentLocationHolder, not the parent injector's.
   */
  private final Provider<CurrentLocationHolder> ownCurrentLocationHolderProvider;

  private final Provider<ForceVersionUpdateMessageHolder> forceMessageProvider;

  /**
   * Same type as userManagerProvider. This one feeds this class's injectUserManager, not the
   * parent injector's.
   */
  private final Provider<UserManager> ownUserManagerProvider;

  private final Provider<DialogViewModelProvider> viewModelProvider;

  private final Provider<FavouritesManager> favouritesManagerProvider;

  private final Provider<SubscriptionCache> subscriptionCacheProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<RoamingSettings> roamingSettingsProvider;

  private final Provider<AccountingInfoCache> accountingInfoCacheProvider;

  private final Provider<UserCarCache> userCarCacheProvider;

  private final Provider<DebitCardCache> debitCardCacheProvider;

  private final Provider<UserDebtCache> userDebtCacheProvider;

  /**
   * Same type as rfidCacheProvider. This one feeds this class's injectRfidCache, not the parent
   * injector's.
   */
  private final Provider<RfidCache> ownRfidCacheProvider;

  private final Provider<UpdatesManager> updateManagerProvider;

  private final Provider<SeasonalDataManager> seasonalDataManagerProvider;

  private final Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider;

  private final Provider<DebtManager> debtManagerProvider;

  private final Provider<TranslationManager> translationManagerProvider;

  private final Provider<FeatureFlagsCache> featureFlagsCacheProvider;

  private final Provider<CarBundle> carBundleProvider;

  /**
   * Takes the providers positionally in the same order as create. The pairs of same-typed
   * providers (two each of ChargingSessionBundle, CurrentLocationHolder, UserManager and
   * RfidCache) would still compile if swapped, so a swap could only show up at run time.
   */
  public EMChargerMapFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider,
      Provider<RfidBundle> rfidBundleProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<ChargingSessionBundle> ownSessionBundleProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<CurrentLocationHolder> ownCurrentLocationHolderProvider,
      Provider<ForceVersionUpdateMessageHolder> forceMessageProvider,
      Provider<UserManager> ownUserManagerProvider,
      Provider<DialogViewModelProvider> viewModelProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RoamingSettings> roamingSettingsProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<UserCarCache> userCarCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider,
      Provider<UserDebtCache> userDebtCacheProvider,
      Provider<RfidCache> ownRfidCacheProvider,
      Provider<UpdatesManager> updateManagerProvider,
      Provider<SeasonalDataManager> seasonalDataManagerProvider,
      Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider,
      Provider<DebtManager> debtManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider,
      Provider<CarBundle> carBundleProvider) {
    // Only stores references. No provider is asked for a value here, so building the injector does
    // not create any dependency yet.
    this.userManagerProvider = userManagerProvider;
    this.currentLocationHolderProvider = currentLocationHolderProvider;
    this.sessionBundleProvider = sessionBundleProvider;
    this.rfidCacheProvider = rfidCacheProvider;
    this.rfidBundleProvider = rfidBundleProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    this.ownSessionBundleProvider = ownSessionBundleProvider;
    this.apiProvider = apiProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.ownCurrentLocationHolderProvider = ownCurrentLocationHolderProvider;
    this.forceMessageProvider = forceMessageProvider;
    this.ownUserManagerProvider = ownUserManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.subscriptionCacheProvider = subscriptionCacheProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.roamingSettingsProvider = roamingSettingsProvider;
    this.accountingInfoCacheProvider = accountingInfoCacheProvider;
    this.userCarCacheProvider = userCarCacheProvider;
    this.debitCardCacheProvider = debitCardCacheProvider;
    this.userDebtCacheProvider = userDebtCacheProvider;
    this.ownRfidCacheProvider = ownRfidCacheProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.seasonalDataManagerProvider = seasonalDataManagerProvider;
    this.importantAnnouncementManagerProvider = importantAnnouncementManagerProvider;
    this.debtManagerProvider = debtManagerProvider;
    this.translationManagerProvider = translationManagerProvider;
    this.featureFlagsCacheProvider = featureFlagsCacheProvider;
    this.carBundleProvider = carBundleProvider;
  }

  /**
   * Static factory that forwards its 29 arguments unchanged to the constructor. It returns the
   * MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<EMChargerMapFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<CurrentLocationHolder> currentLocationHolderProvider,
      Provider<ChargingSessionBundle> sessionBundleProvider,
      Provider<RfidCache> rfidCacheProvider,
      Provider<RfidBundle> rfidBundleProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<ChargingSessionBundle> ownSessionBundleProvider,
      Provider<EmobilitiApi> apiProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<CurrentLocationHolder> ownCurrentLocationHolderProvider,
      Provider<ForceVersionUpdateMessageHolder> forceMessageProvider,
      Provider<UserManager> ownUserManagerProvider,
      Provider<DialogViewModelProvider> viewModelProvider,
      Provider<FavouritesManager> favouritesManagerProvider,
      Provider<SubscriptionCache> subscriptionCacheProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<RoamingSettings> roamingSettingsProvider,
      Provider<AccountingInfoCache> accountingInfoCacheProvider,
      Provider<UserCarCache> userCarCacheProvider,
      Provider<DebitCardCache> debitCardCacheProvider,
      Provider<UserDebtCache> userDebtCacheProvider,
      Provider<RfidCache> ownRfidCacheProvider,
      Provider<UpdatesManager> updateManagerProvider,
      Provider<SeasonalDataManager> seasonalDataManagerProvider,
      Provider<ImportantAnnouncementManager> importantAnnouncementManagerProvider,
      Provider<DebtManager> debtManagerProvider,
      Provider<TranslationManager> translationManagerProvider,
      Provider<FeatureFlagsCache> featureFlagsCacheProvider,
      Provider<CarBundle> carBundleProvider) {
    // Argument order must match the constructor's parameter list exactly. A same-typed pair in the
    // wrong place would wire the wrong provider into a field without any compile error.
    return new EMChargerMapFragment_MembersInjector(userManagerProvider, currentLocationHolderProvider, sessionBundleProvider, rfidCacheProvider, rfidBundleProvider, whatsNewManagerProvider, ownSessionBundleProvider, apiProvider, locationsManagerProvider, ownCurrentLocationHolderProvider, forceMessageProvider, ownUserManagerProvider, viewModelProvider, favouritesManagerProvider, subscriptionCacheProvider, navigationManagerProvider, roamingSettingsProvider, accountingInfoCacheProvider, userCarCacheProvider, debitCardCacheProvider, userDebtCacheProvider, ownRfidCacheProvider, updateManagerProvider, seasonalDataManagerProvider, importantAnnouncementManagerProvider, debtManagerProvider, translationManagerProvider, featureFlagsCacheProvider, carBundleProvider);
  }

  /**
   * Each provider's get() is called once per injection. An unscoped binding therefore yields a new
   * object for every fragment, while a scoped one hands every fragment the same object.
   */
  @Override
  public void injectMembers(EMChargerMapFragment instance) {
    // The inherited members are filled first through the parent injector's static setters. Passing
    // an EMChargerMapFragment to them compiles only because the fragment is assignable to the type
    // those setters take.
    ChargingStartFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    ChargingStartFragment_MembersInjector.injectCurrentLocationHolder(instance, currentLocationHolderProvider.get());
    ChargingStartFragment_MembersInjector.injectSessionBundle(instance, sessionBundleProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidCache(instance, rfidCacheProvider.get());
    ChargingStartFragment_MembersInjector.injectRfidBundle(instance, rfidBundleProvider.get());
    // From here on, this class's own setters fill the fragment's fields. Steps run strictly in
    // this order, so a provider that throws leaves every earlier field set and every later one
    // untouched.
    injectWhatsNewManager(instance, whatsNewManagerProvider.get());
    // Uses ownSessionBundleProvider, not sessionBundleProvider. If this write and the parent's
    // earlier one land on the same field, this later value is the one that stays.
    injectSessionBundle(instance, ownSessionBundleProvider.get());
    injectApi(instance, apiProvider.get());
    injectLocationsManager(instance, locationsManagerProvider.get());
    // Uses ownCurrentLocationHolderProvider. As with the session bundle, any write to the same
    // field by the parent injector above is overwritten here.
    injectCurrentLocationHolder(instance, ownCurrentLocationHolderProvider.get());
    injectForceMessage(instance, forceMessageProvider.get());
    // Uses ownUserManagerProvider, so the value written here can differ from the one given to the
    // parent injector's setter.
    injectUserManager(instance, ownUserManagerProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectFavouritesManager(instance, favouritesManagerProvider.get());
    injectSubscriptionCache(instance, subscriptionCacheProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectRoamingSettings(instance, roamingSettingsProvider.get());
    injectAccountingInfoCache(instance, accountingInfoCacheProvider.get());
    injectUserCarCache(instance, userCarCacheProvider.get());
    injectDebitCardCache(instance, debitCardCacheProvider.get());
    injectUserDebtCache(instance, userDebtCacheProvider.get());
    // Uses ownRfidCacheProvider. It runs after the parent's RFID cache injection, so this value is
    // the final one if both writes target the same field.
    injectRfidCache(instance, ownRfidCacheProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
    injectSeasonalDataManager(instance, seasonalDataManagerProvider.get());
    injectImportantAnnouncementManager(instance, importantAnnouncementManagerProvider.get());
    injectDebtManager(instance, debtManagerProvider.get());
    injectTranslationManager(instance, translationManagerProvider.get());
    injectFeatureFlagsCache(instance, featureFlagsCacheProvider.get());
    // Last step. Once it returns, every field reached by this injector has been assigned.
    injectCarBundle(instance, carBundleProvider.get());
  }

  /**
   * Each static setter like this one does a single field assignment with no checks. Being public
   * and static, it can be called without an injector instance, the way injectMembers calls
   * ChargingStartFragment_MembersInjector's setters.
   */
  public static void injectWhatsNewManager(EMChargerMapFragment instance,
      WhatsNewManager whatsNewManager) {
    instance.whatsNewManager = whatsNewManager;
  }

  /**
   * Declared on EMChargerMapFragment, so the assignment resolves against that class's
   * sessionBundle field. This can differ from the field the parent injector's setter of the same
   * name writes.
   */
  public static void injectSessionBundle(EMChargerMapFragment instance,
      ChargingSessionBundle sessionBundle) {
    instance.sessionBundle = sessionBundle;
  }

  public static void injectApi(EMChargerMapFragment instance, EmobilitiApi api) {
    instance.api = api;
  }

  public static void injectLocationsManager(EMChargerMapFragment instance,
      LocationsManager locationsManager) {
    instance.locationsManager = locationsManager;
  }

  /**
   * Same pattern as injectSessionBundle. It writes the currentLocationHolder field as seen from
   * EMChargerMapFragment.
   */
  public static void injectCurrentLocationHolder(EMChargerMapFragment instance,
      CurrentLocationHolder currentLocationHolder) {
    instance.currentLocationHolder = currentLocationHolder;
  }

  public static void injectForceMessage(EMChargerMapFragment instance,
      ForceVersionUpdateMessageHolder forceMessage) {
    instance.forceMessage = forceMessage;
  }

  /**
   * Same pattern. It writes the userManager field as seen from EMChargerMapFragment, fed by
   * ownUserManagerProvider.
   */
  public static void injectUserManager(EMChargerMapFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectViewModelProvider(EMChargerMapFragment instance,
      DialogViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectFavouritesManager(EMChargerMapFragment instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectSubscriptionCache(EMChargerMapFragment instance,
      SubscriptionCache subscriptionCache) {
    instance.subscriptionCache = subscriptionCache;
  }

  public static void injectNavigationManager(EMChargerMapFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectRoamingSettings(EMChargerMapFragment instance,
      RoamingSettings roamingSettings) {
    instance.roamingSettings = roamingSettings;
  }

  public static void injectAccountingInfoCache(EMChargerMapFragment instance,
      AccountingInfoCache accountingInfoCache) {
    instance.accountingInfoCache = accountingInfoCache;
  }

  public static void injectUserCarCache(EMChargerMapFragment instance, UserCarCache userCarCache) {
    instance.userCarCache = userCarCache;
  }

  public static void injectDebitCardCache(EMChargerMapFragment instance,
      DebitCardCache debitCardCache) {
    instance.debitCardCache = debitCardCache;
  }

  public static void injectUserDebtCache(EMChargerMapFragment instance,
      UserDebtCache userDebtCache) {
    instance.userDebtCache = userDebtCache;
  }

  /**
   * Same pattern. It writes the rfidCache field as seen from EMChargerMapFragment, fed by
   * ownRfidCacheProvider.
   */
  public static void injectRfidCache(EMChargerMapFragment instance, RfidCache rfidCache) {
    instance.rfidCache = rfidCache;
  }

  public static void injectUpdateManager(EMChargerMapFragment instance,
      UpdatesManager updateManager) {
    // The field is named updateManager while its type is UpdatesManager. Renaming the field means
    // changing this assignment to match.
    instance.updateManager = updateManager;
  }

  public static void injectSeasonalDataManager(EMChargerMapFragment instance,
      SeasonalDataManager seasonalDataManager) {
    instance.seasonalDataManager = seasonalDataManager;
  }

  public static void injectImportantAnnouncementManager(EMChargerMapFragment instance,
      ImportantAnnouncementManager importantAnnouncementManager) {
    instance.importantAnnouncementManager = importantAnnouncementManager;
  }

  public static void injectDebtManager(EMChargerMapFragment instance, DebtManager debtManager) {
    instance.debtManager = debtManager;
  }

  public static void injectTranslationManager(EMChargerMapFragment instance,
      TranslationManager translationManager) {
    instance.translationManager = translationManager;
  }

  public static void injectFeatureFlagsCache(EMChargerMapFragment instance,
      FeatureFlagsCache featureFlagsCache) {
    instance.featureFlagsCache = featureFlagsCache;
  }

  /**
   * Stores the CarBundle on the fragment. Like every setter here, it accepts whatever the provider
   * returned, null included, without checking.
   */
  public static void injectCarBundle(EMChargerMapFragment instance, CarBundle carBundle) {
    instance.carBundle = carBundle;
  }
}
