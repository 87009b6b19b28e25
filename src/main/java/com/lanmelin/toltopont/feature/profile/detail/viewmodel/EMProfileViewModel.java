/*
 * Backs the profile screen's data-bound view with observable labels, flags, card models and
 * navigation commands. The long init stores the caller's commands and builds the three
 * subscription card models, then injects dependencies. Only for a logged-in user does it go on to
 * fill labels and flags from Firebase listeners, the purchase-history API, and the subscription,
 * feature-flag and user-car caches. Each Rx subscription is added to the inherited disposables
 * container. refreshUserCar feeds the car list into a CarAdapter. setFilterCarPlugType reacts to a
 * new car id in the shared CarBundle by offering to replace the map's plug-type filter with that
 * car's AC and DC connectors.
 */
package com.lanmelin.toltopont.feature.profile.detail.viewmodel;

import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.feature.car.adapter.CarAdapter;
import com.lanmelin.toltopont.feature.car.decoration.CarCirclePagerIndicatorDecoration;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionsCardViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.model.pojo.PlugTypeOptions;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.car.CarTypesResponse;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EMProfileViewModel extends InitializableViewModel {

    @Inject
    LocationsManager locationsManager;
    @Inject
    FeatureFlagsCache featureFlagsCache;
    @Inject
    EmobilitiApi api;
    /**
     * Shared holder whose new-car id triggers the filter prompt in setFilterCarPlugType; both
     * dialog buttons set the id back to null, so a handled car is not offered again.
     */
    @Inject
    CarBundle carBundle;
    @Inject
    UserCarCache userCarCache;


    /**
     * Assigned only by the long init and read later inside subscription callbacks and the filter
     * dialog, so that init has to run before setFilterCarPlugType is used.
     */
    Resources resources;
    /**
     * Created in init with empty strings; the cache subscriptions later set the active card's name
     * and both cards' period text.
     */
    ActiveSubscriptionCardViewModel activeSubscriptionCardViewModel;
    ActiveRoamingSubscriptionCardViewModel activeRoamingSubscriptionCardViewModel;
    SubscriptionsCardViewModel subscriptionCardViewModel;

    /**
     * Supplied by the caller through init and exposed through getters for binding;
     * navigateToCarDetails has no getter and is instead handed to every CarAdapter built in
     * refreshUserCar.
     */
    Command navigateToRfidKeys;
    Command navigateToAccounting;
    Command navigateToChargingHistory;
    Command navigateToWebShop;
    Command navigateToCoupons;
    Command navigateToNotifications;
    Command navigateToPayment;
    Command navigateToStatistics;
    Command openSocialProfile;
    Command navigateToUserRatings;
    Command navigateToComments;
    Command navigateToGreenPower;
    Command navigateToEvignetteList;
    Command navigateToEvignette;
    Command navigateToAddCar;
    Command navigateToCarDetails;


    /**
     * Both labels stay null until a logged-in init sets the plain resource text; the Firebase
     * listeners then replace it with the same text plus a count.
     */
    final ObservableField<String> commentsCountLabel = new ObservableField<>();
    final ObservableField<String> ratingsCountLabel = new ObservableField<>();
    final ObservableField<String> userNumber = new ObservableField<>();
    /**
     * A new CarAdapter is set here on every emission of the user-car list rather than the existing
     * one being updated.
     */
    ObservableField<CarAdapter> adapter = new ObservableField<>();
    ObservableField<RecyclerView.ItemDecoration> itemDecoration = new ObservableField<>();

    final ObservableBoolean paymentIsMissing = new ObservableBoolean();
    final ObservableBoolean accountingIsMissing = new ObservableBoolean();
    final ObservableBoolean hasActiveSubscriptionPlan = new ObservableBoolean(false);
    final ObservableBoolean hasActiveRoamingSubscriptionPlan = new ObservableBoolean(false);
    final ObservableBoolean hasGreenPowerSubscriptionPlan = new ObservableBoolean(false);
    /**
     * Both start true so the empty state shows until data arrives; for a logged-out user they
     * never change.
     */
    final ObservableBoolean isEvignetteListEmpty = new ObservableBoolean(true);
    final ObservableBoolean isUserCarListEmpty = new ObservableBoolean(true);
    final ObservableBoolean isUserCarTurnOn = new ObservableBoolean(false);
    final ObservableBoolean statisticsFeatureTurnOn = new ObservableBoolean(false);

    final ObservableBoolean isDark = new ObservableBoolean();
    final ObservableField<String> name = new ObservableField<>();

    @Inject
    RfidCache rfidCache;

    @Inject
    SubscriptionCache subscriptionCache;

    /**
     * Order matters here: the commands, dark flag, name and card models are assigned before
     * injection and the login check, so a logged-out user still gets working cards and commands
     * but no cache, listener or decoration work.
     */
    public void init(UserManager userManager,
                     boolean isDark,
                     Resources resources,
                     Command navigateToPayment,
                     Command navigateToAccounting,
                     Command navigateToSubscriptionCard,
                     Command navigateToActiveSubscriptionCard,
                     Command navigateToActiveRoamingSubscriptionCard,
                     Command openSocialProfile,
                     Command navigateToRfidKeys,
                     Command navigateToChargingHistory,
                     Command navigateToWebShop,
                     Command navigateToNotifications,
                     Command navigateToCoupons,
                     String name,
                     Command navigateToUserRatings,
                     Command navigateToComments,
                     Command navigateToGreenPower,
                     Command navigateToEvignetteList,
                     Command navigateToEvignette,
                     Command navigateToAddCar,
                     Command navigateToCarDetails,
                     Command navigateToStatistics
    ) {
        this.navigateToCoupons = navigateToCoupons;
        this.navigateToNotifications = navigateToNotifications;
        this.navigateToRfidKeys = navigateToRfidKeys;
        this.isDark.set(isDark);
        this.name.set(name);
        this.navigateToPayment = navigateToPayment;
        this.navigateToAccounting = navigateToAccounting;
        this.openSocialProfile = openSocialProfile;
        this.navigateToChargingHistory = navigateToChargingHistory;
        this.navigateToWebShop = navigateToWebShop;
        this.navigateToUserRatings = navigateToUserRatings;
        this.navigateToComments = navigateToComments;
        this.navigateToGreenPower = navigateToGreenPower;
        this.navigateToEvignetteList = navigateToEvignetteList;
        this.navigateToEvignette = navigateToEvignette;
        this.navigateToAddCar = navigateToAddCar;
        this.navigateToCarDetails = navigateToCarDetails;
        this.navigateToStatistics = navigateToStatistics;
        this.resources = resources;

        // All three cards share the same dark flag; the name and period strings passed here are
        // overwritten by the subscriptions further down.
        subscriptionCardViewModel = new SubscriptionsCardViewModel(isDark, navigateToSubscriptionCard);
        activeSubscriptionCardViewModel = new ActiveSubscriptionCardViewModel(isDark, navigateToActiveSubscriptionCard, "", "");
        activeRoamingSubscriptionCardViewModel = new ActiveRoamingSubscriptionCardViewModel(isDark, navigateToActiveRoamingSubscriptionCard, "");

        // Fills the @Inject fields; initCaches and every subscription below read them, so this
        // call must stay ahead of them.
        ToltopontApplication.appComponent.inject(this);
        // Logged-out users leave here, so itemDecoration stays null and the statistics and
        // subscription flags keep their false defaults.
        if (!userManager.isLoggedIn())
            return;

        initCaches();
        commentsCountLabel.set(resources.getString(R.string.profile_my_comments));
        ratingsCountLabel.set(resources.getString(R.string.profile_reviews));

        userManager.subscribeToUserCommentedLocations(new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData result) {
                // The payload is cast to a list and only its size is used: 3 commented locations
                // give the label text followed by " (3)", while 0 gives the bare label.
                int size = ((ArrayList) (result.pData)).size();
                String label = size == 0 ? resources.getString(R.string.profile_my_comments) : (resources.getString(R.string.profile_my_comments) + " (" + size + ")");
                commentsCountLabel.set(label);
            }

            // A failure does nothing, so the label keeps the plain text set before the listener
            // was registered.
            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {

            }
        });

        userManager.subscribeForUserRatedPlaces(new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData result) {
                // Same rule as the comments label: 5 rated places give the reviews text followed
                // by " (5)", and none gives the bare text.
                int size = ((ArrayList) (result.pData)).size();
                String label = size == 0 ? resources.getString(R.string.profile_reviews) : (resources.getString(R.string.profile_reviews) + " (" + size + ")");
                ratingsCountLabel.set(label);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {

            }
        });

        // Only whether the purchase history is empty matters; on error CrashReport is called and
        // the flag keeps its last value, true if nothing arrived yet.
        disposables.add(
                api.getPurchaseHistory()
                        .subscribe(value -> {
                            if (value.isEmpty()) {
                                isEvignetteListEmpty.set(true);
                            } else {
                                isEvignetteListEmpty.set(false);
                            }
                        }, CrashReport::ReportException)
        );

        // A plan counts as active only when it is not the UNSET sentinel and has a non-empty name.
        // Only then is its name shown and the green-power flag taken from isGreenEnergy; otherwise
        // both flags are cleared.
        disposables.add(subscriptionCache.getCurrentPlan()
                .subscribe(subscriptionPlan -> {
                    if (subscriptionPlan != SubscriptionPlan.UNSET && subscriptionPlan.getName().length() != 0) {
                        activeSubscriptionCardViewModel.getName().set(subscriptionPlan.getName());
                        hasActiveSubscriptionPlan.set(true);
                        hasGreenPowerSubscriptionPlan.set(subscriptionPlan.isGreenEnergy());
                    } else {
                        hasActiveSubscriptionPlan.set(false);
                        hasGreenPowerSubscriptionPlan.set(false);
                    }
                }));

        // Roaming follows the same rule as the main plan: not UNSET and a non-empty name.
        disposables.add(subscriptionCache.getCurrentRoamingPlan()
                .subscribe(roamingPlan -> {
                    if (roamingPlan != SubscriptionPlan.UNSET && roamingPlan.getName().length() != 0) {
                        hasActiveRoamingSubscriptionPlan.set(true);
                    } else {
                        hasActiveRoamingSubscriptionPlan.set(false);
                    }
                }));

        // The statuses emission only acts as a trigger: an empty list is ignored, and the periods
        // are read from the cache's stored user plans, each one only when present.
        disposables.add(
                subscriptionCache
                        .getCachedSubStatuses()
                        .subscribe(statuses -> {
                            if (statuses.isEmpty())
                                return;
                            if (subscriptionCache.getUserSubscriptionPlan() != null) {
                                // Each UTC date string is parsed to a Date, turned into epoch
                                // milliseconds and formatted again for display, then joined as
                                // "start - end". An exception thrown here reaches CrashReport
                                // through the error handler and ends this subscription.
                                Date startDate = UIParserUtil.parseUtcDate(subscriptionCache.getUserSubscriptionPlan().getDetails().getCurrentPeriodStart());
                                long start = startDate.getTime();
                                String startStr = UIParserUtil.parseDateFromEpochMillisecs(start);

                                Date endDate = UIParserUtil.parseUtcDate(subscriptionCache.getUserSubscriptionPlan().getDetails().getCurrentPeriodEnd());
                                long end = endDate.getTime();
                                String endStr = UIParserUtil.parseDateFromEpochMillisecs(end);

                                activeSubscriptionCardViewModel.getPeriod().set(startStr + " - " + endStr);
                            }
                            if (subscriptionCache.getUserRoamingSubscriptionPlan() != null) {

                                Date startDate = UIParserUtil.parseUtcDate(subscriptionCache.getUserRoamingSubscriptionPlan().getDetails().getCurrentPeriodStart());
                                long start = startDate.getTime();
                                String startStr = UIParserUtil.parseDateFromEpochMillisecs(start);

                                Date endDate = UIParserUtil.parseUtcDate(subscriptionCache.getUserRoamingSubscriptionPlan().getDetails().getCurrentPeriodEnd());
                                long end = endDate.getTime();
                                String endStr = UIParserUtil.parseDateFromEpochMillisecs(end);

                                activeRoamingSubscriptionCardViewModel.getPeriod().set(startStr + " - " + endStr);
                            }
                        }, CrashReport::ReportException));

        rfidCache.init();
        // Subscribes to the car list when the user-car feature flag is on.
        refreshUserCar();


        // blockingFirst(false) waits for the flag's first value, falling back to false if the
        // source completes empty; the result is read once and later flag changes are not followed.
        if (featureFlagsCache.getStatisticsFeatureTurnOn().blockingFirst(false)) {
            statisticsFeatureTurnOn.set(true);
        } else {
            statisticsFeatureTurnOn.set(false);
        }

        // Created only on the logged-in path, with the same dark flag as the cards.
        itemDecoration.set(new CarCirclePagerIndicatorDecoration(isDark));
    }


    /**
     * The no-argument init only re-checks the caches; it sets up no labels, commands or
     * subscriptions.
     */
    @Override
    public void init() {
        initCaches();
    }

    /**
     * The subscription cache is initialised only when its first emitted plan list is empty. The
     * user-car cache is initialised only when that feature is on and the cached car types have no
     * by-brand data. A fresh CarTypesResponse serves as the default when the source is empty, so
     * an empty source also leads to init.
     */
    private void initCaches() {
        if (subscriptionCache.getCachedPlans().blockingFirst().isEmpty())
            subscriptionCache.init();

        if (featureFlagsCache.getUserCarFeatureTurnOn().blockingFirst(false)){
            if (userCarCache.getCachedCar().blockingFirst(new CarTypesResponse()).getCarTypesByBrand() == null)
                userCarCache.init();
        }

    }

    /**
     * Each call adds another subscription to disposables next to any earlier ones. Nothing happens
     * while the user-car feature flag is off.
     */
    public void refreshUserCar() {
        if (featureFlagsCache.getUserCarFeatureTurnOn().blockingFirst(false)) {
            isUserCarTurnOn.set(true);
            disposables.add(userCarCache
                    .getCachedValueList()
                    .subscribe(userCars -> {
                        // Cars marked deleted are dropped: 3 cached cars with 1 deleted give an
                        // adapter of 2 and a non-empty list, while all deleted give an empty
                        // adapter.
                        List<UserCarResponse> carList = new ArrayList<>();
                        for (UserCarResponse userCar : userCars) {
                            if (!userCar.isDeleted())
                                carList.add(userCar);
                        }
                        adapter.set(new CarAdapter(carList, navigateToCarDetails));
                        // The flag follows whether the filtered result is empty.
                        if (!carList.isEmpty()){
                            isUserCarListEmpty.set(false);
                        } else {
                            isUserCarListEmpty.set(true);
                        }
                    })
            );
        }
    }


    //Szűrő beállítás
    public void setFilterCarPlugType(FragmentActivity activity) {

        // The null checks let this run even if injection has not happened; note this reads the
        // my-car flag, not the user-car flag used elsewhere.
        if (featureFlagsCache != null && featureFlagsCache.getMyCarFeatureTurnOn().blockingFirst(false)) {
            if (carBundle != null && carBundle.getNewCarId() != null && !carBundle.getNewCarId().isEmpty()) {
                disposables.add(
                        userCarCache
                                .getCachedValueList()
                                .subscribe(userCars -> {
                                    // Every cached car whose id matches the bundle's new id opens
                                    // its own yes/no dialog. Yes rewrites the plug filter from
                                    // that car, and either answer clears the id.
                                    if (!userCars.isEmpty()) {
                                        for (UserCarResponse userCar : userCars) {
                                            if (userCar.getId().equals(carBundle.getNewCarId())) {
                                                DialogBuilderHelper.showActionYesNoDialog(activity, resources.getString(R.string.car_new_car_title), resources.getString(R.string.car_new_car_added_message), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        // Clearing first means the filter ends with only
                                                        // this car's connectors enabled among the listed
                                                        // groups: an AC of Type2 and a DC of CCS leave just
                                                        // type2 and ccs on.
                                                        clearPlugTypeFilter();
                                                        setFilter(userCar.getAcConnectorType());
                                                        setFilter(userCar.getDcConnectorType());
                                                        carBundle.setNewCarId(null);
                                                    }
                                                }, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        carBundle.setNewCarId(null);
                                                    }
                                                });
                                            }
                                        }
                                    }
                                })
                );
            }
        }
    }

    /**
     * Switches off each listed plug group in LocationsManager, treating both IEC60309 variants as
     * a single group. It then repeats the user-car cache check done in initCaches.
     */
    private void clearPlugTypeFilter() {

        // Starting from none and adding both IEC60309 options builds one combined option set,
        // matching how setFilter enables them.
        PlugTypeOptions tipusok1 = PlugTypeOptions.none();
        tipusok1.updateWith(PlugTypeOptions.iec60309_3());
        tipusok1.updateWith(PlugTypeOptions.iec60309_5());
        locationsManager.filterPlugTypesSet(tipusok1, false);
        locationsManager.filterPlugTypesSet(PlugTypeOptions.type2(), false);
        locationsManager.filterPlugTypesSet(PlugTypeOptions.schuko(), false);
        locationsManager.filterPlugTypesSet(PlugTypeOptions.chademo(), false);
        locationsManager.filterPlugTypesSet(PlugTypeOptions.tesla(), false);
        locationsManager.filterPlugTypesSet(PlugTypeOptions.ccs(), false);

        if (featureFlagsCache.getUserCarFeatureTurnOn().blockingFirst(false)){
            if (userCarCache.getCachedCar().blockingFirst(new CarTypesResponse()).getCarTypesByBrand() == null)
                userCarCache.init();
        }
    }

    /**
     * Maps a connector type to its option group and enables it; both IEC60309 types enable the
     * same combined group. plugType must not be null, since switching on null throws
     * NullPointerException.
     */
    private void setFilter(PlugType plugType) {
        switch (plugType) {
            case IEC60309_3:
            case IEC60309_5:
                PlugTypeOptions tipusok1 = PlugTypeOptions.none();
                tipusok1.updateWith(PlugTypeOptions.iec60309_3());
                tipusok1.updateWith(PlugTypeOptions.iec60309_5());
                locationsManager.filterPlugTypesSet(tipusok1, true);
                break;
            case Type2:
                locationsManager.filterPlugTypesSet(PlugTypeOptions.type2(), true);
                break;
            case CCS:
                locationsManager.filterPlugTypesSet(PlugTypeOptions.ccs(), true);
                break;
            case CHAdeMO:
                locationsManager.filterPlugTypesSet(PlugTypeOptions.chademo(), true);
                break;
            case Tesla:
                locationsManager.filterPlugTypesSet(PlugTypeOptions.tesla(), true);
                break;
            case Schuko:
                locationsManager.filterPlugTypesSet(PlugTypeOptions.schuko(), true);
                break;
            // Any other plug type leaves the filter unchanged.
            default:
                break;
        }
    }



    public Command getNavigateToAccounting() {
        return navigateToAccounting;
    }

    public SubscriptionsCardViewModel getSubscriptionsCardViewModel() {
        return subscriptionCardViewModel;
    }

    public ActiveSubscriptionCardViewModel getActiveSubscriptionCardViewModel() {
        return activeSubscriptionCardViewModel;
    }

    public ActiveRoamingSubscriptionCardViewModel getActiveRoamingSubscriptionCardViewModel() { return activeRoamingSubscriptionCardViewModel; }

    public Command getNavigateToPayment() {
        return navigateToPayment;
    }


    public ObservableBoolean getPaymentIsMissing() {
        return paymentIsMissing;
    }


    public ObservableBoolean getAccountingIsMissing() {
        return accountingIsMissing;
    }


    public Command getOpenSocialProfile() {
        return openSocialProfile;
    }


    public Command getNavigateToRfidKeys() {
        return navigateToRfidKeys;
    }

    public Command getNavigateToChargingHistory() {
        return navigateToChargingHistory;
    }

    public Command getNavigateToWebShop() {
        return navigateToWebShop;
    }

    public Command getNavigateToCoupons() {
        return navigateToCoupons;
    }

    public Command getNavigateToNotifications() {
        return navigateToNotifications;
    }


    public Command getNavigateToStatistics (){return navigateToStatistics;}

    public ObservableField<String> getName() {
        return name;
    }

    public Command getNavigateToUserRatings() {
        return navigateToUserRatings;
    }

    public Command getNavigateToComments() {
        return navigateToComments;
    }

    public Command getNavigateToGreenPower() {
        return navigateToGreenPower;
    }

    public Command getNavigateToEvignette() {
        return navigateToEvignette;
    }

    public Command getNavigateToAddCar() {
        return navigateToAddCar;
    }

    public ObservableBoolean getIsEvignetteListEmpty() {
        return isEvignetteListEmpty;
    }

    public Command getNavigateToEvignetteList() {
        return navigateToEvignetteList;
    }

    public ObservableField<String> getCommentsCountLabel() {
        return commentsCountLabel;
    }

    public ObservableField<String> getRatingsCountLabel() {
        return ratingsCountLabel;
    }

    public ObservableBoolean getIsDark() {
        return isDark;
    }

    public ObservableBoolean getHasActiveSubscriptionPlan() {
        return hasActiveSubscriptionPlan;
    }


    /**
     * Set once during the logged-in init from the feature flag's first value.
     */
    public ObservableBoolean getStatisticsFeatureTurnOn() {
        return statisticsFeatureTurnOn;
    }
    public ObservableBoolean getHasActiveRoamingSubscriptionPlan() { return hasActiveRoamingSubscriptionPlan; }

    public ObservableBoolean getHasGreenPowerSubscriptionPlan() {
        return hasGreenPowerSubscriptionPlan;
    }

    public ObservableField<String> getUserNumber() {
        return userNumber;
    }

    /**
     * Holds null until the car list first emits, and stays null whenever the user-car feature flag
     * is off.
     */
    public ObservableField<CarAdapter> getAdapter() {
        return adapter;
    }

    /**
     * Replaces the observable holder itself rather than its value; later refreshUserCar emissions
     * set adapters into whichever holder is current.
     */
    public void setAdapter(ObservableField<CarAdapter> adapter) {
        this.adapter = adapter;
    }

    /**
     * Null for logged-out users, since only the logged-in path of init sets it.
     */
    public ObservableField<RecyclerView.ItemDecoration> getItemDecoration() {
        return itemDecoration;
    }

    public ObservableBoolean getIsUserCarListEmpty() {
        return isUserCarListEmpty;
    }

    /**
     * Only ever set to true, by refreshUserCar when the user-car feature flag is on; it is never
     * reset in this class.
     */
    public ObservableBoolean getIsUserCarTurnOn() {
        return isUserCarTurnOn;
    }
}
