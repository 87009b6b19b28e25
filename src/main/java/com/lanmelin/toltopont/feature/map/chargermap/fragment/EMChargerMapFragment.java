/*
 * Runs the overlay of the charger map screen: a location-details bottom sheet, an active-session
 * banner, a notification button and a seasonal snowfall toggle, bound to two view models through
 * data binding. Dependencies are injected in onAttach. onCreateView wires the views, the sheet
 * callback and the session listeners. onActivityCreated builds the navigation and action commands,
 * passes them to the view models and binds those models. onResume re-applies the recorded sheet
 * state and handles one-shot navigation requests. The fields holding the sheet state, visibility
 * and attachment are shared by these callbacks and the back-press handler. Subscriptions are
 * cleared when the view is destroyed and disposed when the fragment is.
 */
package com.lanmelin.toltopont.feature.map.chargermap.fragment;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;
import com.jetradarmobile.snowfall.SnowfallView;
import com.squareup.seismic.ShakeDetector;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EMChargerMapFragmentBinding;
import com.lanmelin.toltopont.feature.accounting.list.activity.EMAccountingActivity;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.map.banner.ActiveSessionHolderView;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerMapViewModel;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel;
import com.lanmelin.toltopont.feature.payment.activity.EMPaymentActivity;
import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargingStartFragment;
import com.lanmelin.toltopont.feature.settings.instructionviews.welcome.WelcomeXmasActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.WhatsNewActivity;
import com.lanmelin.toltopont.feature.subscriptions.home.activity.SubscriptionActivity;
import com.lanmelin.toltopont.feature.util.BackPressedHandler;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.NavigationUtil;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.command.BaseAuthentitcatedCommand;
import com.lanmelin.toltopont.model.command.BrowserCommand;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.command.DialogCommand;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand;
import com.lanmelin.toltopont.model.database_handlers.UpdatesManager;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.DebtManager;
import com.lanmelin.toltopont.model.managers.DialogManager;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSession;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.ImportantAnnouncementManager;
import com.lanmelin.toltopont.model.managers.vardata.SeasonalDataManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.whatsnew.WhatsNewManager;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.SubscriptionType;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;
import com.lanmelin.toltopont.storage.cache.UserDebtCache;

import icepick.Icepick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Registered with the host activity as its back-press handler in onCreateView, so the activity
 * asks this fragment first whether a back press is consumed by the bottom sheet.
 */
public class EMChargerMapFragment extends ChargingStartFragment implements BackPressedHandler {

    /**
     * Argument key whose value is a serializable Coordinates object; onResume moves the map to it
     * once and then removes the key.
     */
    public static final String REQUEST_NAV_TO_COORIDNATES = "REQUEST_NAV_TO_COORIDNATES";

    /**
     * Handles from event registrations, such as the user-logged-in event. They are disposed and
     * the list emptied in onDestroyView; onDestroy disposes any still live.
     */
    protected ArrayList<RegisteredObject> mSubs = new ArrayList<>();

    @Inject
    DebtManager debtManager;
    @Inject
    UserManager userManager;
    @Inject
    EmobilitiApi api;
    @Inject
    SubscriptionCache subscriptionCache;

    @Inject
    TranslationManager translationManager;
    @Inject
    ForceVersionUpdateMessageHolder forceMessage;
    @Inject
    LocationsManager locationsManager;

    @Inject
    FavouritesManager favouritesManager;
    @Inject
    NavigationManager navigationManager;
    @Inject
    CarBundle carBundle;
    @Inject
    CurrentLocationHolder currentLocationHolder;
    @Inject
    RoamingSettings roamingSettings;

    @Inject
    ChargingSessionBundle sessionBundle;

    @Inject
    AccountingInfoCache accountingInfoCache;
    @Inject
    WhatsNewManager whatsNewManager;
    @Inject
    SeasonalDataManager seasonalDataManager;
    @Inject
    DialogViewModelProvider viewModelProvider;
    @Inject
    FeatureFlagsCache featureFlagsCache;
    @Inject
    UserDebtCache userDebtCache;
    @Inject
    UserCarCache userCarCache;
    @Inject
    RfidCache rfidCache;
    @Inject
    DebitCardCache debitCardCache;
    @Inject
    UpdatesManager updateManager;
    @Inject
    ImportantAnnouncementManager importantAnnouncementManager;

    /**
     * Built in onActivityCreated and bound to the layout as "vm"; onDestroyView clears it but does
     * not null it.
     */
    private EMChargerMapViewModel mViewModel;

    private ActiveSessionHolderView activeSessionLayout;
    private ImageView notification;
    private TextView tvChargerNameOnBottomSheet;
    private TextView tvChargerAddressOnBottomSheet;
    private CoordinatorLayout bottomSheet;
    private LinearLayout chargersContainer;
    /**
     * Holds the active charging and parking session subscriptions. onDestroyView only clears it so
     * that the next onCreateView can add to it again, while onDestroy disposes it for good.
     */
    private CompositeDisposable activeSessionListener = new CompositeDisposable();
    /**
     * Obtained from the sheet view in onCreateView; all hide, collapse and expand calls go through
     * it.
     */
    private BottomSheetBehavior<CoordinatorLayout> behavior;
    /**
     * Created in onActivityCreated and set to null in onDestroyView, so every use is guarded by a
     * null check.
     */
    private EMLocationDetailsViewModel locationDetailsViewModel;

    private ImageButton btnSnowfall;
    private SnowfallView snowFallView;
    private ShakeDetector shakeDetector;

    /**
     * UI subscriptions such as clicks, debt state and database updates. It is cleared in
     * onDestroyView and never disposed, so it can be reused for the next view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Last state reported by the sheet callback. It stays -1 until the first report, which the
     * default branches of onResume and onBackPressed treat as no known state.
     */
    protected int bottomSheetState = -1;
    /**
     * True only between onResume and onPause; it gates the back handling, the emergency popup and
     * whether a database-update banner starts now or waits for the next resume.
     */
    boolean visible = false;
    /**
     * Saved and restored by name through Icepick. It is package-private so that the state helper
     * in the same package can read and assign it directly.
     */
    int selectedTab;

    private EMChargerMapFragmentBinding binding;
    private NavController navController;

    /**
     * Plain factory with no arguments; any REQUEST_NAV_TO_COORIDNATES argument has to be set by
     * the caller afterwards.
     */
    public static EMChargerMapFragment newInstance() {
        return new EMChargerMapFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding is kept in a field because onActivityCreated later assigns both view models
        // to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.e_m_charger_map_fragment, container, false);

        View view = binding.getRoot();
        bottomSheet = binding.getRoot().findViewById(R.id.location_details_bottom_sheet);
        tvChargerNameOnBottomSheet = bottomSheet.findViewById(R.id.charger_name);

        tvChargerAddressOnBottomSheet = bottomSheet.findViewById(R.id.charger_address);

        // The peek height depends on the measured heights of the name and address texts, so it is
        // recomputed whenever either one lays out again, for example when a longer name wraps to
        // two lines.
        tvChargerNameOnBottomSheet.addOnLayoutChangeListener((view1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateBottomSheetHeight());
        tvChargerAddressOnBottomSheet.addOnLayoutChangeListener((view1, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateBottomSheetHeight());

        // Handed to the navigation manager so other screens can close the details sheet; the null
        // check skips the call while the sheet behavior is not set up yet.
        Command closeDetailsCommand = () -> {
            if (behavior != null) hideBottomSheet();
        };
        Command openChargingCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_chargeOpActiveSessionDetailsFragment);
        Command openSessionListCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_activeSessionListFragment);
        // Given to the host activity. Any exception from changing the sheet state is printed and
        // swallowed, so the activity's call never fails.
        Command openSheetCommand = () -> {
            try {
                collapseBottomSheet();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        Command closeSheetCommand = () -> {
            try {
                hideBottomSheet();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        snowFallView = view.findViewById(R.id.snowfallView);
        btnSnowfall = view.findViewById(R.id.btn_snowfall);
        // Sets the icon and visibility before the click handler is attached, so the first frame
        // already matches the stored snowfall setting.
        setupSnowFallViews();

        btnSnowfall.setOnClickListener(v -> triggerSnowFallChanger());

        // The shown flag is stored before the welcome screen starts, so the message appears only
        // once even if the view is created again.
        if (seasonalDataManager.shouldShowXmasMessage()) {
            seasonalDataManager.setXmasWelcomeShowed();
            requireActivity().startActivity(new Intent(requireActivity().getApplicationContext(), WelcomeXmasActivity.class));
        }

        // On each login the user caches are filled again; the registration handle goes into mSubs
        // so it is released with the view.
        mSubs.add(userManager.EventUserLoggedIn.register(u -> initCaches()));

        behavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden. On a fresh fragment the details view model does not exist yet,
        // so only the behavior state changes here.
        hideBottomSheet();

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // In that case the exception is printed, and the state is not recorded because the
                // assignment comes after that call.
                try {
                    EMMainActivity activity = (EMMainActivity) requireActivity();

                    bottomSheetState = newState;

                    // Hidden sheet: the menu comes back and the selected location marker is
                    // cleared when needed. Any visible state instead hides the menu and refits the
                    // peek height.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        activity.showMenu();
                        activity.deselectCurrentLocationMarkerIfNecessary();
                    } else {
                        updateBottomSheetHeight();
                        activity.hideMenu();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The slide offset drives the details fade directly, for example 0.5 when halfway
                // up. Only offsets above 0.99 count as open.
                if (locationDetailsViewModel != null) {
                    locationDetailsViewModel.getAlpha().set(slideOffset);
                    // Treat the sheet as open once it is almost fully expanded
                    locationDetailsViewModel.getOpen().set(slideOffset > 0.99f);
                }
            }
        });

        // Runs when a logged-out user taps the notification button, showing the map login prompt
        // with the custom "need login" message.
        final BaseAuthentitcatedCommand loginRequiredCommand = new BaseAuthentitcatedCommand(requireActivity(), R.string.map_login_required);
        loginRequiredCommand.setCustomMessage(R.string.map_need_login);

        notification = (ImageView) view.findViewById(R.id.notification);
        // throttleFirst passes the first click and drops any others in the next 500 ms, so a
        // double tap opens the push history only once.
        disposables.add(RxView.clicks(notification)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    if (!userManager.isLoggedIn()) {
                        loginRequiredCommand.execute();
                    } else {
                        navController.navigate(R.id.action_EMChargerMapFragment_to_pushHistoryListFragment);
                    }
                }));

        // Filled in asynchronously. Until the API emits, isUserInFleet keeps its default of false,
        // so the shop opens normally during that time.
        disposables.add(api.isUserInFleet().subscribe(userOwnsOcpiCar -> isUserInFleet = userOwnsOcpiCar));

        navigationManager.setCloseLocationDetails(closeDetailsCommand);
        activeSessionLayout = view.findViewById(R.id.sessionHolder);
        activeSessionLayout.setNavigateToActivesSessionList(openSessionListCommand);
        activeSessionLayout.setNavigateToChargingSession(openChargingCommand);

        // The host has to be EMMainActivity; the cast throws ClassCastException for any other
        // activity.
        EMMainActivity activity = (EMMainActivity) getActivity();
        activity.setOpenBottomSheet(openSheetCommand);
        activity.setCloseBottomSheet(closeSheetCommand);

        activity.setBackPressedHandler(this);

        // Passed to the details view model in onActivityCreated as the container for the charger
        // list.
        chargersContainer = view.findViewById(R.id.chargerList);

        // These subscriptions go into activeSessionListener, which is cleared in onDestroyView and
        // disposed in onDestroy.
        registerSubscriptionListeners();

        return view;
    }

    /**
     * Called from the login event. blockingFirst blocks the calling thread until the plan cache
     * emits. Plans are fetched only when the cache is empty, while the car, accounting, debit
     * card, debt and RFID caches are always initialised again.
     */
    private void initCaches() {
        List<SubscriptionPlan> cached = subscriptionCache.getCachedPlans().blockingFirst();
        if(cached.isEmpty()) {
            subscriptionCache.init();
        }
        userCarCache.init();
        accountingInfoCache.init();
        debitCardCache.init();
        userDebtCache.init();
        rfidCache.init();
    }

    @Override
    public void onDestroyView() {
        // clear, not dispose, is used on both composites: a disposed CompositeDisposable disposes
        // anything added later, which would kill the subscriptions made when the view is created
        // again.
        disposables.clear();
        activeSessionListener.clear();
        for (RegisteredObject obj : mSubs) {
            if (obj != null && !obj.isDisposed()) {
                obj.dispose();
            }
        }
        mSubs.clear();
        // The details model is also destroyed and set to null here, so the plan subscription and
        // the onDestroy and onStop calls skip it from now on.
        if (mViewModel != null) mViewModel.onCleared();
        if (locationDetailsViewModel != null) {
            locationDetailsViewModel.onCleared();
            locationDetailsViewModel.onDestroy();
            locationDetailsViewModel = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores selectedTab from the saved bundle; it does nothing when the bundle is null.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // Command lambdas from onCreateView and below read this field, so it is set before any of
        // them can run.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        // When the main view model says the profile tab is selected, the screen goes straight to
        // the profile instead of staying on the map.
        if (((EMMainActivity) getActivity()).getMainViewModel().getProfileTabSelected()) {
            navController().navigate(R.id.action_EMChargerMapFragment_to_EMProfileFragment);
        }

        Command filtersCommand = () -> navController.navigate(R.id.action_EMChargerMapFragment_to_EMMapFiltersFragment);
        Command locationListCommand = () -> navController.navigate(R.id.action_EMChargerMapFragment_to_locationListFragment);
        Command legendsCommand = () -> navController.navigate(R.id.action_EMChargerMapFragment_to_legendsSheet);
        // Fleet users get an explanatory message instead of the shop; isUserInFleet comes from the
        // API call made in onCreateView.
        Command shopCommand = () -> {
            if (isUserInFleet) {
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.vignette_fleet_customer), getString(R.string.vignette_not_available_for_fleet));
            } else {
                navController.navigate(R.id.action_EMChargerMapFragment_to_shopHomeFragment);
            }
        };
        Command pushHistoryCommand = () -> navController.navigate(R.id.action_EMChargerMapFragment_to_pushHistoryListFragment);
        // Besides the activity, the host is also used as the dialog manager, so it has to
        // implement DialogManager.
        NavigateToChargerCommand navigateToChargerCommand = new NavigateToChargerCommand(getActivity(), (DialogManager) getActivity());

        BrowserCommand browserCommand = new BrowserCommand((AppCompatActivity) requireActivity(), "");
        Command streetViewCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_streetViewFragment);
        Command loginRequiredCommand = new BaseAuthentitcatedCommand(requireActivity(), R.string.map_login_required);
        Command openChargingCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_chargeOpActiveSessionDetailsFragment);
        Command opneRfidCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_chargeOpRfidStartChargingFragment);
        Command reportCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_reportFragment);


        // Builds the share text from the current location's name, street address and printable
        // coordinates, one per line. It then asks for a short deep link asynchronously and shares
        // the text with the link appended; a null link shows an error toast instead.
        Command shareCommand = () -> {
            Location loc = currentLocationHolder.getLocation();
            String text = loc.getName() + "\n" + loc.getStreetAddress() + "\n" + loc.getCoordinates().getPrintableCoordinates() + "\n";

            NavigationUtil.createFirebaseDeepLink(loc.getID(), loc, shortLink -> {
                if (shortLink != null) {
                    String textWithLink = text + shortLink;
                    Toast.makeText(requireActivity(), textWithLink, Toast.LENGTH_LONG).show();
                    NavigationUtil.shareText(textWithLink, requireActivity());
                } else {
                    Toast.makeText(requireActivity(), "Error sharing", Toast.LENGTH_LONG).show();
                }
            });
        };

        // The current location is copied into the temporary slot before navigating, so the
        // comments screen keeps its location even if the current one changes.
        Command commentsCommand = () -> {
            if (!userManager.isLoggedIn()) {
                loginRequiredCommand.execute();
            } else {
                currentLocationHolder.setTmpLocation(currentLocationHolder.getLocation());
                navController.navigate(R.id.action_EMChargerMapFragment_to_locationCommentsFragment);
            }
        };

        // Login is checked through the current user being null, unlike the comments command, which
        // uses isLoggedIn.
        Command addPhotoCommand = () -> {
            if (userManager.getCurrentUser() == null) {
                loginRequiredCommand.execute();
            } else {
                navController().navigate(R.id.action_EMChargerMapFragment_to_addPhotoFragment);
            }
        };

        // The never-ask-again action stores false for the parking popup preference so the popup is
        // not offered again.
        Command showParkingPopup = () -> DialogBuilderHelper.showDialogWithNeverAskAgain(
                requireActivity(),
                getString(R.string.location_details_parking_sensor),
                getString(R.string.location_details_parking_sensor_message),
                (View view) -> SharedPreferenceStore.setParkingPopupShow(false));

        // Collapses the sheet before moving the map, so the selected location stays visible above
        // the peek.
        Command showOnMapCommand = () -> {
            Analytics.LogEvent("DETAILS_ShowOnMap");
            collapseBottomSheet();
            ((EMMainActivity) getActivity()).goToCurrentlySelectedLocation(new WeakLocationRef(currentLocationHolder.getLocation()));
        };

        // Opens any URL the details model supplies with an ACTION_VIEW intent, letting the system
        // choose the app.
        Consumer<String> urlCommand = (String url) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));

            getActivity().startActivity(intent);
        };

        // If the configured URL is malformed, the exception is printed and the web view fragment
        // is opened with a bundle that has no URL.
        Command greenElectricityCommand = () -> {
            Bundle bundle = new Bundle();
            try {
                bundle.putSerializable("URL", new URL(Configuration.greenElectricityUrl));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            hideMenu();
            navController().navigate(R.id.action_EMChargerMapFragment_to_webViewFragment, bundle);
        };

        // The emergency shut-down popup appears only while the fragment is resumed and the sheet
        // is collapsed; in every other state the command does nothing.
        Command showEmergencyShutDownPopup = () -> {
            if (visible && bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                DialogBuilderHelper.showEmergencyShutDownPopup(getActivity());
            }
        };

        // Opens the subscription screen with the subscription type extra preset to IONITY.
        Command goToIonityCommand = () -> {
            Intent intent = new Intent(requireActivity(), SubscriptionActivity.class);
            intent.putExtra("subscription_type", SubscriptionType.IONITY);
            requireActivity().startActivity(intent);
        };

        // The method reference keeps the inherited start-charging flow, which fetches the default
        // RFID and coupons before starting.
        Command fetchRfidCommand = this::fetchDefaultRfidAndCouponsAndStartCharging;

        // The details model receives every location action as a command, plus expandBottomSheet so
        // it can open the sheet itself, and the chargers container it fills with the charger list.
        locationDetailsViewModel = new EMLocationDetailsViewModel(
                sessionBundle,
                subscriptionCache,
                forceMessage, userManager, api, (DialogManager) getActivity(),
                locationsManager, favouritesManager, translationManager, currentLocationHolder,
                getResources(),
                shareCommand, commentsCommand, reportCommand,
                browserCommand, opneRfidCommand, fetchRfidCommand, openChargingCommand,
                navigateToChargerCommand, showParkingPopup, showOnMapCommand, streetViewCommand, addPhotoCommand, loginRequiredCommand,
                chargersContainer, this::expandBottomSheet,
                () -> DialogBuilderHelper.showUpdateRequiredDialog(requireActivity()),
                new DialogCommand(requireActivity()), isDarkMode(), urlCommand, greenElectricityCommand, showEmergencyShutDownPopup, goToIonityCommand);

        // Records the vote in the seasonal data before leaving the app through a VIEW intent.
        Command evShareCommand = () -> {
            seasonalDataManager.userAlreadyVoted();
            Intent alertIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/app/evappja"));
            requireActivity().startActivity(alertIntent);
        };

        Command chargingHistoryCommand = () -> navController().navigate(R.id.chargingHistoryListFragment);

        Command loginCommand = () -> {
            Intent intent = new Intent(requireActivity(), LoginActivity.class);
            intent.putExtra("shouldStartNew", false);
            requireActivity().startActivity(intent);
        };

        Command accountingCommand = () -> requireActivity().startActivity(new Intent(requireActivity(), EMAccountingActivity.class));
        Command paymentCommand = () -> requireActivity().startActivity(new Intent(requireActivity(), EMPaymentActivity.class));
        Command rfidKeysCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_rfidKeysListFragment);
        Command goToSubscriptions = () -> requireActivity().startActivity(new Intent(requireActivity(), SubscriptionActivity.class));
        Command importantAnnouncementCommand = () -> navController.navigate(R.id.importantAnnouncementSheet);
        Command userCarCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_carFragment);

        Command parkingDebtCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_parkingDebtFragment);
        Command whatsNewCommand = () -> startActivity(new Intent(getActivity(), WhatsNewActivity.class));
        Command onsiteParkingSessionCommand = () -> navController().navigate(R.id.action_EMChargerMapFragment_to_onsiteParkingActiveSessionFragment);

        // Captured in a local so that the mobility-mode callback below does not call getActivity
        // again when it runs.
        EMMainActivity mainActivity = (EMMainActivity) getActivity();

        // The map model receives the main screen's commands; the recentre, icon-reload and
        // collapse actions are passed as method references.
        mViewModel = new EMChargerMapViewModel(
                (EMMainActivity) getActivity(), api, locationsManager, whatsNewManager, isDarkMode(), filtersCommand, this::collapseBottomSheet, ((EMMainActivity)getActivity())::centerOnMyLocation, locationListCommand, legendsCommand, shopCommand, pushHistoryCommand,
                ((EMMainActivity)getActivity())::reloadMapIcons, () -> navController().navigate(R.id.action_EMChargerMapFragment_to_citySearchFragment2), evShareCommand, chargingHistoryCommand, loginCommand,
                accountingCommand, paymentCommand, rfidKeysCommand, goToSubscriptions, importantAnnouncementCommand, userCarCommand, parkingDebtCommand, whatsNewCommand, onsiteParkingSessionCommand,
                userCarCache, featureFlagsCache, seasonalDataManager, updateManager, importantAnnouncementManager,
                userManager, accountingInfoCache, debitCardCache, rfidCache, subscriptionCache, getResources());

        // The following mode is seeded from the activity's current value first, then kept in sync
        // by the subscription below, which delivers its updates on the main thread.
        mViewModel.setIsFollowing(((EMMainActivity)getActivity()).getIsFollowing());

        disposables.add(((EMMainActivity)getActivity())
                .getFollowingModeChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mViewModel::setIsFollowing));

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        ((EMMainActivity)getActivity()).getMainViewModel().getMobilitiFilter().set(mViewModel.getMobilitiMode().get());
        // Mirrors every later mobility-mode change into the main view model, matching the one-time
        // copy made just above.
        mViewModel.getMobilitiMode().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mainActivity.getMainViewModel().getMobilitiFilter().set(mViewModel.getMobilitiMode().get());
            }
        });

        // When an update is reported while the fragment is resumed, the banner timer starts at
        // once; otherwise the request is stored and onResume starts it.
        disposables.add(updateManager.databaseUpdated
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updatesAvailable -> {
                    if (updatesAvailable) {
                        if (visible) {
                            mViewModel.startDbBannerTimer();
                        } else {
                            startRefreshTimerAtOnResume = true;
                        }
                    }
                }));

        disposables.add(debtManager.hasDebt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mViewModel::updateHasDebt));

        disposables.add(debtManager.hasParkingDebt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mViewModel::updateHasParkingDebt));

        // Sets the green-power flag on the details model. An unset plan or a plan with an empty
        // name counts as no green subscription; any other plan uses its own green-energy value.
        // Emissions after the view is destroyed are ignored.
        disposables.add(subscriptionCache.getCurrentPlan().subscribe(
                plan -> {
                    if(locationDetailsViewModel == null) {
                        return;
                    }
                    if(plan == SubscriptionPlan.UNSET || plan.getName().length() == 0) {
                        locationDetailsViewModel.hasGreenPowerSubscriptionPlan.set(false);
                    } else {
                        locationDetailsViewModel.hasGreenPowerSubscriptionPlan.set(plan.isGreenEnergy());
                    }
        } ));

        // Both models are bound last, after they and their listeners are fully set up.
        binding.setVm(mViewModel);
        binding.setViewModel(locationDetailsViewModel);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes selectedTab into the bundle that onActivityCreated reads back.
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attached = true;
        // Injection happens here, before onCreateView reads any manager or cache. attached is set
        // first so that shakeDetectorInit may run.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attached = false;
        // Restores the status bar to the theme colour on detach, with the same arguments used in
        // onActivityCreated.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        // Stops listening to the sensor while the screen is not in the foreground; onResume starts
        // a new detector.
        shakeDetectorStop();
    }

    /**
     * Set when a database update arrives while the fragment is paused; onResume consumes it once
     * and starts the banner timer.
     */
    boolean startRefreshTimerAtOnResume = false;
    @Override
    public void onResume() {
        super.onResume();

        visible = true;
        // The icon reflects the stored flag for whether a notification has arrived.
        if (SharedPreferenceStore.getNotiArrived()) {
            notification.setImageResource(R.drawable.ic_notifications);
        } else {
            notification.setImageResource(R.drawable.ic_notification_unchecked);
        }

        // Re-applies the last state recorded by the sheet callback and sets the menu to match. For
        // example, a sheet that was expanded before pausing is expanded again with the menu
        // hidden, and an unknown state is logged with the menu shown.
        switch (bottomSheetState) {
            case BottomSheetBehavior.STATE_EXPANDED:
                expandBottomSheet();
                hideMenu();
                break;
            case BottomSheetBehavior.STATE_COLLAPSED:
                collapseBottomSheet();
                hideMenu();
                break;
            case BottomSheetBehavior.STATE_HIDDEN:
                hideBottomSheet();
                showMenu();
                break;
            default:
                BaseLogger.logState("BOTTOMSHEET STATE:" + bottomSheetState);
                showMenu();
        }

        if (getArguments() != null) {
            if (getArguments().containsKey(REQUEST_NAV_TO_COORIDNATES)) {
                Coordinates coords = (Coordinates) getArguments().getSerializable(REQUEST_NAV_TO_COORIDNATES);
                if(coords != null) {
                    ((EMMainActivity)requireActivity()).goToCoordinates(new LatLng(coords.latitude, coords.longitude));
                    // The key is removed after use, so later resumes do not jump back to the same
                    // coordinates; a null value leaves the key in place.
                    getArguments().remove(REQUEST_NAV_TO_COORIDNATES);
                }
            }
        }

        //Mobilit filter reading
        mViewModel.getMobilitiMode().set(mViewModel.getMobilitiMode().get());
        try {
            // An exception from the filter check is reported and swallowed, so the rest of
            // onResume still runs.
            mViewModel.getDefaultFiltersOn().set(locationsManager.areFiltersDefault());
        } catch (Exception e) {
            CrashReport.ReportException(e);
            e.printStackTrace();
        }

        if(startRefreshTimerAtOnResume) {
            startRefreshTimerAtOnResume = false;
            mViewModel.startDbBannerTimer();
        }
        // Re-evaluated on every resume, since the what's-new state can change while another screen
        // is open.
        mViewModel.updateWhatsNewBannerVisibility(whatsNewManager.getShouldShowWhatsNew());

        // Both calls are fire-and-forget refreshes; their results reach this screen through the
        // debt and database-update subscriptions.
        api.asyncRefreshUserDebtsCache();
        updateManager.asyncCheckForUpdates();
        // The icon reload runs once per request, and the flag is cleared right after it is served.
        if (roamingSettings.isRequestIconReload()) {
            ((EMMainActivity) getActivity()).reloadMapIcons();
            roamingSettings.setRequestIconReload(false);
        }

        shakeDetectorInit();

        // The flag is cleared before the session check, so the request is used up even when no
        // active session exists and nothing opens.
        if (((EMMainActivity) getActivity()).getMainViewModel().isNavigateToCharging()) {
            ((EMMainActivity) getActivity()).getMainViewModel().setNavigateToCharging(false);
            if (sessionBundle.getActiveSession() != null) {
                navController.navigate(R.id.chargeOpActiveSessionDetailsFragment);
            }
        }

        if (((EMMainActivity) getActivity()).getMainViewModel().isNavigateToParking()) {
            ((EMMainActivity) getActivity()).getMainViewModel().setNavigateToParking(false);
            // Waits for the first value from the parking-session subject, falling back to an empty
            // list if it completes without one; the parking screen opens only for a non-empty
            // list.
            if (!ActiveParkingSessionManager.subjectActiveParkingSessionChanged.blockingFirst(Collections.emptyList()).isEmpty()) {
                navController.navigate(R.id.onsiteParkingActiveSessionFragment);
            }
        }

        // The last segment of the app link is used as a location ID. The link data is cleared only
        // when that location is found, so an unknown ID is tried again on the next resume.
        if (((EMMainActivity) getActivity()).getMainViewModel().getAppLinkData() != null) {
            String pathSegment = ((EMMainActivity) getActivity()).getMainViewModel().getAppLinkData().getLastPathSegment();
            WeakLocationRef locationRef = locationsManager.getLocationByID(pathSegment);
            BaseLogger.logState("locationRef is null? - " + (locationRef == null));
            if (locationRef != null) {
                currentLocationHolder.setLocation(locationRef.get());
                ((EMMainActivity) getActivity()).getMainViewModel().setAppLinkData(null);
                expandBottomSheet();
            }
        }
    }

    /**
     * Each of the three sheet setters also forces the fade and open flags to match at once,
     * instead of waiting for slide callbacks. The sheet callback then records the new state and
     * toggles the menu.
     */
    private void hideBottomSheet() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        if (locationDetailsViewModel != null) {
            locationDetailsViewModel.getAlpha().set(0.0f);
            locationDetailsViewModel.getOpen().set(false);
        }
    }

    private void collapseBottomSheet() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (locationDetailsViewModel != null) {
            locationDetailsViewModel.getAlpha().set(0.0f);
            locationDetailsViewModel.getOpen().set(false);
        }
    }

    private void expandBottomSheet() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (locationDetailsViewModel != null) {
            locationDetailsViewModel.getAlpha().set(1.0f);
            locationDetailsViewModel.getOpen().set(true);
        }
    }

    /**
     * Skips the work while the sheet is hidden. Otherwise it adds 112 dp to both text heights: at
     * density 2.0 with texts of 40 and 36 px, the peek is 224 + 76 = 300 px.
     */
    private void updateBottomSheetHeight() {
        if (bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
            return;
        }
        int height = (int) (112.0f * getResources().getDisplayMetrics().density);
        height += tvChargerNameOnBottomSheet.getHeight() + tvChargerAddressOnBottomSheet.getHeight();
        behavior.setPeekHeight(height);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroyView this field is already null, so in the usual order the model is not
        // destroyed twice.
        if (locationDetailsViewModel != null) locationDetailsViewModel.onDestroy();

        if (activeSessionListener != null && !activeSessionListener.isDisposed()) activeSessionListener.dispose();
        unregisterSubscriptionListeners();
    }

    /**
     * An empty or null list hides the banner. A non-empty list binds the sessions, shows the
     * banner and starts the session service when charging notifications are enabled.
     */
    private void handleActiveChargingSessionsChangedOcpi(List<ActiveSession> activeSessions) {
        Log.d("MAP_FRAGMENT", "handleActiveChargingSessionsChanged() called with arraySize: " + activeSessions.size());

        if (activeSessionLayout != null) {
            if (activeSessions == null || activeSessions.isEmpty()) {
                activeSessionLayout.setVisibility(View.GONE);
            } else {
                activeSessionLayout.bindData(activeSessions);
                activeSessionLayout.setVisibility(View.VISIBLE);

                if (getActivity() != null && SettingsHelper.isChargingNotificationEnabled()) {
                    ((ToltopontApplication) getActivity().getApplication()).startSessionService();
                }
            }
        }
    }

    /**
     * Only starts the parking service for a non-empty list when parking notifications are enabled;
     * it never stops it or changes any view.
     */
    private void handleActiveParkingSessionsChanged(List<ActiveParkingSession> activeParkingSessions) {
        Log.d("MAP_FRAGMENT", "handleActiveParkingSessionsChanged() called with arraySize: " + activeParkingSessions.size());

        if(!activeParkingSessions.isEmpty() && getActivity() != null && SettingsHelper.isParkingNotificationEnabled()) {
            ((ToltopontApplication) getActivity().getApplication()).startParkingSessionService();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The details model is cleared on every stop but stays alive, so it can be used again
        // after a restart without being rebuilt.
        if(locationDetailsViewModel != null) locationDetailsViewModel.onCleared();
    }

    /**
     * Both subjects are static, so these listeners see sessions from anywhere in the app. The
     * callbacks run on whichever thread the subjects emit on, because no scheduler is applied
     * here.
     */
    protected void registerSubscriptionListeners() {

        if (mSubs == null) {
            mSubs = new ArrayList<>();
        }

        activeSessionListener.add(
                ActiveSessionManager.subjectActiveSessionChanged.subscribe(activeSessions -> {
                    Log.d("MAP_FRAGMENT_POLLING", "MAP_FRAGMENT FirebaseConnectionObserver.activeSessionSubject() called with arraySize: " + activeSessions.size());
                    handleActiveChargingSessionsChangedOcpi(activeSessions);
                }));
        activeSessionListener.add(
                ActiveParkingSessionManager.subjectActiveParkingSessionChanged.subscribe(activeParkingSessions -> {
                    Log.d("MAP_FRAGMENT_POLLING", "MAP_FRAGMENT FirebaseConnectionObserver.activeParkingSessionSubject() called with arraySize: " + activeParkingSessions.size());
                    handleActiveParkingSessionsChanged(activeParkingSessions);
                }));

    }

    /**
     * Unlike onDestroyView, this disposes the session composite for good and releases any
     * remaining registrations without emptying mSubs.
     */
    protected void unregisterSubscriptionListeners() {

        if(activeSessionListener != null && !activeSessionListener.isDisposed()) activeSessionListener.dispose();

        for (RegisteredObject obj : mSubs) {
            if (obj != null && !obj.isDisposed()) {
                obj.dispose();
            }
        }
    }

    /**
     * Back steps down one level at a time: expanded goes to collapsed, collapsed goes to hidden,
     * and any other state, or a paused fragment, returns false so the activity handles it.
     */
    @Override
    public boolean onBackPressed() {
        if(!visible) return false;
        switch (bottomSheetState) {
            case BottomSheetBehavior.STATE_EXPANDED:
                collapseBottomSheet();
                return true;
            case BottomSheetBehavior.STATE_COLLAPSED:
                hideBottomSheet();
                return true;
            default:
                return false;
        }
    }

    /**
     * True between onAttach and onDetach; shakeDetectorInit checks it because requireActivity
     * would throw while detached.
     */
    private boolean attached = false;
    private boolean isUserInFleet;

    /**
     * Any running detector is stopped first, so repeated calls from onResume and
     * setupSnowFallViews never leave two listening. A shake toggles the snowfall just like the
     * button does.
     */
    private void shakeDetectorInit() {
        if(!attached) return;

        if (seasonalDataManager.isSnowFallSupportedNow()) {
            SensorManager sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
            shakeDetectorStop();
            shakeDetector = new ShakeDetector(() -> triggerSnowFallChanger());
            shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    /**
     * Flips the stored snowfall setting and redraws the views from it, so the button and the shake
     * detector share one source of truth.
     */
    private void triggerSnowFallChanger() {
        boolean isSnowFallEnabled = seasonalDataManager.isSnowFallEnabled();
        seasonalDataManager.setSnowFallEnabled(!isSnowFallEnabled);
        setupSnowFallViews();
    }

    private void shakeDetectorStop() { if(shakeDetector != null) { shakeDetector.stop(); shakeDetector = null; } }

    /**
     * When snowfall is supported, the icon shows the opposite action (the off icon while snow is
     * falling) and the detector is restarted. Otherwise the button and the animation are both
     * hidden and the animation is stopped.
     */
    private void setupSnowFallViews() {
        boolean isSnowFallEnabled = seasonalDataManager.isSnowFallEnabled();

        if (seasonalDataManager.isSnowFallSupportedNow()) {
            if (isSnowFallEnabled) {
                btnSnowfall.setImageResource(isDarkMode() ? R.drawable.ic_snowfall_off_dark : R.drawable.ic_snowfall_off);
                snowFallView.setVisibility(View.VISIBLE);
                snowFallView.restartFalling();
            } else {
                btnSnowfall.setImageResource(isDarkMode() ? R.drawable.ic_snowfall_on_dark : R.drawable.ic_snowfall_on);
                snowFallView.setVisibility(View.GONE);
                snowFallView.stopFalling();
            }
            shakeDetectorInit();

        } else {
            btnSnowfall.setVisibility(View.GONE);
            snowFallView.setVisibility(View.GONE);
            snowFallView.stopFalling();
        }
    }

    @Override
    protected void navigateToActiveSessionDetails() {
        super.navigateToActiveSessionDetails();
        navController().navigate(R.id.action_EMChargerMapFragment_to_chargeOpActiveSessionDetailsFragment);
    }
}
