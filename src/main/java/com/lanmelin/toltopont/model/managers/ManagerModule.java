/*
 * Builds one shared instance per component of each manager, cache, view model and navigation
 * bundle, and Dagger fills each provider's parameters from the other providers here. Construction
 * therefore follows the parameter chain: LocationsManager feeds FirebaseUserServer, which feeds
 * UserManager. UserManager then feeds the session, parking and push managers, and all of them feed
 * EmobilitiApi. EmobilitiApi in turn feeds the caches and the debt, roaming and subscription
 * objects. Most providers only call a constructor, but getAcceptDocumentsManager also initializes
 * its result, and getDatabaseManagerLocations can clear the stored database version.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetViewModel;
import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.ChargingHistoryPickerViewmodel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;
import com.lanmelin.toltopont.feature.util.navigation.bundle.AddressBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ImagesGalleryBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.SelectedCityBundle;
import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.database_handlers.OnlineDatabaseLocations;
import com.lanmelin.toltopont.model.database_handlers.OnlineDatabaseManager;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.map.MapManager;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.subscription.SubscriptionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.FaultyChargerManager;
import com.lanmelin.toltopont.model.managers.vardata.FeatureFlagsManager;
import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;
import com.lanmelin.toltopont.model.managers.vardata.IonityManager;
import com.lanmelin.toltopont.model.managers.vardata.RegExpsesManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.managers.vardata.UserBlockedManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;
import com.lanmelin.toltopont.storage.cache.UserDebtCache;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Ide gyüjtjük üssze a managereket
 */
@dagger.Module
public class ManagerModule {

    /**
     * Needs EmobilitiApi, so the first request for DebtManager also builds the whole API chain
     * behind it.
     */
    @Provides
    @Singleton
    public DebtManager provideDebtManager(EmobilitiApi interactor) {
        return new DebtManager(interactor);
    }

    /**
     * Takes the shared UserManager. EmobilitiApi takes this manager as an input, so it cannot
     * depend on EmobilitiApi without Dagger rejecting the cycle.
     */
    @Provides
    @Singleton
    public ActiveSessionManager getActiveSessionManager(UserManager userManager) {
        return new ActiveSessionManager(userManager);
    }

    /**
     * Same rule as the session manager: EmobilitiApi takes this manager as an input, so it must
     * not take EmobilitiApi.
     */
    @Provides
    @Singleton
    public ActiveParkingSessionManager getActiveParkingSessionManager(UserManager userManager) {
        return new ActiveParkingSessionManager(userManager);
    }

    @Provides
    @Singleton
    public AcceptDocumentsManager getAcceptDocumentsManager(UserManager userManager, EmobilitiApi interactor) {
        // The start and end log lines bracket the construction and the Initialize call, so a slow
        // or failing Initialize shows up between them.
        BaseLogger.logFunctionStart("getAcceptDocumentsManager()");
        AcceptDocumentsManager acceptDocumentsManager = new AcceptDocumentsManager(userManager, interactor);
        // Initialize runs before the instance is handed out, and because the provider is a
        // singleton it runs once per component.
        acceptDocumentsManager.Initialize();
        BaseLogger.logFunctionEnd("getAcceptDocumentsManager()");
        return acceptDocumentsManager;
    }

    @Provides
    @Singleton
    public TranslationManager getTranslationManager() {
        return new TranslationManager();
    }

    @Provides
    @Singleton
    public DatabaseManagerLocations getDatabaseManagerLocations(OnlineDatabaseLocations onlineDatabaseLocations) {
        // The online source is wrapped in a new OnlineDatabaseManager here rather than injected,
        // so only this manager holds that wrapper.
        DatabaseManagerLocations databaseManagerLocations = new DatabaseManagerLocations(new OnlineDatabaseManager<>(onlineDatabaseLocations));

        //  Ha most upgradeltunk, az azt jelentie, hogy az aktualis es utolso futtatott nem egyezik. Ekkor a db verziot is torolni kell.
        if (!SettingsHelper.getCurrentVersionFullName().equals(SettingsHelper.getLastOpenedVersion())) {
            // The check runs once, when the singleton is first built. If the last opened version
            // is null, equals returns false and the version is cleared as well.
            databaseManagerLocations.clearDatabaseVersion();
        }

        return databaseManagerLocations;
    }

    @Provides
    @Singleton
    public LocationsManager getLocationsManager() {
        // Has no inputs. FirebaseUserServer and FaultyChargerManager both receive this one
        // instance.
        return new LocationsManager();
    }

    @Provides
    @Singleton
    public PushMessageManager getPushMessageManager(UserManager userManager) {
        return new PushMessageManager(userManager);
    }

    @Provides
    @Singleton
    public SeasonalDataManager getSeasonalDataManager() {
        return new SeasonalDataManager();
    }

    @Provides
    @Singleton
    public ImportantAnnouncementManager getImportantAnnouncementManager() {
        return new ImportantAnnouncementManager();
    }

    @Provides
    @Singleton
    public FaultyChargerManager getFaulthyChargerManager(LocationsManager locationsManager) {
        // Receives the same LocationsManager singleton as FirebaseUserServer.
        return new FaultyChargerManager(locationsManager);
    }

    @Provides
    @Singleton
    public IonityManager getIonityManager() {
        return new IonityManager();
    }

    @Provides
    @Singleton
    public UserBlockedManager getUserBlockedManager() {
        return new UserBlockedManager();
    }

    @Provides
    @Singleton
    public FirebaseUserServer getFirebaseUserServer(LocationsManager locationsManager) {
        // Built on the shared LocationsManager and in turn the only input of UserManager.
        return new FirebaseUserServer(locationsManager);
    }

    @Provides
    @Singleton
    public UserManager getUserManager(FirebaseUserServer firebaseUserServer) {
        // The session, parking, push, accept-documents and subscription managers and EmobilitiApi
        // all receive this one instance.
        return new UserManager(firebaseUserServer);
    }

    @Provides
    @Singleton
    public FavouritesManager getFavouritesManager() {
        return new FavouritesManager();
    }

    @Provides
    @Singleton
    public ForceVersionUpdateMessageHolder provideForceVersionUpdateMessageHolder() {
        // The holder is its own singleton, so any other class that injects it gets the same object
        // that VersionUpdateMessageManager uses.
        return new ForceVersionUpdateMessageHolder();
    }

    @Provides
    @Singleton
    public VersionUpdateMessageHolder provideVersionUpdateMessageHolder() {
        return new VersionUpdateMessageHolder();
    }

    @Provides
    @Singleton
    public VersionUpdateMessageManager getVersionUpdateMessageManager(VersionUpdateMessageHolder versionUpdateMessageHolder, ForceVersionUpdateMessageHolder forceVersionUpdateMessageHolder) {
        // Both holders come from the singleton providers above, so the manager and any other
        // injector share them.
        return new VersionUpdateMessageManager(versionUpdateMessageHolder, forceVersionUpdateMessageHolder);
    }

    @Provides
    @Singleton
    public RateMeManager getRateMeManager() {
        return new RateMeManager();
    }

    @Provides
    @Singleton
    public UpdatesManager getUpdatesManager() {
        return new UpdatesManager();
    }

    @Provides
    @Singleton
    public SubscriptionManager getSubscriptionManager(UserManager userManager, SubscriptionCache subscriptionsHolder) {
        // The constructor takes the cache first and the user manager second, the reverse of this
        // method's parameter order.
        return new SubscriptionManager(subscriptionsHolder, userManager);
    }

    @Provides
    @Singleton
    public FeatureFlagsManager getFeatureFlagsManager(FeatureFlagsCache featureFlagsCache) {
        // Gets the singleton FeatureFlagsCache from the provider below. Dagger matches it by type,
        // not by its place in the file.
        return new FeatureFlagsManager(featureFlagsCache);
    }

    @Provides
    @Singleton
    public FeatureFlagsCache getFeatureFlagsCache() {
        return new FeatureFlagsCache();
    }

    @Provides
    @Singleton
    public EmobilitiApi getEmobilitiApi(
            ActiveSessionManager activeSessionManager,
            ActiveParkingSessionManager activeParkingSessionManager,
            PushMessageManager pushMessageManager,
            UserManager userManager,
            UserParkingDebtCache userParkingDebtCache
    ) {
        // Assembled from five singletons, none of which depend on EmobilitiApi, so the graph has
        // no cycle.
        return new EmobilitiApi(
                activeSessionManager,
                activeParkingSessionManager,
                pushMessageManager,
                userManager,
                userParkingDebtCache
        );
    }

    @Provides
    @Singleton
    public SubscriptionCache getSubscriptionCache(EmobilitiApi api) {
        // Depends on EmobilitiApi, so building SubscriptionManager also builds the API and its
        // inputs.
        return new SubscriptionCache(api);
    }

    // region bundles

    @Provides
    @Singleton
    public DialogViewModelProvider getDialogViewModelProvider() {
        // The providers in this region take no inputs. Being singletons, each one hands the same
        // instance to every injection point.
        return new DialogViewModelProvider();
    }

    @Provides
    @Singleton
    public CurrentLocationHolder getCurrentLocationHolder() {
        return new CurrentLocationHolder();
    }

    @Provides
    @Singleton
    public CurrentEvignetteBundle getCurrentEvignetteHolder() {
        return new CurrentEvignetteBundle();
    }

    @Provides
    @Singleton
    public UrlChecker provideUrlChecker() {
        return new UrlChecker();
    }

    @Provides
    @Singleton
    public BottomSheetViewModelProvider provideBottomSheetViewModelProvider() {
        return new BottomSheetViewModelProvider();
    }

    @Provides
    @Singleton
    public BottomSheetViewModel provideBottomSheetViewModel() {
        return new BottomSheetViewModel();
    }

    @Provides
    @Singleton
    public ChargingSessionBundle provideBundle() {
        // Dagger binds by return type, so this generically named method is the source of
        // ChargingSessionBundle.
        return new ChargingSessionBundle();
    }

    @Provides
    @Singleton
    public ProximityReceiver provideProximityReceiver() {
        // The receiver is created here like any other object, so every injection point shares this
        // instance.
        return new ProximityReceiver();
    }

    @Provides
    @Singleton
    public ExternalProviderActivateTokenBundle provideTokenBundle() {
        return new ExternalProviderActivateTokenBundle();
    }

    @Provides
    @Singleton
    public PurchaseBundle providePurchaseBundle() {
        return new PurchaseBundle();
    }

    @Provides
    @Singleton
    public ParkingBundle provideParkingBundle() {
        return new ParkingBundle();
    }

    @Provides
    @Singleton
    public CarBundle provideCarBundle() {
        return new CarBundle();
    }

    @Provides
    @Singleton
    public MapManager provideMapManager() {
        return new MapManager();
    }

    @Provides
    @Singleton
    public RegExpsesManager provideRegExpsesManager() {
        return new RegExpsesManager();
    }

    @Provides
    @Singleton
    public ChargingHistoryPickerViewmodel provideChargingHistoryPickerViewModel() {
        return new ChargingHistoryPickerViewmodel();
    }

    @Provides
    @Singleton
    public ImagesGalleryBundle provideImagesGalleryBundle() {
        return new ImagesGalleryBundle();
    }

    @Provides
    @Singleton
    public RfidBundle provideRfidBundle() {
        return new RfidBundle();
    }

    @Provides
    @Singleton
    public RoamingManager provideRoamingManager(EmobilitiApi api) {
        // Built on the shared EmobilitiApi.
        return new RoamingManager(api);
    }

    @Provides
    @Singleton
    public RoamingSettings provideRoamingSettings(RoamingManager manager) {
        // Receives the RoamingManager singleton above, so settings and manager share one instance.
        return new RoamingSettings(manager);
    }

    @Provides
    @Singleton
    public AddressBundle provideAddressBundle() {
        return new AddressBundle();
    }

    @Provides
    @Singleton
    public SelectedCityBundle provideSelectedCityBundle() {
        return new SelectedCityBundle();
    }

    @Provides
    @Singleton
    public ParkingZoneBundle provideParkingZoneBundle() {
        return new ParkingZoneBundle();
    }

    @Provides
    @Singleton
    public ProductBundle provideProductBundle() {
        return new ProductBundle();
    }


    @Provides
    @Singleton
    public OrderBundle provideOrderBundle() {
        return new OrderBundle();
    }

    // endregion

    @Provides
    @Singleton
    public NavigationManager provideNavigationManager() {
        // Has no inputs and is shared as one instance.
        return new NavigationManager();
    }

    //region Caches

    @Provides
    @Singleton
    public UserCarCache provideUserCarCache(EmobilitiApi api) {
        // Each cache in this region except UserParkingDebtCache takes EmobilitiApi, so building
        // one builds the API chain.
        return new UserCarCache(api);
    }

    @Provides
    @Singleton
    public AccountingInfoCache provideAccountingInfoCache(EmobilitiApi api) {
        return new AccountingInfoCache(api);
    }

    @Provides
    @Singleton
    public DebitCardCache provideDebitCardCache(EmobilitiApi api) {
        return new DebitCardCache(api);
    }

    @Provides
    @Singleton
    public UserDebtCache provideUserDebtCache(EmobilitiApi api) {
        return new UserDebtCache(api);
    }

    @Provides
    @Singleton
    public UserParkingDebtCache provideUserParkingDebtCache() {
        // Takes no inputs. That lets it be an input of getEmobilitiApi without a cycle through the
        // API.
        return new UserParkingDebtCache();
    }

    @Provides
    @Singleton
    public RfidCache provideRfidCache(EmobilitiApi api) {
        return new RfidCache(api);
    }

    //endregion
}
