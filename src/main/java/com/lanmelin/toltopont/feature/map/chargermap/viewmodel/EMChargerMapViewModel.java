/*
 * Backs the charger map screen. It gives the layout its navigation commands and bindable flags,
 * and it decides which single info banner the map shows. Private boolean flags record conditions
 * such as being offline, owing a debt, missing billing data or having an unread announcement. They
 * are fed by connection events, by cache and manager streams subscribed in the constructor and
 * init, and by public update methods called from outside. Each flag setter, when its value
 * changes, calls updateInfoBannerType, which picks the first true condition in a fixed priority
 * order and writes that type into the shared MapInfoBannerViewModel.
 */
package com.lanmelin.toltopont.feature.map.chargermap.viewmodel;

import android.content.res.Resources;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel;
import com.lanmelin.toltopont.feature.map.banner.MapInfoType;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.FirebaseConnectionObserver;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.subscription.FirebaseUserSubscriptionPlan;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.managers.whatsnew.WhatsNewManager;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.model.pojo.PlateNumberData;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.rfid.EmobilitiRfidOrderUIStatus;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class EMChargerMapViewModel extends InitializableViewModel {
    final EmobilitiApi api;

    final boolean isDark;
    final Resources resources;

    final Command navigateToVote;
    final UserCarCache userCarCache;
    final FeatureFlagsCache featureFlagsCache;
    final UpdatesManager updatesManager;
    final WhatsNewManager whatsNewManager;
    final UserManager userManager;
    final ImportantAnnouncementManager importantAnnouncementManager;
    final AccountingInfoCache accountingInfoCache;
    final DebitCardCache debitCardCache;
    final RfidCache rfidCache;
    final SubscriptionCache subscriptionCache;

    final Command navigateToNotifications;
    final Command openBottomSheet;
    final Command navigateToSearch;
    final Command navigateToFilters;
    final Command navigateToLegends;
    final Command navigateToShop;
    final Command navigateToCitySearch;
    final Command navigateToCurrentLocation;
    final Command navigateToChargingHistory;
    final Command navigateToSignInCommand;
    final Command navigateToAccountingCommand;
    final Command navigateToBankCardCommand;
    final Command navigateToAddCarCommand;
    final Command navigateToParkingDebtCommand;
    final Command navigateToWhatsNewCommand;
    final Command navigateToRfidCommand;
    final Command navigateToImportantAnnouncementCommand;
    final Command navigateToSubscriptions;

    final Command filterEmobiChargers;

    final Disposable networkConnectionDisposable;

    /**
     * Mirrors the locations manager's emobiliti-only filter; the callback attached in the
     * constructor pushes every change of this value back to the manager.
     */
    final ObservableBoolean mobilitiMode = new ObservableBoolean();
    /**
     * Starts true and is refreshed from the locations manager after each mobilitiMode change, so
     * the view can show whether non-default filters are active.
     */
    final ObservableBoolean defaultFiltersOn = new ObservableBoolean(true);
    final ObservableBoolean hasNewNotifications = new ObservableBoolean(false);
    final ObservableBoolean isUserLogged = new ObservableBoolean(false);
    final ObservableBoolean isFollowing = new ObservableBoolean(false);

    /**
     * One banner view model is kept for the lifetime of this object; its info type is changed in
     * place rather than the instance being replaced.
     */
    final ObservableField<MapInfoBannerViewModel> mapInfoBannerViewModel = new ObservableField<>();
    final ObservableField<ActiveParkingSessionViewModel> activeParkingSessionViewModel = new ObservableField<>();

    /**
     * Banner conditions, read only by updateInfoBannerType and written through their own update
     * methods so that a change leads to a single recompute.
     */
    private boolean isOffline = false;
    private boolean hasDebt = false;
    private boolean hasParkingDebt = false;
    private boolean isSeasonalVoteVisible = false;
    private boolean isDbRefreshVisible = false;
    private boolean shouldUserSignIn = false;
    private boolean isAccountingMissing = false;
    private boolean isBankCardMissing = false;
    private boolean isRfidMissing = false;
    private boolean isSubscriptionInfoVisible = false;
    private boolean isSubscriptionExpiresVisible = false;
    private boolean isBankCardExpiresVisible = false;
    private boolean isWhatCarVisible = false;
    private boolean isWhatsNewVisible = false;
    private boolean hasImportantAnnouncement = false;

    /**
     * Filled by the inject call at the start of the constructor; the login handler registered in
     * init reads it and writes it back.
     */
    @Inject
    CurrentEvignetteBundle evignetteBundle;

    public EMChargerMapViewModel(
            EMMainActivity activity,
            EmobilitiApi api,
            LocationsManager locationsManager,
            WhatsNewManager whatsNewManager,
            boolean isDark,
            Command navigateToFilters,
            Command openBottomSheet,
            Command navigateToCurrentLocation,
            Command navigateToSearch,
            Command navigateToLegends,
            Command navigateToShop,
            Command navigateToNotifications,
            Command reloadMapIcons,
            Command navigateToCitySearch,
            Command navigateToVoteCommand,
            Command navigateToChargingHistory,
            Command navigateToSignInCommand,
            Command navigateToAccountingCommand,
            Command navigateToBankCardCommand,
            Command navigateToRfidCommand,
            Command subscriptionsCommand,
            Command importantAnnouncementCommand,
            Command navigateToAddCarCommand,
            Command navigateToParkingDebtCommand,
            Command navigateToWhatsNewCommand,
            Command parkingSessionCommand,
            UserCarCache userCarCache,
            FeatureFlagsCache featureFlagsCache,
            SeasonalDataManager seasonalDataManager,
            UpdatesManager updatesManager,
            ImportantAnnouncementManager importantAnnouncementManager,
            UserManager userManager,
            AccountingInfoCache accountingInfoCache,
            DebitCardCache debitCardCache,
            RfidCache rfidCache,
            SubscriptionCache subscriptionCache,
            Resources resources
    ) {
        // Runs first so that evignetteBundle is set before init registers the login handler that
        // uses it.
        ToltopontApplication.appComponent.inject(this);

        this.api = api;

        this.isDark = isDark;
        this.resources = resources;

        // Clears the vote flag before opening the vote screen, so the banner moves on to the next
        // condition in priority order.
        this.navigateToVote = () -> {
            updateVoteVisibility(false);
            navigateToVoteCommand.execute();
        };
        this.userCarCache = userCarCache;
        this.featureFlagsCache = featureFlagsCache;
        this.updatesManager = updatesManager;
        this.whatsNewManager = whatsNewManager;
        this.userManager = userManager;
        this.importantAnnouncementManager = importantAnnouncementManager;
        this.accountingInfoCache = accountingInfoCache;
        this.debitCardCache = debitCardCache;
        this.rfidCache = rfidCache;
        this.subscriptionCache = subscriptionCache;

        this.navigateToNotifications = navigateToNotifications;
        this.openBottomSheet = openBottomSheet;
        this.navigateToSearch = navigateToSearch;
        this.navigateToFilters = navigateToFilters;
        this.navigateToLegends = navigateToLegends;
        this.navigateToShop = navigateToShop;
        this.navigateToCitySearch = navigateToCitySearch;
        this.navigateToCurrentLocation = navigateToCurrentLocation;
        this.navigateToChargingHistory = navigateToChargingHistory;
        this.navigateToSignInCommand = navigateToSignInCommand;
        this.navigateToAccountingCommand = navigateToAccountingCommand;
        this.navigateToBankCardCommand = navigateToBankCardCommand;
        this.navigateToAddCarCommand = navigateToAddCarCommand;
        this.navigateToParkingDebtCommand = navigateToParkingDebtCommand;
        this.navigateToWhatsNewCommand = navigateToWhatsNewCommand;
        this.navigateToRfidCommand = navigateToRfidCommand;
        // Marks the banner as opened and stores the current announcement keys before navigating.
        // The opened marker excludes the announcement in updateInfoBannerType, and the stored keys
        // make the next loaded event compare equal and keep the flag off.
        this.navigateToImportantAnnouncementCommand = () -> {
            importantAnnouncementManager.isImportantAnnouncementBannerOpened = true;
            updateHasImportantAnnouncement(false);
            SettingsHelper.setAnnouncementKeys(importantAnnouncementManager.announcementKeys);
            importantAnnouncementCommand.execute();
        };
        // The shown time is saved and the flag cleared only when the current banner type is
        // SubscriptionInfo; from any other banner type this just navigates.
        this.navigateToSubscriptions = () -> {
            if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.SubscriptionInfo) {
                SettingsHelper.setSubscriptionInfoShowedDateTime();
                updateSubscriptionInfoVisibility(false);
            }
            subscriptionsCommand.execute();
        };

        // Acts on whichever type the banner currently shows. Each listed type sets a persistent
        // closed or seen marker on its owner and clears its flag, which triggers a recompute that
        // falls through to the next eligible condition. Any other type, such as NoInternet or
        // Warning, is set to None directly without clearing a flag, so the next recompute can
        // bring it back.
        Command closeBannerCommand = () -> {
            if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.Vote) {
                seasonalDataManager.userAlreadyVoted();
                updateVoteVisibility(false);
            } else if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.NoAccounting) {
                accountingInfoCache.isAccountingInfoBannerClosed = true;
                updateAccountingBannerVisibility(false);
            } else if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.NoCard) {
                debitCardCache.isBankCardInfoBannerClosed = true;
                updateBankCardBannerVisibility(false);
            } else if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.NoPhysicalKey) {
                rfidCache.isRfidInfoBannerClosed = true;
                updateRfidBannerVisibility(false);
            } else if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.SubscriptionInfo) {
                // Besides the closed marker, the shown time is saved; init compares it against a
                // 30-day interval when the subscription list is empty.
                SettingsHelper.setSubscriptionInfoShowedDateTime();
                subscriptionCache.isSubscriptionInfoBannerClosed = true;
                updateSubscriptionInfoVisibility(false);
            } else if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.SubscriptionExpires) {
                subscriptionCache.isSubscriptionExpiresBannerClosed = true;
                updateSubscriptionExpiresVisibility(false);
            } else if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.CardExpires) {
                // The stored list of expiring cards is emptied as well as the banner being marked
                // closed.
                debitCardCache.clearBankCardExpiresList();
                debitCardCache.isBankCardExpiresBannerClosed = true;
                updateBankCardExpiresVisibility(false);
            } else if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.WhatYourCar) {
                userCarCache.isWhatCarInfoBannerClosed = true;
                updateWhatCarBannerVisibility(false);
            } else if (mapInfoBannerViewModel.get().getInfoType() == MapInfoType.WhatsNew) {
                whatsNewManager.setSeenWhatsNew();
                updateWhatsNewBannerVisibility(false);
            } else {
                mapInfoBannerViewModel.get().setInfoType(MapInfoType.None);
            }
        };
        // Starts as None; the real type comes from the first recompute triggered by the flag
        // updates below. The vote, subscription and announcement actions passed here are the
        // wrappers built above, so tapping them also clears their flags.
        mapInfoBannerViewModel.set(new MapInfoBannerViewModel(
                MapInfoType.None, resources, isDark, closeBannerCommand,
                navigateToChargingHistory, navigateToVote, navigateToSignInCommand,
                navigateToAccountingCommand, navigateToBankCardCommand, navigateToRfidCommand,
                navigateToSubscriptions, navigateToImportantAnnouncementCommand, navigateToAddCarCommand,
                navigateToWhatsNewCommand, navigateToParkingDebtCommand));
        // Built with the activity and the parking-session command; this class only exposes it for
        // binding.
        activeParkingSessionViewModel.set(new ActiveParkingSessionViewModel(activity, resources, parkingSessionCommand));

        // Set before the callback is attached, so the initial value causes no filter change and no
        // icon reload.
        mobilitiMode.set(locationsManager.getEmobilitiOnly());
        // On each toggle from the UI, this applies the filter to the locations manager, re-reads
        // whether the filters are now default, then reloads the map icons so the markers match the
        // new filter.
        mobilitiMode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                locationsManager.filterEmobilitiOnly(mobilitiMode.get());
                defaultFiltersOn.set(locationsManager.areFiltersDefault());
                reloadMapIcons.execute();
            }
        });

        hasNewNotifications.set(false);

        // Flips the manager's flag directly without touching mobilitiMode, so the callback above,
        // and with it the icon reload, does not run from here.
        filterEmobiChargers = () -> {
            locationsManager.filterEmobilitiOnly(!locationsManager.getEmobilitiOnly());
        };

        // Each connection event sets the offline flag to the negation of connected, and offline
        // outranks every other banner. Errors are only printed.
        networkConnectionDisposable = FirebaseConnectionObserver.connectionStateEvent.subscribe(
                connected -> updateOfflineBannerVisibility(!connected),
                throwable -> throwable.printStackTrace());
        disposables.add(networkConnectionDisposable);

        // The vote flag is read once at construction; after that only the vote and close commands
        // change it.
        updateVoteVisibility(seasonalDataManager.shouldShowVoteMessage());

        // init runs last because its flag updates call updateInfoBannerType, which dereferences
        // the banner view model created above.
        init();
    }

    @Override
    public void init() {
        // Brings the sign-in flag in line with the current login state before any login events
        // arrive.
        updateSignInBannerVisibility();
        disposables.add(userManager.EventUserLoggedIn.register((user) -> {
            updateSignInBannerVisibility();
            isUserLogged.set(true);

            // On login, the evignette data is filled from the stored plate number. A missing
            // bundle value is replaced with a new object, but the bundle is written only when
            // plate data exists.
            EvignetteInfos evignetteInfos = evignetteBundle.getEvignetteInfos();

            if (evignetteInfos == null) {
                evignetteInfos = new EvignetteInfos();
            }

            PlateNumberData plateNumberData = SettingsHelper.getPlateNumberData();

            if (plateNumberData != null) {
                evignetteInfos.setEvignetteCategory(plateNumberData.getEvignetteCategory());
                evignetteInfos.setLicensePlateNumber(plateNumberData.getLicensePlateNumber());
                evignetteInfos.setCountry(plateNumberData.getCountry());
                evignetteBundle.setEvignetteInfos(evignetteInfos);
            }
        }));
        disposables.add(userManager.EventUserLoggedOut.register(r -> {
            updateSignInBannerVisibility();
            isUserLogged.set(false);
        }));
        // The login events only cover later logins, so the current state is copied here.
        if (userManager.isLoggedIn()) {
            isUserLogged.set(true);
        }
        // skip(1) drops the first emission of each cache list, so these banners react only to
        // later emissions; an empty list marks the item as missing and makes its banner eligible.
        disposables.add(accountingInfoCache.getCachedValueList().skip(1)
                .subscribe(accountings -> updateAccountingBannerVisibility(accountings.isEmpty()), CrashReport::ReportException));
        disposables.add(debitCardCache.getCachedValueList().skip(1)
                .subscribe(cards -> updateBankCardBannerVisibility(cards.isEmpty()), CrashReport::ReportException));
        // blockingFirst waits for the flag's first value and falls back to false if the stream
        // completes empty; the car subscription is made only if the feature is on when init runs.
        if (featureFlagsCache.getUserCarFeatureTurnOn().blockingFirst(false)) {
            disposables.add(userCarCache.getCachedValueList().skip(1)
                    .subscribe(userCars -> updateWhatCarBannerVisibility(userCars.isEmpty()), CrashReport::ReportException));
        }
        updateWhatsNewBannerVisibility(whatsNewManager.getShouldShowWhatsNew());
        disposables.add(rfidCache.getCachedValueList().skip(1).subscribe(rfids -> {
            // With zero or one key, the order status is fetched asynchronously. A null status
            // leaves the flag unchanged, HAS_ORDER hides the banner and any other status shows it.
            // Two or more keys always hide it. Example: one key with status HAS_ORDER gives
            // isRfidMissing false.
            if (rfids.size() <= 1) {
                rfidCache.getRfidsOrdersStatus(status -> {
                    if (status != null) {
                        updateRfidBannerVisibility(status != EmobilitiRfidOrderUIStatus.HAS_ORDER);
                    }
                });
            } else {
                updateRfidBannerVisibility(false);
            }
        }, CrashReport::ReportException));
        // Unlike the lists above, no emission is skipped here; any non-empty expiry list makes the
        // card-expiry banner eligible.
        disposables.add(debitCardCache.getCachedBankCardExpires()
                .subscribe(expires -> updateBankCardExpiresVisibility(!expires.isEmpty()), CrashReport::ReportException));
        disposables.add(subscriptionCache.getCachedSubStatuses().subscribe(subscriptions -> {
            if (!subscriptions.isEmpty()) {
                // Only plans with a period start and auto-renew off are checked. Each one
                // overwrites the flag, so the last such plan in the list decides.
                for (FirebaseUserSubscriptionPlan subscription : subscriptions) {
                    if (subscription.getDetails().getCurrentPeriodStart() != null &&
                            !subscription.getDetails().isAutoRenew()) {
                        long diff = UIParserUtil.parseUtcDate(subscription.getDetails().getCurrentPeriodEnd()).getTime() -
                                Calendar.getInstance().getTime().getTime();
                        // toDays truncates toward zero. Example: a period end 5 days 20 hours
                        // ahead gives daysLeft 5 and shows the banner; 6 days 1 hour ahead gives 6
                        // and hides it; 10 hours past the end truncates to 0 and still shows it.
                        long daysLeft = TimeUnit.MILLISECONDS.toDays(diff);
                        updateSubscriptionExpiresVisibility(daysLeft >= 0 && daysLeft <= 5);
                    }
                }
            } else if (userManager.isLoggedIn()) {
                // A stored value of 0 means the info was never shown. Example: shown 29 days 23
                // hours ago gives daysDiff 29 and keeps it hidden, while 30 days or more shows it
                // again.
                long dateTime = SettingsHelper.getSubscriptionInfoShowedDateTime();

                long diff = Calendar.getInstance().getTime().getTime() - dateTime;
                long daysDiff = TimeUnit.MILLISECONDS.toDays(diff);

                updateSubscriptionInfoVisibility(dateTime == 0 || daysDiff >= 30);
            }
        }, CrashReport::ReportException));
        disposables.add(importantAnnouncementManager.isLoadedInSubject
                .subscribe(isLoaded -> {
                    // Decides only once announcements have loaded. If no keys are stored and there
                    // is at least one announcement, the banner shows. Keys equal to the stored
                    // ones hide it, since they were saved when the user opened it. Otherwise any
                    // announcement shows it. Example: stored keys that differ from the current
                    // ones, with a non-empty list, show the banner.
                    if (isLoaded) {
                        if (SettingsHelper.getAnnouncementKeys() == null &&
                            !importantAnnouncementManager.announcements.isEmpty()) {
                            updateHasImportantAnnouncement(true);
                        } else if (importantAnnouncementManager.announcementKeys.equals(SettingsHelper.getAnnouncementKeys())) {
                            updateHasImportantAnnouncement(false);
                        } else if (!importantAnnouncementManager.announcements.isEmpty()) {
                            updateHasImportantAnnouncement(true);
                        } else {
                            updateHasImportantAnnouncement(false);
                        }
                    }
                }, CrashReport::ReportException));
    }

    /**
     * Picks exactly one banner by the first match in this order. Example: if offline and a missing
     * bank card are both true, the result is NoInternet; once back online, NoCard appears unless
     * its closed marker is set. Closed and seen markers are checked here, not in the setters, so a
     * flag can stay true while its banner is suppressed.
     */
    private void updateInfoBannerType() {
        if (isOffline) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.NoInternet);
        } else if (hasDebt) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.Warning);
        } else if (hasParkingDebt) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.ParkingDebt);
        } else if (hasImportantAnnouncement && !importantAnnouncementManager.isImportantAnnouncementBannerOpened) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.ImportantAnnouncement);
        } else if (isDbRefreshVisible) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.DbRefresh);
        } else if (isSeasonalVoteVisible) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.Vote);
        } else if (shouldUserSignIn) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.SignIn);
        } else if (isAccountingMissing && !accountingInfoCache.isAccountingInfoBannerClosed) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.NoAccounting);
        } else if (isBankCardMissing && !debitCardCache.isBankCardInfoBannerClosed) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.NoCard);
        } else if (isRfidMissing && !rfidCache.isRfidInfoBannerClosed) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.NoPhysicalKey);
        } else if (isSubscriptionInfoVisible && !subscriptionCache.isSubscriptionInfoBannerClosed) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.SubscriptionInfo);
        } else if (isSubscriptionExpiresVisible && !subscriptionCache.isSubscriptionExpiresBannerClosed) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.SubscriptionExpires);
        } else if (isBankCardExpiresVisible && !debitCardCache.isBankCardExpiresBannerClosed) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.CardExpires);
        } else if (isWhatCarVisible && !userCarCache.isWhatCarInfoBannerClosed) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.WhatYourCar);
        } else if (isWhatsNewVisible && whatsNewManager.getShouldShowWhatsNew()) {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.WhatsNew);
        } else {
            mapInfoBannerViewModel.get().setInfoType(MapInfoType.None);
        }

        // The field keeps the same instance, and ObservableField.set does not notify for an
        // unchanged reference, so this call is what makes the bound views re-read the type.
        mapInfoBannerViewModel.notifyChange();
    }

    /**
     * Called from outside this class; like the private setters, it skips the recompute when the
     * value is unchanged.
     */
    public void updateHasDebt(boolean hasDebt) {
        if (this.hasDebt != hasDebt) {
            this.hasDebt = hasDebt;

            updateInfoBannerType();
        }
    }

    public void updateHasParkingDebt(boolean hasParkingDebt) {
        if (this.hasParkingDebt != hasParkingDebt) {
            this.hasParkingDebt = hasParkingDebt;

            updateInfoBannerType();
        }
    }

    /**
     * No equality check, so every loaded event recomputes the banner even when the value is the
     * same.
     */
    public void updateHasImportantAnnouncement(boolean hasImportantAnnouncement) {
        this.hasImportantAnnouncement = hasImportantAnnouncement;
        updateInfoBannerType();
    }

    private void updateDbRefreshVisibility(boolean isDbRefreshVisible) {
        if (this.isDbRefreshVisible != isDbRefreshVisible) {
            this.isDbRefreshVisible = isDbRefreshVisible;

            updateInfoBannerType();
        }
    }

    private void updateVoteVisibility(boolean isSeasonalVoteVisible) {
        if (this.isSeasonalVoteVisible != isSeasonalVoteVisible) {
            this.isSeasonalVoteVisible = isSeasonalVoteVisible;

            updateInfoBannerType();
        }
    }

    private void updateOfflineBannerVisibility(boolean isOffline) {
        if (this.isOffline != isOffline) {
            this.isOffline = isOffline;

            updateInfoBannerType();
        }
    }

    /**
     * The flag is out of step exactly when it equals the login state. Example: flag false while
     * logged out (false) sets it to true and recomputes; flag false while logged in changes
     * nothing.
     */
    private void updateSignInBannerVisibility() {
        if (shouldUserSignIn == userManager.isLoggedIn()) {
            shouldUserSignIn = !userManager.isLoggedIn();

            updateInfoBannerType();
        }
    }

    private void updateAccountingBannerVisibility(boolean isAccountingMissing) {
        if (this.isAccountingMissing != isAccountingMissing) {
            this.isAccountingMissing = isAccountingMissing;

            updateInfoBannerType();
        }
    }

    private void updateBankCardBannerVisibility(boolean isBankCardMissing) {
        if (this.isBankCardMissing != isBankCardMissing) {
            this.isBankCardMissing = isBankCardMissing;

            updateInfoBannerType();
        }
    }

    private void updateRfidBannerVisibility(boolean isRfidMissing) {
        if (this.isRfidMissing != isRfidMissing) {
            this.isRfidMissing = isRfidMissing;

            updateInfoBannerType();
        }
    }

    private void updateSubscriptionInfoVisibility(boolean isSubscriptionInfoVisible) {
        if (this.isSubscriptionInfoVisible != isSubscriptionInfoVisible) {
            this.isSubscriptionInfoVisible = isSubscriptionInfoVisible;

            updateInfoBannerType();
        }
    }

    private void updateSubscriptionExpiresVisibility(boolean isSubscriptionExpiresVisible) {
        if (this.isSubscriptionExpiresVisible != isSubscriptionExpiresVisible) {
            this.isSubscriptionExpiresVisible = isSubscriptionExpiresVisible;

            updateInfoBannerType();
        }
    }

    private void updateBankCardExpiresVisibility(boolean isBankCardExpiresVisible) {
        if (this.isBankCardExpiresVisible != isBankCardExpiresVisible) {
            this.isBankCardExpiresVisible = isBankCardExpiresVisible;

            updateInfoBannerType();
        }
    }

    private void updateWhatCarBannerVisibility(boolean isWhatCarVisible) {
        if (this.isWhatCarVisible != isWhatCarVisible) {
            this.isWhatCarVisible = isWhatCarVisible;

            updateInfoBannerType();
        }
    }

    /**
     * Public so callers can change eligibility directly; updateInfoBannerType also requires
     * getShouldShowWhatsNew to still be true before it shows the banner.
     */
    public void updateWhatsNewBannerVisibility(boolean isWhatsNewVisible) {
        if (this.isWhatsNewVisible != isWhatsNewVisible) {
            this.isWhatsNewVisible = isWhatsNewVisible;

            updateInfoBannerType();
        }
    }

    public boolean isDark() { return isDark; }

    public ObservableBoolean getMobilitiMode() { return mobilitiMode; }

    public Command getNavigateToFilters() { return navigateToFilters; }

    public Command getNavigateToSearch() { return navigateToSearch; }

    public Command getNavigateToLegends() { return navigateToLegends; }

    public Command getNavigateToShop() { return navigateToShop; }

    public Command getNavigateToCurrentLocation() { return navigateToCurrentLocation; }

    public ObservableBoolean getDefaultFiltersOn() { return defaultFiltersOn; }

    public Command getNavigateToCitySearch() { return navigateToCitySearch; }

    /**
     * Written from outside and exposed for binding; nothing in this class reads it.
     */
    public void setIsFollowing(boolean following) {
        this.isFollowing.set(following);
    }

    public ObservableBoolean getIsFollowing() {
        return isFollowing;
    }

    /**
     * Shows the DbRefresh banner for five seconds, then hides it and resets the updates manager's
     * flag, with the timer result delivered on the main thread. If it is called again while the
     * banner shows, the first update does nothing and each timer clears the flag on its own, so
     * the earliest timer ends the banner.
     */
    public void startDbBannerTimer()
    {
        updateDbRefreshVisibility(true);
        disposables.add(io.reactivex.Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(delay -> {
            updateDbRefreshVisibility(false);
            updatesManager.resetUpdateFlag();
        }));
    }

    public ObservableField<MapInfoBannerViewModel> getMapInfoBannerViewModel() { return mapInfoBannerViewModel; }

    public ObservableField<ActiveParkingSessionViewModel> getActiveParkingSessionViewModel() {
        return activeParkingSessionViewModel;
    }

    /**
     * Set from the initial login check in init and from the login and logout events.
     */
    public ObservableBoolean getIsUserLogged() {
        return isUserLogged;
    }
}
