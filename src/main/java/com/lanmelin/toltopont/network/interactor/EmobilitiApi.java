/*
 * Wraps the app's backend REST services behind one object. It builds a service interface per area
 * (tokens, payment, accounting, users, charging, orders, pricing, subscriptions, roaming,
 * reseller, cars and reporting) through NetworkModule. Each call either returns an Observable or
 * Single for the caller, or subscribes itself and reports through onSuccess/onError Consumers,
 * mostly with requests on the io scheduler and results on the Android main thread. Most calls take
 * the backend owner id from UserManager's current user and fall back to an empty result or a
 * NON_EMOBILITI_USER error when there is none. After initialize(), login fetches debted charging
 * transactions and parking debts into shared caches and announces them through two Events. Logout
 * empties those caches, the RFID cache and the active-session subjects, and release() stops the
 * handlers and any pending debt retry loop.
 */
package com.lanmelin.toltopont.network.interactor;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.pushmessage.PushMessageManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.session.ChargeLevelUpdate;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserAttribute;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.DatabasePodLocation;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugInfoMapCache;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.StationId;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.NetworkModule;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.accounting.AccountingServerApi;
import com.lanmelin.toltopont.network.model.accounting.RfidEntity;
import com.lanmelin.toltopont.network.model.car.AddUserCarResponse;
import com.lanmelin.toltopont.network.model.car.CarServerApi;
import com.lanmelin.toltopont.network.model.car.CarTypesResponse;
import com.lanmelin.toltopont.network.model.car.UserCarRequest;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;
import com.lanmelin.toltopont.network.model.car.UserCarRfidRequest;
import com.lanmelin.toltopont.network.model.car.UserCarRfidResponse;
import com.lanmelin.toltopont.network.model.charge.CDROcpiSession;
import com.lanmelin.toltopont.network.model.charge.ChargingOperationsServerApi;
import com.lanmelin.toltopont.network.model.charge.ChargingStartCommandOcpi;
import com.lanmelin.toltopont.network.model.charge.ChargingStopCommandOcpi;
import com.lanmelin.toltopont.network.model.charge.DynamicInfoOcpi;
import com.lanmelin.toltopont.network.model.coupon.CouponServerApi;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.externalprovider.ExternalProviderActivateRequest;
import com.lanmelin.toltopont.network.model.externalprovider.ExternalProviderActivateResponse;
import com.lanmelin.toltopont.network.model.externalprovider.TokenServerApi;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.order.OrderServerApi;
import com.lanmelin.toltopont.network.model.order.UserOrdersInfoDto;
import com.lanmelin.toltopont.network.model.payment.CardPaymentResponse;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.payment.InvoiceForSession;
import com.lanmelin.toltopont.network.model.payment.ParkingCardPaymentResponse;
import com.lanmelin.toltopont.network.model.payment.PaymentServerApi;
import com.lanmelin.toltopont.network.model.payment.RegisterDebitCardCommand;
import com.lanmelin.toltopont.network.model.payment.RfidOrderPaymentDto;
import com.lanmelin.toltopont.network.model.payment.SimplePayment;
import com.lanmelin.toltopont.network.model.payment.Transaction;
import com.lanmelin.toltopont.network.model.payment.UserPaymentDataCache;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.model.plug.EvseStatusDto;
import com.lanmelin.toltopont.network.model.plug.PlugInfoOcpi;
import com.lanmelin.toltopont.network.model.plug.PlugStatus;
import com.lanmelin.toltopont.network.model.pricing.LastChargeAtPlug;
import com.lanmelin.toltopont.network.model.pricing.NewPricing;
import com.lanmelin.toltopont.network.model.pricing.PricingForStationRequest;
import com.lanmelin.toltopont.network.model.pricing.PricingServerApi;
import com.lanmelin.toltopont.network.model.push.PushEntity;
import com.lanmelin.toltopont.network.model.reporting.ChargingLocationsReportingResponse;
import com.lanmelin.toltopont.network.model.reporting.ChargingSessionReportingResponse;
import com.lanmelin.toltopont.network.model.reporting.EvignetteReportingResponse;
import com.lanmelin.toltopont.network.model.reporting.ParkingReportingResponse;
import com.lanmelin.toltopont.network.model.reporting.ReportingServerApi;
import com.lanmelin.toltopont.network.model.rfid.EmobilitiRfidOrderResponse;
import com.lanmelin.toltopont.network.model.rfid.EmobilitiRfidOrderUIStatus;
import com.lanmelin.toltopont.network.model.roaming.RoamingApi;
import com.lanmelin.toltopont.network.model.roaming.RoamingCountry;
import com.lanmelin.toltopont.network.model.roaming.RoamingLocation;
import com.lanmelin.toltopont.network.model.roaming.RoamingLocationDetails;
import com.lanmelin.toltopont.network.model.session.CDRSession;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.network.model.shop.CityWithZone;
import com.lanmelin.toltopont.network.model.shop.Evignette;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseRequest;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingResponse;
import com.lanmelin.toltopont.network.model.shop.OffsiteTicketParkingRequest;
import com.lanmelin.toltopont.network.model.shop.OffsiteVehicleParkingRequest;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingPrepareRequest;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingRenewRequest;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingSessionResponse;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingStartRequest;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingStopRequest;
import com.lanmelin.toltopont.network.model.shop.ParkingDebt;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;
import com.lanmelin.toltopont.network.model.shop.Product;
import com.lanmelin.toltopont.network.model.shop.ProductPurchaseRequest;
import com.lanmelin.toltopont.network.model.shop.ProductPurchaseResponse;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteRequest;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;
import com.lanmelin.toltopont.network.model.shop.ResellerApi;
import com.lanmelin.toltopont.network.model.subscription.ModifiedUserSubscription;
import com.lanmelin.toltopont.network.model.subscription.NewSubscriptionResponse;
import com.lanmelin.toltopont.network.model.subscription.NewUserSubscription;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionApi;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlansResponse;
import com.lanmelin.toltopont.network.model.user.CreateUserCommand;
import com.lanmelin.toltopont.network.model.user.UserBlocked;
import com.lanmelin.toltopont.network.model.user.UserInfo;
import com.lanmelin.toltopont.network.model.user.UserServerApi;
import com.lanmelin.toltopont.network.model.userpreference.UserPreferenceApi;
import com.lanmelin.toltopont.storage.cache.AccountingCacheForRfid;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * One instance holds mutable caches. Most of them are read and written from main-thread callbacks;
 * plugInfoMap is also written from io threads and is therefore locked. Construction wires every
 * service, initialize() starts following login and logout, and release() stops that again and
 * marks the instance released for the debt loop.
 */
public class EmobilitiApi {

    /**
     * Timeout values handed unchanged to NetworkModule.buildServer. Each service in the
     * constructor picks one: SLOW for subscriptions and roaming, START_CHARGING for tokens and
     * charging, FAST for the rest.
     */
    public static final int TIMEOUT_SLOW = 40;
    public static final int TIMEOUT_FAST = 10;
    public static final int TIMEOUT_START_CHARGING = 60;

    /**
     * Compared with System.currentTimeMillis in getDynamicPlugInfoCached. An entry stamped at
     * 10000 ms is served while the clock reads up to 15000 ms inclusive, and from 15001 ms a new
     * request is made.
     */
    public static final int TIMESTAMP_DYNAMIC_INFO_CACHE_LIMIT = 5000; // ChargingStation dynamic data cache lifetime: 5s

    /**
     * Holds the login and logout registrations made by initialize(). release() disposes it and
     * then sets it to null, so after release there is no composite left to add to.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    public static final String TAG = "EmobilitiApi";

    //RELEASE FLAG
    private boolean RELEASED = false;


    /**
     * Maps an RFID hex string to its token. It is filled only by getRfidsForUser(user, ...) with
     * activated or virtual tokens, read by tryGetRfidFromCacheByRfidHex, and emptied on logout.
     * Writes happen in doOnNext after observeOn, so on the main thread.
     */
    private final HashMap<String, EmobilitiRFID> mRfidNameCache = new HashMap<>();

    //Event - debts changed
    private HashMap<String, Transaction> mDebtedTransactions = new HashMap<>();
    /**
     * Live plug status per Location, stored with the time it was fetched. getDynamicPlugInfoCached
     * writes it from an io thread and reads it from the caller's thread, so every access locks on
     * the map itself. Entries are replaced, not evicted, in this class.
     */
    private HashMap<Location, PlugInfoMapCache> plugInfoMap = new HashMap<>();
    /**
     * Number of delayed retries already made by the current debt-fetch loop. cacheUserDebts resets
     * it to 0, the retry runnable raises it, and shouldDebtCheckQuit stops the loop once it
     * reaches 5.
     */
    private int debtedRetryCount = 0;
    /**
     * True from the start of a debt fetch until that fetch succeeds or gives up, including the 5
     * second waits between retries. While it is true, cacheUserDebts drops new requests instead of
     * starting a second loop.
     */
    private boolean debtedInprogress = false;
    /**
     * Posts the delayed debt retries onto the main looper, the same thread on which the request
     * callbacks are delivered. Retry code therefore never runs concurrently with the callbacks
     * that set and clear debtedInprogress.
     */
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Read once when the class loads. It is the base for every service built in the constructor
     * and the prefix of the invoice download links built below.
     */
    private static final String BASE_URL = Configuration.getBaseUrl();

    /**
     * Raised with the whole new map of debted charging transactions, keyed by transaction id, when
     * the set of ids changes. It is raised with an empty map on logout.
     */
    public final Event<HashMap<String, Transaction>> EventUserDebtsChanged = new Event<>();
    /**
     * Raised with the fetched parking debts only when at least one came back, and with an empty
     * list on logout.
     */
    public final Event<List<ParkingDebt>> EventUserParkingDebtsChanged = new Event<>();
    /**
     * Registration on the logged-in user's attribute changes, kept while waiting for that user's
     * owner id to be assigned. It is disposed on logout, on release, and when another login
     * without an owner id replaces it.
     */
    private RegisteredObject mUserAttrChangedReg = null;

    /**
     * Collaborators passed in by the constructor. userParkingDebtCache also receives this instance
     * through its init call and is cleared by release().
     */
    private ActiveSessionManager activeSessionManager;
    private ActiveParkingSessionManager activeParkingSessionManager;
    private UserManager userManager;
    private UserParkingDebtCache userParkingDebtCache;

    /**
     * Service wrappers and interfaces built once in the constructor and shared by every call. None
     * is rebuilt later, so timeouts and the Gson configuration are fixed for the lifetime of the
     * instance.
     */
    private final EmobilitiCouponApi couponApi;
    private final UserPreferenceApi userPreferenceApi;
    private final EmobilitiNotificationsEmailApi notiEmailApi;
    private final TokenServerApi tokenServer;
    private final PaymentServerApi paymentServer;
    private final AccountingServerApi accountingServer;
    private final UserServerApi userServer;
    private final ChargingOperationsServerApi chargingServer;
    private final OrderServerApi orderServer;
    private final PricingServerApi pricingServerApi;
    private final SubscriptionApi subscriptionAPI;
    private final RoamingApi roamingApi;
    private final ResellerApi resellerApi;
    private final CarServerApi carServerApi;
    private final ReportingServerApi reportingServerApi;

    /**
     * Built with no arguments, unlike the other wrappers, and handed out unchanged by the getter
     * below.
     */
    private final EmobilitiParkingApi parkingApi;

    /**
     * Used for every date range sent to the server and for the e-vignette start date. The pattern
     * ends in a literal Z, which is only correct because the constructor sets the formatter's zone
     * to UTC before anything is formatted.
     */
    private DateFormat mIsoUtcDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    /**
     * Order matters here. The UTC zone is set before any formatting.
     * userParkingDebtCache.init(this) runs before any service field is assigned, so init must not
     * call a network method of this instance synchronously. Every service shares the one Gson from
     * NetworkModule.
     */
    public EmobilitiApi(ActiveSessionManager activeSessionManager, ActiveParkingSessionManager activeParkingSessionManager, PushMessageManager pushMessageManager, UserManager userManager, UserParkingDebtCache userParkingDebtCache) {
        mIsoUtcDateFormatter.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        this.activeSessionManager = activeSessionManager;
        this.activeParkingSessionManager = activeParkingSessionManager;
        this.userManager = userManager;
        this.userParkingDebtCache = userParkingDebtCache;
        userParkingDebtCache.init(this);
        Gson gson = NetworkModule.provideGson();

        // Coupons and notification e-mail settings get their own wrapper classes. The e-mail
        // wrapper reuses the same user-preference service that getPushHistory calls directly.
        this.couponApi  = new EmobilitiCouponApi(NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, CouponServerApi.class), userManager);
        this.userPreferenceApi = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, UserPreferenceApi.class);
        this.notiEmailApi = new EmobilitiNotificationsEmailApi(userPreferenceApi, pushMessageManager);
        // The token service and the charging service, whose start command can take long, get the
        // start-charging timeout, which is longer than the FAST one.
        this.tokenServer = NetworkModule.buildServer(BASE_URL, TIMEOUT_START_CHARGING, gson, TokenServerApi.class);
        this.paymentServer = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, PaymentServerApi.class);
        this.accountingServer = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, AccountingServerApi.class);
        this.userServer = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, UserServerApi.class);
        this.chargingServer = NetworkModule.buildServer(BASE_URL, TIMEOUT_START_CHARGING, gson, ChargingOperationsServerApi.class);
        this.orderServer = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, OrderServerApi.class);
        this.pricingServerApi = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, PricingServerApi.class);
        // Subscriptions and roaming get the SLOW timeout; the remaining services use FAST.
        this.subscriptionAPI = NetworkModule.buildServer(BASE_URL, TIMEOUT_SLOW, gson, SubscriptionApi.class);
        this.roamingApi = NetworkModule.buildServer(BASE_URL, TIMEOUT_SLOW, gson, RoamingApi.class);
        this.resellerApi = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, ResellerApi.class);
        this.carServerApi = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, CarServerApi.class);
        this.reportingServerApi = NetworkModule.buildServer(BASE_URL, TIMEOUT_FAST, gson, ReportingServerApi.class);
        this.parkingApi = new EmobilitiParkingApi();
    }

    public EmobilitiCouponApi getCouponApi() {
        return this.couponApi;
    }

    public EmobilitiNotificationsEmailApi getNotiEmailApi() {
        return this.notiEmailApi;
    }

    public EmobilitiParkingApi getPartkingApi() {
        return this.parkingApi;
    }

    /**
     * Public entry to the debt refresh. It does nothing when no user is logged in; otherwise it
     * starts the same fetch loop that login triggers, unless a loop is already running, in which
     * case the call is dropped.
     */
    public void asyncRefreshUserDebtsCache() {
        User curUser = userManager.getCurrentUser();
        if (curUser == null)
            return;

        cacheUserDebts(curUser);
    }

    /**
     * Linear search over the active sessions held by activeSessionManager. It returns the first
     * session whose OCPI EVSE id equals the argument, or null when none matches or the cache is
     * empty.
     */
    public ActiveSession getActiveSessionForEvseId(String evseId) {
        Collection<ActiveSession> sessions = activeSessionManager.getActiveSessionCacheByIds().values();
        for (ActiveSession session : sessions) {
            if (session.getOcpiEvseId().equals(evseId))
                return session;
        }
        return null;
    }

    /**
     * Delivers the token for an RFID hex string to onRfiDsuccess. A cache hit calls back at once
     * and returns null. On a miss with a logged-in user, the user's tokens are reloaded and the
     * cache is read again, so the callback gets null when the hex is not among the activated or
     * virtual tokens or the load fails. With no user the callback gets null at once. Only the
     * reload path can return a Disposable.
     */
    public Disposable tryGetRfidFromCacheByRfidHex(String rfidHex, final Consumer<EmobilitiRFID> onRfiDsuccess) {

        if (mRfidNameCache.containsKey(rfidHex)) {
            try {
                // The caller's consumer runs synchronously here, so any exception it throws is
                // reported rather than propagated to the caller.
                onRfiDsuccess.accept(mRfidNameCache.get(rfidHex));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }
            return null;
        }

        else {
            // A miss is not an error: the user's token list may simply be stale, so it is reloaded
            // before giving up.
            User curUser = userManager.getCurrentUser();
            if (curUser != null) {
                return getRfidsForUser(
                        curUser,
                        new Consumer<List<EmobilitiRFID>>() {
                            @Override
                            public void accept(List<EmobilitiRFID> rfids) throws Exception {
                                // Runs after getRfidsForUser has refilled mRfidNameCache, so this
                                // lookup sees the fresh set of tokens. The list argument itself is
                                // not read.
                                onRfiDsuccess.accept(mRfidNameCache.get(rfidHex));
                            }
                        },
                        new Consumer<EmobilitiError>() {
                            @Override
                            public void accept(EmobilitiError emobError) throws Exception {
                                // Every failure, including a user without owner id (reported
                                // synchronously by getRfidsForUser), ends as a null token rather
                                // than an error.
                                onRfiDsuccess.accept(null);
                            }
                        }
                        );
            } else {
                // No logged-in user means no tokens to search, so the answer is null right away.
                try {
                    onRfiDsuccess.accept(null);
                } catch (Exception exc) {
                    CrashReport.ReportException(exc);
                }
            }

        }
        return null;

    }


    /**
     * Must be called once after construction for the debt caching to follow login and logout. Both
     * registrations go into the composite that release() disposes.
     */
    public void initialize() {
        disposable.add(userManager.EventUserLoggedIn.register(this::handleUserLoggedIn));
        disposable.add(userManager.EventUserLoggedOut.register(input -> handleUserLoggedOut()));
    }


    /**
     * Guards against overlapping loops: while a fetch or its retry wait is in progress, the call
     * is dropped. Otherwise the retry counter is reset and a first attempt starts. The user and
     * this instance are wrapped in WeakReferences that the quit check inspects on every step.
     */
    private void cacheUserDebts(User user) {
        final WeakReference<User> userRef = new WeakReference<>(user);
        final WeakReference<EmobilitiApi> mThisRef = new WeakReference<>(this);
        if (debtedInprogress)
            return;

        // The reset happens only when no loop is running, so a running loop keeps counting its own
        // retries.
        debtedRetryCount = 0;
        cacheUserDebts_Impl(userRef, mThisRef);
    }

    /**
     * Stops the loop when either reference is cleared, release() has run, another user (compared
     * by identity) is now current, or 5 retries have been made. The counter starts at 0 and is
     * raised before each retry, so at most 5 debt requests are made per loop: the attempt that
     * would see 5 quits before requesting.
     */
    private boolean shouldDebtCheckQuit(@NonNull WeakReference<User> userRef, @NonNull WeakReference<EmobilitiApi> api) {
        return api.get() == null || userRef.get() == null || api.get().RELEASED || userManager.getCurrentUser() != userRef.get() || debtedRetryCount >= 5;
    }

    /**
     * One attempt of the debt loop. It fetches debted charging transactions, with a delayed retry
     * on error. Every attempt that passes the first quit check, retries included, also fetches
     * parking debts once, without retry.
     */
    private void cacheUserDebts_Impl(@NonNull final WeakReference<User> userRef, @NonNull final WeakReference<EmobilitiApi> api) {

        // Set before the quit check so it is true only while an attempt is pending. Each exit path
        // below clears it again: quitting, a reply, giving up, or no request being made.
        debtedInprogress = true;

        if (shouldDebtCheckQuit(userRef, api)) {
            debtedInprogress = false;
            return;
        }

        // getDebtedTransactions returns null without calling either consumer when the user has no
        // owner id. That null is the only signal that nothing is pending.
        if (getDebtedTransactions(
                userRef.get(),
                new Consumer<List<Transaction>>() {
                    @Override
                    public void accept(List<Transaction> debts) {
                        // Checked again because the user may have logged out or changed, or
                        // release() may have run, while the request was in flight. The result is
                        // then discarded.
                        if (shouldDebtCheckQuit(userRef, api)) {
                            debtedInprogress = false;
                            return;
                        }

                        // The flag is cleared before caching, so a debt-changed listener that asks
                        // for another refresh is not ignored.
                        debtedInprogress = false;
                        api.get().cacheDebtedTransactionList(debts);
                    }
                },
                new Consumer<EmobilitiError>() {
                    @Override
                    public void accept(EmobilitiError emobError) {

                        // A quit decided here, for example after the fifth failure or a user
                        // change, clears the flag and skips the retry.
                        if (shouldDebtCheckQuit(userRef, api)) {
                            debtedInprogress = false;
                            return;
                        }

                        // Retry after 5 seconds
                        mMainThreadHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The counter is raised inside the delayed runnable, just before
                                // the next attempt runs its own quit check. The flag stays true
                                // during the wait, so refresh requests made meanwhile are ignored.
                                debtedRetryCount++;
                                cacheUserDebts_Impl(userRef, api);
                            }
                        }, 5000);

                    }
                }
        ) == null) {
            // No request was made, so no callback will clear the flag.
            debtedInprogress = false;
        }


        //PARKING
        getParkingDebts().subscribe(new Consumer<List<ParkingDebt>>() {
            @Override
            public void accept(List<ParkingDebt> parkingDebts) throws Exception {
                // Every successful reply replaces the cache, even with an empty list, but the
                // event below fires only when at least one debt came back.
                userParkingDebtCache.setCachedParkingDebts(parkingDebts);
                if (parkingDebts != null && parkingDebts.size() > 0) {
                    EventUserParkingDebtsChanged.raise(parkingDebts);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed fetch leaves an empty cache rather than the previous debts, and the
                // error is only reported.
                userParkingDebtCache.setCachedParkingDebts(new ArrayList<ParkingDebt>());
                CrashReport.ReportException(throwable);
            }
        });
    }

    /**
     * Rebuilds the debt map keyed by transaction id; a repeated id keeps the last transaction. The
     * event is raised and the map swapped in only when the id count differs or some id was not
     * cached before. Example: cached {A, B} and reply [A, C] have equal size, but C is new, so it
     * fires. Reply [B, A] fires nothing, and the old map with its old Transaction objects stays.
     */
    private void cacheDebtedTransactionList(List<Transaction> debts) {
        HashMap<String, Transaction> ret = new HashMap<>();
        int debtChange = 0;
        for (Transaction dTr : debts) {
            ret.put(dTr.getTransactionId(), dTr);
            boolean isInCache = mDebtedTransactions.containsKey(dTr.getTransactionId());
            if (!isInCache)
                debtChange = 1;
        }

        // Example with a shrinking set: cached {A, B} and reply [A] differ in size, so listeners
        // get {A}. Reply [] with an empty cache fires nothing.
        if (ret.size() != mDebtedTransactions.size() || debtChange != 0) {
            // Listeners receive the new map itself, which then also becomes the cache, so they see
            // the same object this class keeps.
            EventUserDebtsChanged.raise(ret);
            mDebtedTransactions = ret;
        }
    }

    /**
     * With an owner id, debts are fetched and push is set up at once. Without one, the user's
     * attribute changes are watched so the fetch can start once the id arrives. Any earlier
     * attribute registration is disposed first, so only one stays active.
     */
    private void handleUserLoggedIn(User input) {
        if (input.getEmobilitiOwnerID() != null) {
            cacheUserDebts(input);
            userManager.setupPushForUser(input);
        } else {
            //Catch emobiliti owner id
            if (mUserAttrChangedReg != null)
                mUserAttrChangedReg.dispose();
            // The lambda unpacks the attribute and value pair and forwards them to
            // handleUserAttrChanged.
            mUserAttrChangedReg = input.EventValueChanged.register(pair -> handleUserAttrChanged(pair.first, pair.second));
        }
    }

    /**
     * Resets everything tied to the previous user. Listeners go first, then both debt events fire
     * with empty values, the parking cache is emptied, and the cached debts and RFIDs are cleared.
     * Finally the static active-session subjects get empty lists so their observers clear too.
     */
    private void handleUserLoggedOut() {
        if (mUserAttrChangedReg != null) {
            mUserAttrChangedReg.dispose();
            mUserAttrChangedReg = null;
        }

        // Raised before the cache is cleared, so listeners hear of the empty state even when no
        // debts were ever cached.
        EventUserDebtsChanged.raise(new HashMap<String, Transaction>());
        List<ParkingDebt> emptyParkingDebts = new ArrayList<>();
        EventUserParkingDebtsChanged.raise(emptyParkingDebts);
        userParkingDebtCache.setCachedParkingDebts(new ArrayList<ParkingDebt>());
        mDebtedTransactions.clear();
        mRfidNameCache.clear();

        // These subjects are static, so every subscriber sees the empty lists, not only users of
        // this instance.
        ActiveParkingSessionManager.subjectActiveParkingSessionChanged.onNext(Collections.emptyList());
        ActiveSessionManager.subjectActiveSessionChanged.onNext(Collections.emptyList());

    }


    /**
     * Reacts only when the owner-id attribute changes to a String, and then starts the debt loop
     * for whoever is current user at that moment. A null current user ends the loop at its first
     * check. The registration stays in place, so later changes trigger it again; cacheUserDebts
     * drops calls while a loop runs.
     */
    private void handleUserAttrChanged(UserAttribute userAttribute, Object value) {
        if (userAttribute == UserAttribute.EmobilitiUserId) {
            if (value instanceof String) {
                String ownerid = (String) value;
                User curUser = userManager.getCurrentUser();
                cacheUserDebts(curUser);
            }
        }
    }
    //PUBLIC API :

    public void release() {
        // The null checks let a second call skip what was already disposed. RELEASED makes a debt
        // loop waiting on its retry stop at the next check; requests already in flight are not
        // cancelled, but their callbacks see the flag and stop.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (mUserAttrChangedReg != null) {
            mUserAttrChangedReg.dispose();
            mUserAttrChangedReg = null;
        }
        // The parking debt cache is cleared on release but not detached; this class does not call
        // init again.
        userParkingDebtCache.clear();
        RELEASED = true;
    }

    /**
     * Creates the backend user for a logged-in app user, sending the user's e-mail address or an
     * empty string. On a successful reply with a body, the returned owner id is stored through
     * userManager, and onSucess gets true or false from that store. A non-success reply gives
     * false, while only transport or parse errors reach onError.
     */
    public Disposable registerToEmobi(
            User user,
            final Consumer<Boolean> onSucess,
            final Consumer<EmobilitiError> onError
    ) {
        Log.d("AC_MAN", "registerToEmobi(user) apiCall");
        // A fresh Gson is used for this body rather than the shared one from NetworkModule, so its
        // field naming follows Gson defaults.
        Gson gson = new Gson();
        CreateUserCommand newUserCommand = null;

        //If user has email set send along
        if (user.pEmail != null && user.pEmail.emailAddress != null)
            newUserCommand = new CreateUserCommand(user.pEmail.emailAddress);
        else
            newUserCommand = new CreateUserCommand("");

        // The command is serialised by hand into a JSON request body instead of being handed to
        // the service as an object.
        RequestBody content = RequestBody.create(MediaType.parse("application/json"), gson.toJson(newUserCommand));

        return userServer.registerUser(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        newUserId -> {
                            // Both a 2xx status and a body are required; a 2xx reply with an empty
                            // body is treated like a failed registration.
                            if (newUserId.isSuccessful() && newUserId.body() != null) {
                                // The owner id is written through userManager, whose result
                                // handler decides the boolean. Success therefore means both the
                                // backend registration and the stored id worked.
                                userManager.setUserEmobilitiOwnerId(newUserId.body().getOwnerId(), new FirebaseUserServer.ResultHandler() {
                                    @Override
                                    public void OnSuccess(FirebaseUserServer.ResultData data) {
                                        //Success
                                        try {
                                            Log.d("AC_MAN", "registerToEmobi(user) apiCall resp OK");
                                            onSucess.accept(true);

                                        } catch (Exception exc) {
                                            CrashReport.ReportException(exc);
                                        }
                                    }

                                    @Override
                                    public void OnFailure(FirebaseUserServer.UserServerError error) {

                                        //Failure
                                        try {
                                            Log.d("AC_MAN", "registerToEmobi(user) apiCall resp ERROR");
                                            onSucess.accept(false);

                                        } catch (Exception exc) {
                                            CrashReport.ReportException(exc);
                                        }
                                    }
                                });

                            } else {
                                // A rejected registration is reported as false through the success
                                // consumer, not as an error.
                                onSucess.accept(false);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.d("AC_MAN", "registerToEmobi(user) apiCall resp ERROR");
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }


    /**
     * Forwards unchanged to getDynamicPlugInforForLocationOcpi with the same callbacks and return
     * value.
     */
    public Disposable getDynamicPlugInforForLocation(
                final WeakLocationRef weakLocationRef, final Consumer<Map<String, Pair<Plug, DynamicPlugInfo>>> onSuccess, final Consumer<EmobilitiError> onError
                ) {
        return getDynamicPlugInforForLocationOcpi(weakLocationRef, onSuccess, onError);
    }

    /**
     * Collects the EVSE id of every plug of the location at call time and asks the pricing service
     * for the last charge at each. The location must still be reachable, because
     * weakLocationRef.get() is dereferenced without a check.
     */
    public Observable<List<LastChargeAtPlug>> getLastChargeAtLoc(final WeakLocationRef weakLocationRef) {
        final List<String> evseIds = new ArrayList<>();
        // Plugs with a null EVSE id are still added, so the list always has one entry per plug.
        for (Plug pl : weakLocationRef.get().getPlugs()) {
            evseIds.add(pl.getEvseId());
        }
        return pricingServerApi.getLastCharge(evseIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    public Observable<DynamicInfoOcpi> getDynamicLocationInfoForOcpi(final Location loc) {
        final StationId id = loc.getStationId();
        // A location without station id gets an empty DynamicInfoOcpi at once instead of a
        // request, so subscribers never see an error for it.
        if (id == null) {
            return Observable.just(new DynamicInfoOcpi());
        }

        return chargingServer.getDynamicChargingStation(id.countryCode, id.partyId, id.locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the station's live data, drops EVSEs in REMOVED state, and maps each remaining EVSE
     * to the location's Plug with the same EVSE id. All mapping runs on the io thread, and the
     * map, keyed by Plug, is emitted once. Unlike the method above, the location must have a
     * station id.
     */
    public Observable<Map<Plug, DynamicPlugInfo>> getDynamicPlugInfoForOcpi(final Location loc) {
        final StationId id = loc.getStationId();

        return chargingServer.getDynamicChargingStation(id.countryCode, id.partyId, id.locationId)
                .subscribeOn(Schedulers.io())
                .flatMap(new io.reactivex.functions.Function<DynamicInfoOcpi, ObservableSource<PlugInfoOcpi>>() {
                    @Override
                    public ObservableSource<PlugInfoOcpi> apply(@NonNull DynamicInfoOcpi dynamicInfoOcpi) throws Exception {
                        return Observable.fromIterable(dynamicInfoOcpi.evses);
                    }
                })
                .filter(new Predicate<PlugInfoOcpi>() {
                    @Override
                    public boolean test(@NonNull PlugInfoOcpi plugInfoOcpi) throws Exception {
                        // Comparing from the constant side keeps an EVSE with null status in the
                        // stream instead of throwing.
                        return !EvseStatusDto.REMOVED.equals(plugInfoOcpi.status);
                    }
                })
                .toList()
                .map(new io.reactivex.functions.Function<List<PlugInfoOcpi>, Map<Plug, DynamicPlugInfo>>() {
                    @Override
                    public Map<Plug, DynamicPlugInfo> apply(@NonNull List<PlugInfoOcpi> plugInfoOcpis) throws Exception {
                        Map<Plug, DynamicPlugInfo> resultMap = new HashMap<>();
                        for (PlugInfoOcpi dPlugInfo : plugInfoOcpis) {
                            // EVSEs that the server reports but the local location lacks are
                            // logged and skipped, so the map can hold fewer entries than the
                            // reply.
                            Plug p = loc.getPlugByEvseId(dPlugInfo.ocpiEvseId);
                            if (p != null) {
                                DynamicPlugInfo dInfo = new DynamicPlugInfo();
                                dInfo.evseId = dPlugInfo.ocpiEvseId;
                                // Only the parsed status is filled in; the other DynamicPlugInfo
                                // fields keep their defaults.
                                PlugState plugStatus = PlugState.parseEvseStatusDto(dPlugInfo.status);
                                dInfo.plugStatus = new PlugStatus();
                                dInfo.plugStatus.status = plugStatus;
                                resultMap.put(
                                        p,
                                        dInfo
                                );
                            } else {
                                Log.e("DynamicInfo", "Unknown plug, skip parse for evseId: " + dPlugInfo.ocpiEvseId);
                            }
                        }
                        return resultMap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }

    // Get Dynamic info from cache
    public Observable<Map<Plug, DynamicPlugInfo>> getDynamicPlugInfoCached(final Location loc) {

        // The cache is checked first. An entry younger than TIMESTAMP_DYNAMIC_INFO_CACHE_LIMIT is
        // emitted without touching the network, on the subscribing thread rather than through the
        // main-thread scheduler, and the same map object is handed out on each hit.
        PlugInfoMapCache cachedInfo;
        synchronized (plugInfoMap) {
            cachedInfo = plugInfoMap.get(loc);
        }
        // Example: an entry stamped at 20000 ms is still fresh at 25000 ms because the check is
        // inclusive; at 25001 ms a new request is made.
        if(cachedInfo != null && cachedInfo.timestamp + TIMESTAMP_DYNAMIC_INFO_CACHE_LIMIT >= System.currentTimeMillis()){
            return Observable.just(cachedInfo.plugInfoMap);
        }

        // On a miss, the same pipeline as getDynamicPlugInfoForOcpi runs, and the result is stored
        // before it is emitted. Two misses at the same time both fetch, and the later put wins.
        final StationId id = loc.getStationId();

        return chargingServer.getDynamicChargingStation(id.countryCode, id.partyId, id.locationId)
                .subscribeOn(Schedulers.io())
                .flatMap(new io.reactivex.functions.Function<DynamicInfoOcpi, ObservableSource<PlugInfoOcpi>>() {
                    @Override
                    public ObservableSource<PlugInfoOcpi> apply(@NonNull DynamicInfoOcpi dynamicInfoOcpi) throws Exception {
                        return Observable.fromIterable(dynamicInfoOcpi.evses);
                    }
                })
                .filter(new Predicate<PlugInfoOcpi>() {
                    @Override
                    public boolean test(@NonNull PlugInfoOcpi plugInfoOcpi) throws Exception {
                        return !EvseStatusDto.REMOVED.equals(plugInfoOcpi.status);
                    }
                })

                .toList()
                .map(new io.reactivex.functions.Function<List<PlugInfoOcpi>, Map<Plug, DynamicPlugInfo>>() {
                    @Override
                    public Map<Plug, DynamicPlugInfo> apply(@NonNull List<PlugInfoOcpi> plugInfoOcpis) throws Exception {
                        Map<Plug, DynamicPlugInfo> resultMap = new HashMap<>();
                        for (PlugInfoOcpi dPlugInfo : plugInfoOcpis) {
                            Plug p = loc.getPlugByEvseId(dPlugInfo.ocpiEvseId);
                            if (p != null) {
                                DynamicPlugInfo dInfo = new DynamicPlugInfo();
                                dInfo.evseId = dPlugInfo.ocpiEvseId;
                                PlugState plugStatus = PlugState.parseEvseStatusDto(dPlugInfo.status);
                                dInfo.plugStatus = new PlugStatus();
                                dInfo.plugStatus.status = plugStatus;
                                resultMap.put(
                                        p,
                                        dInfo
                                );
                            } else {
                                Log.e("DynamicInfo", "Unknown plug, skip parse for evseId: " + dPlugInfo.ocpiEvseId);
                            }
                        }

                        // The timestamp is taken once the reply has been mapped, not when the
                        // request started, so the 5000 ms lifetime counts from completion.
                        PlugInfoMapCache plugInfoMapCache = new PlugInfoMapCache(resultMap, System.currentTimeMillis());
                        // The lock matters because this put runs on an io thread while lookups at
                        // the top may come from the main thread.
                        synchronized (plugInfoMap) {
                            plugInfoMap.put(loc, plugInfoMapCache);
                        }

                        return resultMap;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }


    /**
     * Callback form of the dynamic plug lookup, keyed by EVSE id, with each Plug paired with its
     * status. A missing location, or one for which isEmobilitiLocation() is false, fails at once
     * with INVALID_LOCATION and returns null. Unlike the Observable forms, observeOn comes before
     * flatMap here, so filtering and mapping run on the main thread.
     */
    public Disposable getDynamicPlugInforForLocationOcpi(
            final WeakLocationRef weakLocationRef,
            final Consumer<Map<String, Pair<Plug, DynamicPlugInfo>>> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        if (weakLocationRef.get() == null || !weakLocationRef.get().isEmobilitiLocation()) {
            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.INVALID_LOCATION));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }
            return null;
        }
        // Assumes an own location always has a station id; the check above does not test it.
        StationId id = weakLocationRef.get().getStationId();

        return chargingServer.getDynamicChargingStation(id.countryCode, id.partyId, id.locationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new io.reactivex.functions.Function<DynamicInfoOcpi, ObservableSource<PlugInfoOcpi>>() {
                    @Override
                    public ObservableSource<PlugInfoOcpi> apply(@NonNull DynamicInfoOcpi dynamicInfoOcpi) throws Exception {
                        return Observable.fromIterable(dynamicInfoOcpi.evses);
                    }
                })
                .filter(new Predicate<PlugInfoOcpi>() {
                    @Override
                    public boolean test(@NonNull PlugInfoOcpi plugInfoOcpi) throws Exception {
                        return !EvseStatusDto.REMOVED.equals(plugInfoOcpi.status);
                    }
                })
                .toList()
                .subscribe(
                        new Consumer<List<PlugInfoOcpi>>() {
                            @Override
                            public void accept(List<PlugInfoOcpi> locInfo) throws Exception {
                                Map<String, Pair<Plug, DynamicPlugInfo>> resultMap = new HashMap<>();
                                // The location is read again when the reply arrives. If it has
                                // been collected meanwhile, onSuccess still runs, but with an
                                // empty map.
                                Location loc = weakLocationRef.get();
                                if (loc != null) {
                                    Iterator<PlugInfoOcpi> iter = locInfo.iterator();
                                    while (iter.hasNext()) {
                                        PlugInfoOcpi dPlugInfo = iter.next();

                                        Plug p = loc.getPlugByEvseId(dPlugInfo.ocpiEvseId);
                                        if (p != null) {
                                            DynamicPlugInfo dInfo = new DynamicPlugInfo();
                                            dInfo.evseId = dPlugInfo.ocpiEvseId;
                                            PlugState plugStatus = PlugState.parseEvseStatusDto(dPlugInfo.status);
                                            dInfo.plugStatus = new PlugStatus();
                                            dInfo.plugStatus.status = plugStatus;

                                            // Keyed by the EVSE id string, so two plugs sharing an
                                            // id would leave only the later entry in the map.
                                            resultMap.put(
                                                    dPlugInfo.ocpiEvseId,
                                                    new Pair<>(p, dInfo)
                                            );
                                        } else {
                                            Log.e("DynamicInfo", "Unknown plug, skip parse for evseId: " + dPlugInfo.ocpiEvseId);
                                        }

                                    }
                                }

                                onSuccess.accept(resultMap);

                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any failure, including an HTTP error with a message body, ends
                                // as a generic text error without a reason code.
                                onError.accept(new EmobilitiError("unknown error"));
                            }
                        }
                );

    }

    public Observable<List<NewPricing>> getPricingForLocationOcpiWithEvseId(PricingForStationRequest locId) {
        return pricingServerApi.getPricingForStationWithEvseId(locId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Single form that reads the current user without a null check, so it must only be called
     * while a user is logged in. It keeps activated or virtual tokens and, unlike the callback
     * form, leaves mRfidNameCache untouched.
     */
    public Single<List<EmobilitiRFID>> getRfidsForUser() {
        User curUser = userManager.getCurrentUser();
        return tokenServer.getTokens(curUser.getEmobilitiOwnerID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new io.reactivex.functions.Function<List<EmobilitiRFID>, ObservableSource<EmobilitiRFID>>() {
                    @Override
                    public ObservableSource<EmobilitiRFID> apply(@NonNull List<EmobilitiRFID> emobilitiRFIDS) throws Exception {
                        return Observable.fromIterable(emobilitiRFIDS);
                    }
                })
                .filter(new Predicate<EmobilitiRFID>() {
                    @Override
                    public boolean test(@NonNull EmobilitiRFID emobilitiRFID) throws Exception {
                        return emobilitiRFID.getActivated() || emobilitiRFID.isVirtual();
                    }
                })
                .toList();
    }

    /**
     * Loads the user's tokens and rebuilds mRfidNameCache from them. A user without owner id gets
     * NON_EMOBILITI_USER synchronously and a null return; otherwise the Disposable of the request
     * is returned.
     */
    public Disposable getRfidsForUser(
            User user,
            final Consumer<List<EmobilitiRFID>> onSucess,
            final Consumer<EmobilitiError> onError
    ) {

        if (user.getEmobilitiOwnerID() == null) {

            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }
        } else {

            return tokenServer.getTokens(user.getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<List<EmobilitiRFID>>() {
                        @Override
                        public void accept(List<EmobilitiRFID> emobilitiRFIDS) throws Exception {
                            // The cache is cleared when the reply arrives and before filtering, so
                            // tokens that are neither activated nor virtual disappear from it. A
                            // failed request leaves the old cache untouched.
                            mRfidNameCache.clear();
                        }
                    })

                    .flatMap(new io.reactivex.functions.Function<List<EmobilitiRFID>, ObservableSource<EmobilitiRFID>>() {
                        @Override
                        public ObservableSource<EmobilitiRFID> apply(@NonNull List<EmobilitiRFID> emobilitiRFIDS) throws Exception {
                            return Observable.fromIterable(emobilitiRFIDS);
                        }
                    })
                    .filter(new Predicate<EmobilitiRFID>() {
                        @Override
                        public boolean test(@NonNull EmobilitiRFID emobilitiRFID) throws Exception {
                            // A token is kept when it is activated or virtual; a virtual token
                            // passes even when not activated.
                            return emobilitiRFID.getActivated() || emobilitiRFID.isVirtual();
                        }
                    })
                    .doOnNext(new Consumer<EmobilitiRFID>() {
                        @Override
                        public void accept(EmobilitiRFID emobilitiRFID) throws Exception {
                            // Keyed by RFID hex; if two tokens share a hex, the later one stays.
                            mRfidNameCache.put(emobilitiRFID.getRfidhex(), emobilitiRFID);
                        }
                    })
                    .toList()
                    .subscribe(
                            new Consumer<List<EmobilitiRFID>>() {
                                @Override
                                public void accept(List<EmobilitiRFID> emobilitiRFIDS) throws Exception {
                                    onSucess.accept(emobilitiRFIDS);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Failures lose their cause and become OTHER, which
                                    // tryGetRfidFromCacheByRfidHex turns into a null token.
                                    onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                                }
                            }
                    );
        }
        return null;
    }


    /**
     * Loads the user's RFID orders and derives the order page state from them and from the
     * x-toggle response header. Without a current user or owner id, it reports NON_EMOBILITI_USER
     * at once and returns null.
     */
    public Disposable getRfidsOrdersForUser(
            final Consumer<EmobilitiRfidOrderResponse> onSuccess,
            final Consumer<EmobilitiError> onError) {

        User curUser = userManager.getCurrentUser();
        if (curUser == null || curUser.getEmobilitiOwnerID() == null) {
            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }
            return null;
        }
        return orderServer.getRfidOrdersForUser(curUser.getEmobilitiOwnerID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response<List<EmobilitiRfidOrder>>>() {
                            @Override
                            public void accept(Response<List<EmobilitiRfidOrder>> response) throws Exception {
                                // A non-success response has a null body in Retrofit, which the
                                // code below treats as having no orders. Only transport failures
                                // reach the error consumer.
                                List<EmobilitiRfidOrder> resultOrders = response.body();
                                // Any header value other than order.disabled, including a missing
                                // header, counts as enabled.
                                boolean isFeatureFoggled = !"order.disabled".equals(response.headers().get("x-toggle"));
                                EmobilitiRfidOrderUIStatus pageStatus = EmobilitiRfidOrderUIStatus.DISABLED;

                                //Find if there is a active order
                                int activeOrderCount = 0;
                                // Orders in NEW or PROCESSED state count as active. Example:
                                // states [NEW, COMPLETED] give HAS_ORDER whatever the header says.
                                // No active order with header order.disabled gives DISABLED; no
                                // active order and no header gives ENABLED.
                                if (resultOrders != null && resultOrders.size() > 0) {
                                    for (EmobilitiRfidOrder order : resultOrders) {
                                        if ("NEW".equals(order.state) || "PROCESSED".equals(order.state)) {
                                            activeOrderCount++;
                                        }
                                    }
                                }

                                if (activeOrderCount > 0) {
                                    pageStatus = EmobilitiRfidOrderUIStatus.HAS_ORDER;
                                } else {
                                    if (isFeatureFoggled)
                                        pageStatus = EmobilitiRfidOrderUIStatus.ENABLED;
                                    else
                                        pageStatus = EmobilitiRfidOrderUIStatus.DISABLED;
                                }
                                // The raw order list, possibly null, goes along with the computed
                                // state.
                                EmobilitiRfidOrderResponse retval = new EmobilitiRfidOrderResponse(resultOrders, pageStatus);
                                onSuccess.accept(retval);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                            }
                        }
                );
    }

    /**
     * Marks an ordered RFID as arrived. It sends a new order object holding the ordered RFID's
     * hex, the given number hash and state COMPLETED to the order's id. Server errors that carry a
     * messageCode become an error built from that code.
     */
    public Disposable verifyRfidOrderArrived(
            String rfidNumberHash,
            EmobilitiRfidOrder orderModelOfRequest,
            final Consumer<EmobilitiRfidOrder> onSucess,
            final Consumer<EmobilitiError> onError
    ) {
        // A fresh object is built so that only the token data and the state are sent, not the
        // whole order that was passed in.
        EmobilitiRfidOrder reqModel = new EmobilitiRfidOrder();
        reqModel.rfid = new EmobilitiRfidOrder.OrderedRfid();
        reqModel.rfid.rfidhex = orderModelOfRequest.rfid.rfidhex;
        reqModel.rfid.number = rfidNumberHash;
        reqModel.state = "COMPLETED";

        return orderServer.verifyRfidOrderArrived(orderModelOfRequest.orderId, reqModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EmobilitiRfidOrder>() {
                    @Override
                    public void accept(EmobilitiRfidOrder emobilitiRfidOrder) throws Exception {
                        onSucess.accept(emobilitiRfidOrder);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any other failure, such as a non-HTTP error, an unreadable body or a
                        // missing messageCode, is reported and becomes OTHER.
                        try {
                            HttpException htEx = (HttpException) throwable;
                            ResponseBody body = htEx.response().errorBody();
                            JSONObject json = new JSONObject(body.string());
                            String messageCode = json.getString("messageCode");

                            EmobilitiError err = EmobilitiError.buildWithMessageCode(messageCode);
                            onError.accept(err);
                        } catch (Exception exc) {
                            CrashReport.ReportException(exc);
                            onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                        }
                    }
                });
    }


    /**
     * Needs a non-null user. The owner id is passed as is, and any failure becomes OTHER.
     */
    public Disposable getUsersOrderInfo(
            User user,
            final Consumer<UserOrdersInfoDto> onSucess,
            final Consumer<EmobilitiError> onError
    ) {
        return orderServer.getUsersOrderInfo(user.getEmobilitiOwnerID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserOrdersInfoDto>() {
                    @Override
                    public void accept(UserOrdersInfoDto userOrdersInfoDto) throws Exception {
                        onSucess.accept(userOrdersInfoDto);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                    }
                });
    }


    /**
     * Starts charging at one plug with a token. A disabled token fails at once with
     * RFID_NOT_ENABLED, and a location without station id or a plug without EVSE id fails at once
     * with INVALID_LOCATION; both return null. Otherwise the command built from token, location
     * and plug is sent, and onSuccess gets true only for a 2xx response.
     */
    public Disposable startChargingOnPlugWithRfid(
            Location location,
            Plug plug,
            EmobilitiRFID rfid,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError) {

        // Checked locally first so a disabled token never reaches the server.
        if (!rfid.isEnabled()) {
            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.RFID_NOT_ENABLED));
            } catch (Exception exc) {
                exc.printStackTrace();
                CrashReport.ReportException(exc);
            }
            return null;
        }


        if (location.getStationId() != null && plug.getEvseId() != null) {
            ChargingStartCommandOcpi chargingCommand = new ChargingStartCommandOcpi(rfid, location, plug);

            return chargingServer.startCharge(chargingCommand)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<Response<Void>>() {
                                @Override
                                public void accept(Response<Void> voidResponse) throws Exception {
                                    if (voidResponse.isSuccessful()) {
                                        onSuccess.accept(true);
                                    } else {
                                        // Thrown from the success consumer, which RxJava hands to
                                        // the error consumer below. Both non-2xx replies and
                                        // transport failures therefore go through one parser.
                                        throw new HttpException(voidResponse);
                                    }
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception { //HTTP EXCEPTION
                                    // Starts as OTHER and is replaced only when a messageCode is
                                    // found. A non-HTTP error fails the cast, is reported, and
                                    // keeps OTHER.
                                    EmobilitiError errorToRet = new EmobilitiError(EmobilitiErrorReason.OTHER);

                                    try {
                                        HttpException httpEx = (HttpException) throwable;
                                        ResponseBody httpExBody = httpEx.response().errorBody();
                                        String responseError = httpExBody.string();

                                        JSONObject errorJSON = new JSONObject(responseError);
                                        //CAREFUL, messageCode may be missing
                                        if (errorJSON.has("messageCode")) {
                                            String messageCode = errorJSON.getString("messageCode");

                                            // Known payment-check codes map to specific reasons.
                                            // Any other non-empty code is kept as text with
                                            // CHARGEOP_UNKNOWNERROR, and an empty code leaves
                                            // OTHER.
                                            if ("chargingOperations.charging.paymentCheck.accountingInfoMissingError".equals(messageCode)) {
                                                errorToRet = new EmobilitiError(EmobilitiErrorReason.NO_ACCOUNTING_FOR_RFID);
                                            } else if ("chargingOperations.charging.paymentCheck.debitCardMissingError".equals(messageCode)) {
                                                errorToRet = new EmobilitiError(EmobilitiErrorReason.NO_CREDIT_CARD_FOR_RFID);
                                            } else if ("chargingOperations.charging.paymentCheck.userHaveDebtError".equals(messageCode)) {
                                                errorToRet = new EmobilitiError(EmobilitiErrorReason.HAS_DEBT);
                                            } else if ("chargingOperations.charging.paymentCheck.rfidNotFoundError".equals(messageCode)) {
                                                errorToRet = new EmobilitiError(EmobilitiErrorReason.RFID_NOT_EXISTS);
                                            } else if ("chargingOperations.charging.paymentCheck.debitCardExpiredError".equals(messageCode)) {
                                                errorToRet = new EmobilitiError(EmobilitiErrorReason.EXPIRED_CREDIT_CARD);
                                            } else if (messageCode != null && !messageCode.isEmpty()) { //NOT DEFINED MESSAGECODE ON UI
                                                errorToRet = new EmobilitiError(EmobilitiErrorReason.CHARGEOP_UNKNOWNERROR, messageCode);
                                            }
                                        }
                                    } catch (Exception exc) {
                                        CrashReport.ReportException(exc);
                                    }

                                    onError.accept(errorToRet);
                                }
                            }
                    );
        } else {

            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.INVALID_LOCATION));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }

        }
        return null;
    }

    /**
     * Sends the stop command built from the session. A 2xx reply gives true. Other replies are
     * parsed here from the response itself, because a Response-typed call delivers them as values
     * rather than as errors.
     */
    public Disposable stopActiveSession(ActiveSession session, final Consumer<Boolean> onSuccess, final Consumer<EmobilitiError> onError) {
        final ChargingStopCommandOcpi stopCommand = new ChargingStopCommandOcpi(session);

        return chargingServer.stopCharge(stopCommand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response<Void>>() {
                            @Override
                            public void accept(final Response<Void> voidResponse) throws Exception {
                                if (voidResponse.isSuccessful())
                                    onSuccess.accept(true);
                                else {
                                    // If reading the body fails, the empty string makes the JSON
                                    // parse below throw. errorJSON then stays null and the result
                                    // is OTHER.
                                    String responseError = "";
                                    try {
                                        ResponseBody httpExBody = voidResponse.errorBody();
                                        responseError = httpExBody.string();
                                    } catch (Exception exc) {
                                        CrashReport.ReportException(exc);
                                    }


                                    JSONObject errorJSON = null;
                                    try {
                                        errorJSON = new JSONObject(responseError);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // OTHER is the answer for a body that is not JSON or has no
                                    // messageCode.
                                    EmobilitiError errorToRet = new EmobilitiError(EmobilitiErrorReason.OTHER);
                                    if (errorJSON != null && errorJSON.has("messageCode")) {
                                        try {
                                            String messageCode = errorJSON.getString("messageCode");

                                            //SUSPICIOUS CDR
                                            if (messageCode != null && messageCode.equals("expected.flaggedCdr")) {
                                                // expected.flaggedCdr maps to SUSPICIOUS_CDR; any
                                                // other non-empty code goes out as
                                                // CHARGEOP_UNKNOWNERROR with the code attached.
                                                errorToRet = new EmobilitiError(EmobilitiErrorReason.SUSPICIOUS_CDR, messageCode);
                                            } else if (messageCode != null && !messageCode.isEmpty()) { //NOT DEFINED MESSAGECODE ON UI
                                                errorToRet = new EmobilitiError(EmobilitiErrorReason.CHARGEOP_UNKNOWNERROR, messageCode);
                                            }
                                        } catch (Throwable thr) {
                                            CrashReport.ReportException(thr);
                                        }

                                    }
                                    onError.accept(errorToRet);
                                }
                            }
                        },
                        new Consumer<
                                Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Transport failures get a fixed text message without a reason
                                // code.
                                onError.accept(new EmobilitiError("could not finish charging session"));
                            }
                        }
                );
    }

    /**
     * Registers the next charge-level percentage at which a notification is wanted, identifying
     * the session by its id, country code and party id. Non-2xx replies become OTHER; transport
     * errors carry the exception message.
     */
    public Disposable updateChargeLevelNotification(ActiveSession session, int nextPrecentage, final Consumer<Boolean> onSuccess, final Consumer<EmobilitiError> onError) {

        ChargeLevelUpdate updateInfo = new ChargeLevelUpdate();
        updateInfo.sessionId = session.sessionId;
        updateInfo.countryCode = session.countryCode;
        updateInfo.partyId = session.partyId;
        updateInfo.nextNotificationThreshold = nextPrecentage;

        return chargingServer.updateChargeLevelNotification(updateInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response<Void>>() {
                            @Override
                            public void accept(final Response<Void> voidResponse) throws Exception {
                                // A non-2xx reply arrives here as a value because the call returns
                                // Response<Void>.
                                if (!voidResponse.isSuccessful())
                                    onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                                else
                                    onSuccess.accept(true);
                            }
                        },
                        new Consumer<
                                Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * Fetches the CDR of a session, passing request errors through RetryWithDelay configured with
     * 40 and 1000. Only when that retry logic gives up does onError run, and then always with
     * CRD_TIMEOUT, whatever the cause was.
     */
    public Disposable getCdrOcpiWithPoll(
            final ActiveSession activeSession,
            final Consumer<CDROcpiSession> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        final String sessionId = activeSession.sessionId;
        final String countryCode = activeSession.countryCode;
        final String partyId = activeSession.partyId;

        // retryWhen sits after subscribeOn, so each new attempt is again subscribed on the io
        // scheduler.
        return chargingServer.getCdrForOcpiSession(countryCode, partyId, sessionId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(40, 1000))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<CDROcpiSession>() {
                            @Override
                            public void accept(CDROcpiSession cdrOcpiSession) throws Exception {
                                onSuccess.accept(cdrOcpiSession);
                            }
                        },
                        new Consumer<
                                Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(EmobilitiErrorReason.CRD_TIMEOUT));
                            }
                        }
                );

    }


    /**
     * Lists the user's charging sessions between two dates, both sent as UTC ISO text. A user
     * without owner id gets NON_EMOBILITI_USER synchronously and a null return.
     */
    public Disposable getChargingSessionsForUser(
            User user,
            Date fromDate,
            Date toDate,
            final Consumer<List<ChargingSession>> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        if (user.getEmobilitiOwnerID() == null) {
            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }

        } else {
            String from, to;
            // The shared formatter has no lock; calls from the main thread are the pattern here.
            from = mIsoUtcDateFormatter.format(fromDate);
            to = mIsoUtcDateFormatter.format(toDate);

            // Each raw item becomes a ChargingSession, and the items are gathered into one list,
            // so an empty reply still yields an empty list. Threads are applied later in
            // getChargingSessions_Impl, where subscribeOn also covers this mapping.
            Observable<List<ChargingSession>> apiResObs =
                    chargingServer.getChargingSessionsForUserDateFiltered(user.getEmobilitiOwnerID(), from, to)
                            .flatMap(Observable::fromIterable)
                            .map(ChargingSession::new)
                            .toList() //PARSE 1,1,1,1 elements to 1 LIST
                            .toObservable();

            return getChargingSessions_Impl(apiResObs, onSuccess, onError);
        }
        return null;
    }

    /**
     * Same as the user form, but filtered by RFID hash and with no owner-id check.
     */
    public Disposable getChargingSessionsForRfid(
            final String rfidHash,
            Date fromDate, Date toDate,
            final Consumer<List<ChargingSession>> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        String from, to;
        from = mIsoUtcDateFormatter.format(fromDate);
        to = mIsoUtcDateFormatter.format(toDate);

        Observable<List<ChargingSession>> apiResObs =
                chargingServer.getChargingSessionsForRfidDateFiltered(rfidHash, from, to)
                        .flatMap(Observable::fromIterable)
                        .map(ChargingSession::new)
                        .toList() //PARSE 1,1,1,1 elements to 1 LIST
                        .toObservable();

        return getChargingSessions_Impl(apiResObs, onSuccess, onError);
    }

    /**
     * Shared tail of both session queries. subscribeOn moves the whole upstream chain, including
     * the mapping built by the caller, onto io. Results and errors come back on the main thread,
     * errors as the exception message.
     */
    private Disposable getChargingSessions_Impl(
            Observable<List<ChargingSession>> apiResObs,
            final Consumer<List<ChargingSession>> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        return apiResObs
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onSuccess,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        });
    }


    /**
     * Turns a session's invoice id into a download URL by appending a fixed path and the id to
     * BASE_URL, with no separator added. A null invoice id is thrown inside map, so it and any
     * request failure reach onError as one fixed message.
     */
    public Disposable getInvoiceLinkForSession(
            final ChargingSession session,
            final Consumer<String> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return accountingServer.getInvoiceData(session.getSessionId())
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.functions.Function<InvoiceForSession, String>() {
                    @Override
                    public String apply(InvoiceForSession invoiceForSession) throws Exception {
                        String invoiceId;

                        if ((invoiceId = invoiceForSession.getInvoiceId()) == null)
                            throw new Exception("No invoice found");

                        // Example: invoice id X1 gives BASE_URL followed by
                        // accounting/api/v1/Invoices/GetInvoice/X1.
                        return BASE_URL + "accounting/api/v1/Invoices/GetInvoice/" + invoiceId;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                //InvoiceURLRetrieved Successfully
                                onSuccess.accept(s);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //Error, no invoice
                                onError.accept(new EmobilitiError("nincs invoice"));
                            }
                        }
                );
    }

    /**
     * Same URL scheme for a parking transaction id. A null invoice id or a failed request gives a
     * fixed no-invoice error.
     */
    public Disposable getParkingInvoiceLinkForSession(
            String parkingTransactionId,
            final Consumer<String> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return accountingServer.getParkingPurchaseInvoiceData(parkingTransactionId)
                .subscribeOn(Schedulers.io())
                .map(dataForParkingPurchases -> {
                    if (dataForParkingPurchases.getInvoiceId() == null)
                        throw new Exception("No invoice found");

                    return BASE_URL + "accounting/api/v1/Invoices/GetInvoice/" + dataForParkingPurchases.getInvoiceId();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                //InvoiceURLRetrieved Successfully
                                onSuccess.accept(s);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //Error, no invoice
                                onError.accept(new EmobilitiError("no invoice"));
                            }
                        }
                );
    }


    /**
     * Same URL scheme for an e-vignette purchase id, with the same fixed error on a missing
     * invoice id or a failed request.
     */
    public Disposable getEvignetteInvoiceLinkForSession(
            String evignettePurchaseId,
            final Consumer<String> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return accountingServer.getEvignetteInvoiceData(evignettePurchaseId)
                .subscribeOn(Schedulers.io())
                .map(dataForEvignettePurchases -> {
                    if (dataForEvignettePurchases.getInvoiceId() == null)
                        throw new Exception("No invoice found");

                    return BASE_URL + "accounting/api/v1/Invoices/GetInvoice/" + dataForEvignettePurchases.getInvoiceId();

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                //InvoiceURLRetrieved Successfully
                                onSuccess.accept(s);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //Error, no invoice
                                onError.accept(new EmobilitiError("no invoice"));
                            }
                        }
                );
    }


    /**
     * The server returns a list, and only its first transaction is passed on. An empty or null
     * list gives onSuccess a null rather than an error.
     */
    public Disposable getTransactionForSession(
            ChargingSession session,
            final Consumer<Transaction> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.getTransactionForSessionId(session.getSessionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<Transaction>>() {
                            @Override
                            public void accept(List<Transaction> transactionList) throws Exception {
                                if (transactionList != null && transactionList.size() > 0)
                                    onSuccess.accept(transactionList.get(0));
                                else
                                    onSuccess.accept(null);
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError("server error"));
                            }
                        }
                );
    }

    /**
     * A null list counts as a server error, while an empty list is passed on as success.
     */
    public Disposable getPaymentsForTransacion(
            Transaction transaction,
            final Consumer<List<SimplePayment>> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.getPaymentsForTransacionId(transaction.getTransactionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<SimplePayment>>() {
                            @Override
                            public void accept(List<SimplePayment> simplePaymentList) throws Exception {
                                if (simplePaymentList != null)
                                    onSuccess.accept(simplePaymentList);
                                else
                                    onError.accept(new EmobilitiError("server error"));
                            }
                        }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError("server error"));
                            }
                        }
                );
    }


    /**
     * A null user or missing owner id gives NON_EMOBILITI_USER synchronously and returns null.
     * Otherwise the card list goes straight to onSuccess.
     */
    public Disposable getDebitCardsOfUser(
            User user,
            final Consumer<List<DebitCard>> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        if (user == null || user.getEmobilitiOwnerID() == null) {
            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }
            return null;
        }
        return paymentServer.getDebitCardsOfUser(user.getEmobilitiOwnerID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onSuccess,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * Observable form for the current user. When logged out, it emits one empty list instead of
     * failing.
     */
    public Observable<List<DebitCard>> getDebitCards() {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return paymentServer.getDebitCardsOfUser(curUser.getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.just(new ArrayList<DebitCard>());
        }
    }


    /**
     * Same empty-list fallback for the expiring-card query.
     */
    public Observable<List<DebitCard>> getExpiringDebitCards() {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return paymentServer.getExpiringDebitCards(curUser.getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return Observable.just(new ArrayList<DebitCard>());
        }
    }

    /**
     * Only the card id and its current name are sent. Success means the body text is exactly true,
     * so any other text, such as a quoted value or added whitespace, gives false.
     */
    public Disposable editDebitCard(
            DebitCard card,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.editDebitCardName(card.getDebitCardId(), card.getName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                onSuccess.accept(responseBody.string().equals("true"));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * Any successful response counts as deleted. Server errors are mapped by messageCode to
     * specific reasons, and unknown codes are kept on a DEBITCARD_OTHER error.
     */
    public Disposable deleteDebitCard(
            DebitCard card,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.deleteDebitCard(card.getDebitCardId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseBody -> onSuccess.accept(true),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                Throwable handled = throwable;
                                // Only HTTP errors carry a body worth reading; anything else goes
                                // straight to OTHER.
                                if (handled instanceof HttpException) {
                                    HttpException exc = (HttpException) handled;
                                    ResponseBody body = exc.response().errorBody();
                                    if (body != null) {
                                        try {
                                            JSONObject json = new JSONObject(body.string());
                                            String messageCode = json.getString("messageCode");

                                            if ("eMobilitiPayment.Exceptions.ActiveSessionsExists".equals(messageCode)) {
                                                onError.accept(new EmobilitiError(EmobilitiErrorReason.DEBITCARD_ACTIVE_SESSION_EXISTS));
                                            } else if ("eMobilitiPayment.Exceptions.UserHaveDebtException".equals(messageCode)) {
                                                onError.accept(new EmobilitiError(EmobilitiErrorReason.DEBITCARD_USER_HAVE_DEBT));
                                            } else if ("eMobilitiPayment.Exceptions.RfidConnectedToThisDebitCard".equals(messageCode)) {
                                                onError.accept(new EmobilitiError(EmobilitiErrorReason.DEBITCARD_CONNECTED_TO_RFID));
                                            } else if ("eMobilitiPayment.Exceptions.MissingAccountingInfoException".equals(messageCode)) {
                                                onError.accept(new EmobilitiError(EmobilitiErrorReason.DEBITCARD_MISSING_ACCINFO));
                                            } else if ("eMobilitiPayment.Exceptions.SimplePayException".equals(messageCode)) {
                                                onError.accept(new EmobilitiError(EmobilitiErrorReason.PAYMENT_DEBITCARD_DELETE_ERROR));
                                            } else {
                                                EmobilitiError err = new EmobilitiError(EmobilitiErrorReason.DEBITCARD_OTHER);
                                                err.setMessageCode(messageCode);
                                                onError.accept(err);
                                            }
                                            // Returns so a mapped error is not followed by the
                                            // OTHER fallback. Only non-HTTP errors, a missing body
                                            // or unparsable JSON reach that fallback.
                                            return;
                                        } catch (Throwable exc2) {
                                            CrashReport.ReportException(exc2);
                                        }
                                    }
                                }
                                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                            }
                        }
                );
    }


    /**
     * Asks for the page on which a card is registered, sending the owner id as a hand-built JSON
     * body. Without an owner id, it reports NON_EMOBILITI_USER and returns null.
     */
    public Disposable getDebitCardRegistrationUrl(
            User user,
            final Consumer<URL> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        if (user.getEmobilitiOwnerID() == null) {
            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }
            return null;
        }

        Gson gson = new Gson();
        RegisterDebitCardCommand regCardCmnd = new RegisterDebitCardCommand(user.getEmobilitiOwnerID());


        RequestBody content = RequestBody.create(MediaType.parse("application/json"), gson.toJson(regCardCmnd));
        Map<String, String> mapping = new HashMap<>();
        // The app language is sent as Accept-Language so the returned page matches the UI
        // language.
        mapping.put("Accept-Language",SettingsHelper.getCurrentLanguage());
        return paymentServer.getDebitCardRegistrationUrl(content, mapping)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                String url = responseBody.string();
                                if (url != null) {
                                    try {
                                        // The whole body text must parse as a URL. Surrounding
                                        // quotes are not stripped here, unlike in the payment-link
                                        // methods further down.
                                        URL parsedUrl = new URL(url);
                                        onSuccess.accept(parsedUrl);
                                    } catch (Exception exc) {
                                        CrashReport.ReportException(exc);
                                        onError.accept(new EmobilitiError("malformed url"));
                                    }
                                } else
                                    onError.accept(new EmobilitiError("network error"));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Registration errors share one handler that can pass the server's
                                // own message on to the UI.
                                handleSimplePayException(throwable, onError);
                            }
                        }
                );
    }

    /**
     * Reads messageCode and errorMessage from an HTTP error body. Only the one recognised code
     * with a non-empty message becomes a dedicated reason carrying that message. A missing key
     * makes getString throw, which, like a non-HTTP error, ends as OTHER after a crash report.
     */
    private void handleSimplePayException(Throwable throwable, Consumer<EmobilitiError> onError) throws Exception {
        try {
            HttpException httpEx = (HttpException) throwable;
            ResponseBody body = httpEx.response().errorBody();
            // A missing error body gives OTHER without any parsing.
            if (body != null) {
                String responseText = body.string();
                JSONObject json = new JSONObject(responseText);

                String messageCode = json.getString("messageCode");
                String errorMessage = json.getString("errorMessage");

                if ("Grape.SimplePay.Client.Exceptions.ManualPayException".equals(messageCode) && !TextUtils.isEmpty(errorMessage)) {
                    onError.accept(new EmobilitiError(EmobilitiErrorReason.DEBITCARD_SIMPLE_PAY_ERROR, errorMessage));
                    return;
                }
                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
            } else {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
            }

        } catch (Exception exc) {
            CrashReport.ReportException(exc);
            onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
        }


    }


    /**
     * Gathers one token's payment setup with four requests in a row: cards of the token,
     * accounting info of the token, all accounting infos of the user, then all cards of the user.
     * Each step starts only after the previous one emits, and any failure ends the chain as OTHER.
     * Without a token, user or owner id, it reports NON_EMOBILITI_USER at once and returns null.
     */
    public Disposable buildCacheForRfidDetails(
            final EmobilitiRFID rfid,
            final Consumer<AccountingCacheForRfid> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        // Per-call holders filled by the doOnNext steps on the io thread and read once on the main
        // thread at the end, so concurrent calls never share them.
        final HashMap<EmobilitiRFID, DebitCard> debitCardForRfidMap = new HashMap<>();
        final HashMap<EmobilitiRFID, AccountingInfo> accountingInfoForRfidMap = new HashMap<>();
        final ArrayList<AccountingInfo> userAccountingInfos = new ArrayList<>();
        final ArrayList<DebitCard> userDebitCards = new ArrayList<>();

        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null && rfid != null) {
            return paymentServer.getDebitCardsOfRfid(rfid.getRfidhex())
                    .subscribeOn(Schedulers.io())
                    .doOnNext(
                            new Consumer<List<DebitCard>>() {
                                @Override
                                public void accept(List<DebitCard> debitCards) {
                                    // Only the first card linked to the token is kept; with none,
                                    // the cache gets null for it.
                                    if (debitCards.size() > 0)
                                        debitCardForRfidMap.put(rfid, debitCards.get(0));
                                }
                            }
                    )
                    .flatMap(new io.reactivex.functions.Function<List<DebitCard>, ObservableSource<AccountingInfo>>() {
                        @Override
                        public ObservableSource<AccountingInfo> apply(List<DebitCard> debitCards) throws Exception {
                            // The card list is not used to build this request; flatMap only orders
                            // the calls.
                            return accountingServer.getAccountingInfoOfRfid(rfid.getRfidhex());
                        }
                    })
                    .doOnNext(new Consumer<AccountingInfo>() {
                        @Override
                        public void accept(AccountingInfo accountingInfo) {
                            accountingInfoForRfidMap.put(rfid, accountingInfo);
                        }
                    })
                    .flatMap(new io.reactivex.functions.Function<AccountingInfo, ObservableSource<List<AccountingInfo>>>() {
                        @Override
                        public ObservableSource<List<AccountingInfo>> apply(AccountingInfo accountingInfo) throws Exception {
                            // curUser was read when the method was called, so a logout during the
                            // chain does not change which user is queried.
                            return accountingServer.getAccountingInfosOfUser(curUser.getEmobilitiOwnerID());
                        }
                    })
                    .doOnNext(new Consumer<List<AccountingInfo>>() {
                        @Override
                        public void accept(List<AccountingInfo> list) {
                            userAccountingInfos.addAll(list);
                        }
                    })
                    .flatMap(new io.reactivex.functions.Function<List<AccountingInfo>, ObservableSource<List<DebitCard>>>() {
                        @Override
                        public ObservableSource<List<DebitCard>> apply(List<AccountingInfo> accountingInfo) throws Exception {
                            return paymentServer.getDebitCardsOfUser(curUser.getEmobilitiOwnerID());
                        }
                    })
                    .doOnNext(new Consumer<List<DebitCard>>() {
                        @Override
                        public void accept(List<DebitCard> list) {
                            userDebitCards.addAll(list);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<DebitCard>>() {
                                @Override
                                public void accept(List<DebitCard> debitCards) throws Exception {
                                    // The final list argument is ignored. The holders, filled in
                                    // order, already contain all four results.
                                    AccountingCacheForRfid cacheAtCard = new AccountingCacheForRfid(
                                            userDebitCards,
                                            userAccountingInfos,
                                            debitCardForRfidMap.get(rfid),
                                            accountingInfoForRfidMap.get(rfid),
                                            rfid
                                    );
                                    onSuccess.accept(cacheAtCard);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                                }
                            }
                    );
        } else {
            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }
            return null;
        }
    }

    /**
     * Two requests in a row, the user's cards and then the user's accounting infos, are stored in
     * per-call lists and combined into one cache on the main thread. Any failure gives OTHER.
     */
    public Disposable buildPaymentDataCacheForUser(
            final Consumer<UserPaymentDataCache> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        final ArrayList<AccountingInfo> cachedAccounInfos = new ArrayList<>();
        final ArrayList<DebitCard> cachedDebitCards = new ArrayList<>();
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return paymentServer.getDebitCardsOfUser(curUser.getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new Consumer<List<DebitCard>>() {
                        @Override
                        public void accept(List<DebitCard> debitCards) {
                            cachedDebitCards.addAll(debitCards);
                        }
                    })
                    .flatMap(new io.reactivex.functions.Function<List<DebitCard>, ObservableSource<List<AccountingInfo>>>() {
                        @Override
                        public ObservableSource<List<AccountingInfo>> apply(List<DebitCard> debitCards) throws Exception {
                            return accountingServer.getAccountingInfosOfUser(curUser.getEmobilitiOwnerID());
                        }
                    })
                    .doOnNext(new Consumer<List<AccountingInfo>>() {
                        @Override
                        public void accept(List<AccountingInfo> accountingInfos) {
                            cachedAccounInfos.addAll(accountingInfos);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            new Consumer<List<AccountingInfo>>() {
                                @Override
                                public void accept(List<AccountingInfo> accountingInfos) throws Exception {
                                    UserPaymentDataCache cache = new UserPaymentDataCache(cachedAccounInfos, cachedDebitCards);
                                    onSuccess.accept(cache);
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                                }
                            }
                    );
        }
        // Reached only when the user check above fails, because the branch above returns.
        try {
            onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
        } catch (Exception exc) {
            CrashReport.ReportException(exc);
        }
        return null;
    }


    /**
     * Creates an RFID order for delivery and then pays it. The payment DTO takes its ids from the
     * given accounting info and card, the new order id as text, and the delivery user's owner id.
     * onSuccess gets the payment's own success flag, so a declined payment is a success call with
     * false.
     */
    public Disposable orderAndPayRfidForUser(
            EmobilitiRfidOrder.DeliveryUser orderUser,
            EmobilitiRfidOrder.DeliveryAddress deliveryAdress,
            AccountingInfo accountingInfo,
            DebitCard debitCard,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        EmobilitiRfidOrder emRfidOrder = new EmobilitiRfidOrder();
        emRfidOrder.deliveryUser = orderUser;
        emRfidOrder.deliveryAddress = deliveryAdress;

        return orderServer.orderRfid(emRfidOrder)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<EmobilitiRfidOrder>() {
                    @Override
                    public void accept(EmobilitiRfidOrder emobilitiRfidOrder) {
                        Log.d(TAG, emobilitiRfidOrder.toString());
                    }
                })
                .flatMap(orderResult -> {
                    // If ordering fails, no payment is sent. If the payment fails, the order
                    // already exists and can be paid later with payOldOrderForUser.
                    RfidOrderPaymentDto payDto = new RfidOrderPaymentDto();
                    payDto.accountingInfoId = accountingInfo.getAccountingInfoId();
                    payDto.debitCardId = debitCard.getDebitCardId();
                    payDto.rfidOrderId = orderResult.orderId + "";
                    payDto.userId = orderUser.getEmobilitiOwnerId();

                    return paymentServer.payOrderedRfid(payDto);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        paymentResult -> onSuccess.accept(paymentResult.paymentWasSuccessful),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                try {
                                    // Errors from either request are parsed the same way. A
                                    // failure to parse gives OTHER after a crash report.
                                    HttpException httpEx = (HttpException) throwable;
                                    ResponseBody body = httpEx.response().errorBody();
                                    JSONObject json = new JSONObject(body.string());

                                    String messageCode = json.getString("messageCode");
                                    onError.accept(EmobilitiError.buildWithMessageCode(messageCode));
                                } catch (Exception exc) {
                                    CrashReport.ReportException(exc);
                                    onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                                }
                            }
                        }
                );
    }


    /**
     * Pays an order created earlier, using the same DTO as orderAndPayRfidForUser but the given
     * user's owner id. Errors are not parsed and always become OTHER.
     */
    public Disposable payOldOrderForUser(
            User user,
            EmobilitiRfidOrder oldOrder,
            AccountingInfo accountingInfo,
            DebitCard debitCard,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        RfidOrderPaymentDto payDto = new RfidOrderPaymentDto();
        payDto.accountingInfoId = accountingInfo.getAccountingInfoId();
        payDto.debitCardId = debitCard.getDebitCardId();
        payDto.rfidOrderId = oldOrder.orderId + "";
        payDto.userId = user.getEmobilitiOwnerID();

        return paymentServer.payOrderedRfid(payDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        paymentResult -> onSuccess.accept(paymentResult.paymentWasSuccessful),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                            }
                        }
                );
    }

    /**
     * Looks up the cards linked to a token by its hex; failures carry the exception message.
     */
    public Disposable getDebitCardsOfRfid(
            EmobilitiRFID token,
            final Consumer<List<DebitCard>> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.getDebitCardsOfRfid(token.getRfidhex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onSuccess,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }


    /**
     * Lists the tokens linked to one card; failures carry the exception message.
     */
    public Disposable getRfidOfDebitCard(
            DebitCard card,
            final Consumer<List<RfidEntity>> onResult,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.getRfidOfDebitCard(card.getDebitCardId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onResult,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * Lists the tokens linked to one accounting info; failures carry the exception message.
     */
    public Disposable getRfidOfAccountingInfo(
            AccountingInfo accountingInfo,
            final Consumer<List<RfidEntity>> onResult,
            final Consumer<EmobilitiError> onError
    ) {
        return accountingServer.getRfidOfAccountingInfo(accountingInfo.getAccountingInfoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onResult,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * A null user or missing owner id reports NON_EMOBILITI_USER and returns null. Otherwise the
     * list goes straight to onResult.
     */
    public Disposable getAccountingInfosOfUser(
            User user,
            final Consumer<List<AccountingInfo>> onResult,
            final Consumer<EmobilitiError> onError
    ) {
        if (user == null || user.getEmobilitiOwnerID() == null)
            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
                return null;
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }


        return accountingServer.getAccountingInfosOfUser(user.getEmobilitiOwnerID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onResult,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * When logged out, it emits one empty list instead of calling the server.
     */
    public Observable<List<AccountingInfo>> getAccountingInfo() {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null)
            return accountingServer.getAccountingInfosOfUser(curUser.getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        else
            return Observable.just(new ArrayList<AccountingInfo>());
    }



    /**
     * Only status 202 counts as deleted. A 400 whose body contains the phrase about an RFID link
     * becomes CONNECTED_TO_RFID. Any other status gives false through onResult, not an error.
     */
    public Disposable deleteAccountingInfo(
            AccountingInfo accountingInfo,
            final Consumer<Boolean> onResult,
            final Consumer<EmobilitiError> onError
    ) {
        return accountingServer.deleteAccountingInfo(accountingInfo.getAccountingInfoId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response<Void>>() {
                            @Override
                            public void accept(Response<Void> response) throws Exception {
                                // Example: a 204 reply is reported as false here, since only 202
                                // is accepted.
                                if (response.code() == 202) {
                                    //SUCCESS
                                    onResult.accept(true);
                                } else if (response.code() == 400 && response.errorBody() != null && response.errorBody().string().contains("Accounting info connected to an rfid")) {
                                    //ERROR CASE HANDLE
                                    onError.accept(new EmobilitiError(EmobilitiErrorReason.CONNECTED_TO_RFID));
                                } else {
                                    onResult.accept(false);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }


    /**
     * Fetches the CDR for a transaction's country code, party id and session id, and wraps it in a
     * CDRSession on the io thread.
     */
    public Disposable getCdrSession(
            Transaction transaction,
            final Consumer<CDRSession> onResult,
            final Consumer<EmobilitiError> onError
    ) {
        return chargingServer.getCdrSessionForTransaction(transaction.getCountryCode(), transaction.getPartyId(), transaction.getSessionId())
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.functions.Function<CDROcpiSession, CDRSession>() {
                    @Override
                    public CDRSession apply(CDROcpiSession cdrOcpiSession) throws Exception {
                        return new CDRSession(cdrOcpiSession);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onResult,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * Raw Observable form of the same request for callers that build their own pipeline.
     */
    public Observable<CDROcpiSession> getCdrSession(String countryCode, String partyId, String sessionId) {
        return chargingServer.getCdrSessionForTransaction(countryCode, partyId, sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Looks up the accounting info linked to a token by its hex; failures carry the exception
     * message.
     */
    public Disposable getAccountingInfoOfRfid(
            EmobilitiRFID tokenInfo,
            final Consumer<AccountingInfo> onResult,
            final Consumer<EmobilitiError> onError
    ) {

        return accountingServer.getAccountingInfoOfRfid(tokenInfo.getRfidhex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onResult,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * Emits one empty list when logged out or when the user has no owner id.
     */
    public Observable<List<Transaction>> getDebtedTransactions() {

        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null)
            return paymentServer.getDebtedTransactions(curUser.getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        else
            return Observable.just(new ArrayList<Transaction>());
    }

    /**
     * Returns null without calling either consumer when there is no usable owner id.
     * cacheUserDebts_Impl relies on that null to clear its in-progress flag.
     */
    public Disposable getDebtedTransactions(
            User user,
            final Consumer<List<Transaction>> onResult,
            final Consumer<EmobilitiError> onError
    ) {
        if (user == null || user.getEmobilitiOwnerID() == null)
            return null;
        return paymentServer.getDebtedTransactions(user.getEmobilitiOwnerID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        onResult,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }


    /**
     * Asks for the payment page of a parking transaction by trxId, sending the app language, and
     * parses the reply as a URL. Failures go to the shared payment-error handler.
     */
    public Disposable getSimplePayLinkForParingDebt(OffsiteParkingPurchaseResponse transaction,
                                                    String trxId,
                                                    final Consumer<URL> onSuccess,
                                                    final Consumer<EmobilitiError> onError) {
        Map<String, String> mapping = new HashMap<>();
        mapping.put("Accept-Language", SettingsHelper.getCurrentLanguage());
        return paymentServer.getSimplePayParkingLink(trxId, mapping)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                String text = responseBody.string();
                                try {
                                    String urlText = text;
                                    // A body starting with a double quote is treated as a JSON
                                    // string, and its first and last characters are dropped before
                                    // parsing. Example: the five characters "abc" including quotes
                                    // become abc.
                                    if (text.startsWith("\"")) {
                                        urlText = text.substring(1, text.length() - 1);
                                    }
                                    URL redirectUrl = new URL(urlText);


                                    onSuccess.accept(redirectUrl);
                                } catch (Exception exc) {
                                    CrashReport.ReportException(exc);
                                    onError.accept(new EmobilitiError("Malformed url"));
                                }

                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                handleSimplePayException(throwable, onError);
                            }
                        }
                );
    }

    /**
     * Same link handling for a charging transaction's id; failures go to the shared payment-error
     * handler.
     */
    public Disposable getSimplePayLink(Transaction transaction,
                                       final Consumer<URL> onSuccess,
                                       final Consumer<EmobilitiError> onError) {
        Map<String, String> mapping = new HashMap<>();
        mapping.put("Accept-Language", SettingsHelper.getCurrentLanguage());
        return paymentServer.getSimplePayLink(transaction.getTransactionId(), mapping)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                String text = responseBody.string();
                                try {
                                    String urlText = text;
                                    // Same quote stripping as the parking link: a quoted body
                                    // loses its first and last character.
                                    if (text.startsWith("\"")) {
                                        urlText = text.substring(1, text.length() - 1);
                                    }
                                    URL redirectUrl = new URL(urlText);


                                    onSuccess.accept(redirectUrl);
                                } catch (Exception exc) {
                                    CrashReport.ReportException(exc);
                                    onError.accept(new EmobilitiError("Malformed url"));
                                }

                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                handleSimplePayException(throwable, onError);
                            }
                        }
                );
    }


    /**
     * Pays a parking debt by payment id with a stored card; the server's status object is passed
     * on as is.
     */
    public Disposable payParkingDebtWithCard(
            String paymentId,
            DebitCard debitCard,
            final Consumer<ParkingCardPaymentResponse> onResult,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.payParkingDebtWithCard(paymentId, debitCard.getDebitCardId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ParkingCardPaymentResponse>() {
                            @Override
                            public void accept(ParkingCardPaymentResponse trxStatus) throws Exception {
                                onResult.accept(trxStatus);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );

    }

    /**
     * Pays a debted charging transaction with a stored card; the server's status object is passed
     * on as is.
     */
    public Disposable payDebtWithCard(
            Transaction transaction,
            DebitCard debitCard,
            final Consumer<CardPaymentResponse> onResult,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.payDebtWithCard(transaction.getTransactionId(), debitCard.getDebitCardId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<CardPaymentResponse>() {
                            @Override
                            public void accept(CardPaymentResponse trxStatus) throws Exception {
                                onResult.accept(trxStatus);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );

    }


    /**
     * Sends a new token object with only the hex and the new name set. mRfidNameCache keeps the
     * old name until getRfidsForUser(user, ...) reloads it.
     */
    public Disposable editRfidName(
            EmobilitiRFID rfid,
            String newName,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        EmobilitiRFID newRfid = new EmobilitiRFID(rfid.getRfidhex());
        newRfid.setName(newName);

        return tokenServer.updateToken(rfid.getRfidhex(), newRfid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response>() {
                            @Override
                            public void accept(Response responseBody) throws Exception {
                                onSuccess.accept(responseBody.isSuccessful());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * Same partial update for the enabled flag. Failures become an error built from a fixed text
     * through buildWithMessageCode, not from the server's code.
     */
    public Disposable enableRfid(
            EmobilitiRFID rfid,
            boolean enabled,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        EmobilitiRFID newRfid = new EmobilitiRFID(rfid.getRfidhex());
        newRfid.setEnabled(enabled);

        return tokenServer.updateToken(rfid.getRfidhex(), newRfid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        responseBody -> {
                            Log.d("updateRfidSuccess", responseBody.toString());
                            onSuccess.accept(responseBody.isSuccessful());
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("uppdateRfiderror", "Error during rfid update");
                                throwable.printStackTrace();
                                onError.accept(EmobilitiError.buildWithMessageCode("Error during RFID enabling/disabling."));
                            }
                        }
                );
    }

    /**
     * onSuccess gets whether the delete returned a 2xx status; the token stays in mRfidNameCache
     * until the next reload.
     */
    public Disposable deleteRfid(
            EmobilitiRFID rfid,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        return tokenServer.deleteRfid(rfid.getRfidhex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        tokenApiResponseResponse -> onSuccess.accept(tokenApiResponseResponse.isSuccessful()),
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }


    /**
     * Server errors with a messageCode become an error built from that code. Anything else becomes
     * OTHER without a crash report.
     */
    public Disposable externalProviderActivate(
            ExternalProviderActivateRequest request,
            final Consumer<ExternalProviderActivateResponse> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {

        return tokenServer.externalProviderActivate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ExternalProviderActivateResponse>() {
                            @Override
                            public void accept(ExternalProviderActivateResponse response) throws Exception {
                                onSuccess.accept(response);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                try {
                                    HttpException httpEx = (HttpException) throwable;
                                    ResponseBody body = httpEx.response().errorBody();
                                    JSONObject json = new JSONObject(body.string());
                                    String errorCode = json.getString("messageCode");
                                    onError.accept(EmobilitiError.buildWithMessageCode(errorCode));

                                    return;
                                } catch (Exception exc) {

                                }
                                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                            }
                        }
                );
    }


    /**
     * Success means the body text is exactly true.
     */
    public Disposable assignDebitCardForRfid(
            DebitCard debitCard,
            EmobilitiRFID rfid,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return paymentServer.assignDebitCardForRfid(debitCard.getDebitCardId(), rfid.getRfidhex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ResponseBody>() {
                            @Override
                            public void accept(ResponseBody responseBody) throws Exception {
                                onSuccess.accept(responseBody.string().equals("true"));
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }


    /**
     * Only status 204 counts as success; every other status gives false.
     */
    public Disposable assignAccountingInfoForRfid(
            AccountingInfo accountingInfo,
            EmobilitiRFID rfid,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return accountingServer.assignAccountingInfoForRfid(accountingInfo.getAccountingInfoId(), rfid.getRfidhex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response>() {
                            @Override
                            public void accept(Response responseBody) throws Exception {
                                onSuccess.accept(responseBody.code() == 204);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onError.accept(new EmobilitiError(throwable.getMessage()));
                            }
                        }
                );
    }

    /**
     * A non-2xx reply also gives false, so callers cannot tell a rejected request from a failed
     * one.
     */
    public Disposable addAccountingInfoToUser(
            AccountingInfo accountingInfo,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        return accountingServer.addAccountingInfoToUser(accountingInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Response>() {
                            @Override
                            public void accept(Response responseBody) throws Exception {
                                onSuccess.accept(responseBody.isSuccessful());
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                //Errors are reported as a simple false result
                                onSuccess.accept(false);
                            }
                        }
                );
    }


    /**
     * Creates an order without paying it. Any reply that parses gives true, and server errors are
     * mapped by messageCode, otherwise to OTHER.
     */
    public Disposable orderRfidForUser(
            EmobilitiRfidOrder.DeliveryUser orderUser,
            EmobilitiRfidOrder.DeliveryAddress deliveryAdress,
            final Consumer<Boolean> onSuccess,
            final Consumer<EmobilitiError> onError
    ) {
        EmobilitiRfidOrder emRfidOrder = new EmobilitiRfidOrder();
        emRfidOrder.deliveryUser = orderUser;
        emRfidOrder.deliveryAddress = deliveryAdress;

        return orderServer.orderRfid(emRfidOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<EmobilitiRfidOrder>() {
                            @Override
                            public void accept(EmobilitiRfidOrder emobilitiRfidOrder) throws Exception {
                                onSuccess.accept(true);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                try {
                                    HttpException httpEx = (HttpException) throwable;
                                    ResponseBody body = httpEx.response().errorBody();
                                    JSONObject json = new JSONObject(body.string());
                                    String errorCode = json.getString("messageCode");
                                    onError.accept(EmobilitiError.buildWithMessageCode(errorCode));
                                    return;
                                } catch (Exception exc) {
                                    CrashReport.ReportException(exc);
                                }
                                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                            }
                        }
                );
    }


    /**
     * Deletes the backend user. Both 204 and 404 are reported as success, and other statuses are
     * parsed for a known messageCode. With no user or owner id, nothing is called and null is
     * returned.
     */
    public Disposable deleteUserFromMobiliti(User user, final Consumer<Boolean> onSuccess, final Consumer<EmobilitiError> onError) {
        if (user != null && user.getEmobilitiOwnerID() != null) {
            Log.d("UserDelete", "deleteUserFromMobiliti() - called");
            return userServer.deleteUser(user.getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Response<Void>>() {
                        @Override
                        public void accept(Response<Void> voidResponse) throws Exception {
                            switch (voidResponse.code()) {
                                case 204:
                                case 404:
                                    onSuccess.accept(true);
                                    Log.d("UserDelete", "deleteUserFromMobiliti() - ok");

                                    return;

                            }

                            Log.d("UserDelete", "deleteUserFromMobiliti() - error");
                            // parseDeleteError can throw on a body that is not JSON or lacks
                            // messageCode. RxJava then passes that exception to the error
                            // consumer, whose cast fails, so the result is OTHER.
                            onError.accept(parseDeleteError(voidResponse.errorBody()));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            try {
                                // A failure that is not an HttpException fails this cast and ends
                                // as OTHER after a crash report.
                                HttpException htEx = (HttpException) throwable;


                                onError.accept(parseDeleteError(htEx.response().errorBody()));
                            } catch (Exception exc) {
                                CrashReport.ReportException(exc);
                                onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                            }
                        }
                    });
        }

        return null;
    }

    /**
     * Without an owner id, it reports NON_EMOBILITI_USER synchronously and returns null. The
     * history type string is passed through unchanged.
     */
    public Disposable getPushHistory(User user,
                                     String pushHistoryType,
                                     final Consumer<List<PushEntity>> onSuccess,
                                     final Consumer<EmobilitiError> onError) {

        if (user.getEmobilitiOwnerID() == null) {

            try {
                onError.accept(new EmobilitiError(EmobilitiErrorReason.NON_EMOBILITI_USER));
            } catch (Exception exc) {
                CrashReport.ReportException(exc);
            }
        } else {
            return userPreferenceApi.getPushHistory(user.getEmobilitiOwnerID(), pushHistoryType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<PushEntity>>() {
                        @Override
                        public void accept(List<PushEntity> pushEntities) throws Exception {
                            onSuccess.accept(pushEntities);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError.accept(new EmobilitiError(EmobilitiErrorReason.OTHER));
                        }
                    });
        }
        return null;
    }

    /**
     * Maps the two known delete-blocking codes to their reasons, and everything else, including a
     * null body, to OTHER. Invalid JSON or a missing messageCode throws to the caller.
     */
    private EmobilitiError parseDeleteError(ResponseBody body) throws Exception {
        if (body != null) {
            JSONObject json = new JSONObject(body.string());
            String messageCode = json.getString("messageCode");

            if ("eMobilitiPayment.Exceptions.ActiveSessionsExists".equals(messageCode)) {
                return new EmobilitiError(EmobilitiErrorReason.DEBITCARD_ACTIVE_SESSION_EXISTS);
            } else if ("eMobilitiPayment.Exceptions.UserHaveDebtException".equals(messageCode)) {
                return new EmobilitiError(EmobilitiErrorReason.DEBITCARD_USER_HAVE_DEBT);
            } else {
                return new EmobilitiError(EmobilitiErrorReason.OTHER);
            }
        }
        return new EmobilitiError(EmobilitiErrorReason.OTHER);
    }



    public Observable<List<Evignette>> getEvignettes(String language) {
        return resellerApi.getEvignette(language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Buys an e-vignette for the current user, who must be logged in. The start date is sent as
     * UTC ISO text unless it falls on today, in which case null is sent. isToday judges by the
     * device's zone, while the text is UTC.
     */
    public Observable<PurchaseEvignetteResponse> purchaseEvignette(
            int vignettePriceId,
            String vehicleNumber,
            String licensePlateCountry,
            Date startDate,
            String vehicle,
            String accountingInfoId,
            String debitCardId
    ) {
        //Format date as ISO UTC

        String date = mIsoUtcDateFormatter.format(startDate);

        //If startDate = today, send null,else send the desired or default startDate
        if (DateUtils.isToday(startDate.getTime()))
            date = null;


        // Dashes and spaces are removed from the plate; for example AB-12 3 becomes AB123.
        String reqCarNum = vehicleNumber.replace("-", "").replace(" ", "");
        PurchaseEvignetteRequest req = new PurchaseEvignetteRequest(vignettePriceId, reqCarNum, licensePlateCountry, date, vehicle, accountingInfoId, debitCardId, userManager.getCurrentUser().getEmobilitiOwnerID());
        return resellerApi.purchaseEvignette(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * When logged out, it emits one empty list. The fixed 100 is passed to the service as given.
     */
    public Observable<List<PurchaseEvignetteResponse>> getPurchaseHistory() {

        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return resellerApi.getPurchaseHistory(userManager.getCurrentUser().getEmobilitiOwnerID(), 100)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        List<PurchaseEvignetteResponse> emptyRes = new ArrayList<>();
        return Observable.just(emptyRes);
    }


    /**
     * The fixed numeric arguments in these zone and city lookups are passed as given.
     */
    public Observable<List<ParkingZone>> getParkingZone(String countryCode) {
        return resellerApi.getParkingZone(5000, countryCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ParkingZone> getParkingZoneWithZoneCode(String zoneCode, boolean details) {
        return resellerApi.getParkingZoneWithZoneCode(zoneCode, details)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks for onsite zones near the given coordinate text.
     */
    public Observable<List<ParkingZone>> getParkingZoneWithGPS(String gpsCoords) {
        return resellerApi.getParkingZoneWithGPS(1000, "onsite", gpsCoords)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isParkingFree(String zoneCode) {
        return resellerApi.isParkingFree(zoneCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CityWithZone>> getCitiesWithZone() {
        return resellerApi.getCitiesWithZone(1000)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * When logged out, it emits an empty session response instead of sending a request.
     */
    public Observable<OnsiteParkingSessionResponse> updateRenewal(String sessionId, OnsiteParkingRenewRequest request) {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return resellerApi.updateRenewal(userManager.getCurrentUser().getEmobilitiOwnerID(), sessionId, request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.just(new OnsiteParkingSessionResponse());
    }


    /**
     * Unwraps the plan list on the main thread. If getContent() returns null, RxJava's map signals
     * an error, because map may not emit null.
     */
    public Observable<List<SubscriptionPlan>> getSubscriptionPlans() {
        return subscriptionAPI.getAvailableSubscriptionPlans()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new io.reactivex.functions.Function<SubscriptionPlansResponse, List<SubscriptionPlan>>() {
                    @Override
                    public List<SubscriptionPlan> apply(SubscriptionPlansResponse response) {
                        List<SubscriptionPlan> content = response.getContent();
                        return content;
                    }
                });
    }


    /**
     * The ticket id is sent exactly as given, unlike the plate in retrieveOffsiteVehicleParking.
     * When logged out, an empty response object is emitted.
     */
    public Observable<OffsiteParkingResponse> retrieveOffsiteTicketParking(String zoneCode, String externalTicketId) {

        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            // The owner id is set on the request after construction instead of being passed to the
            // constructor.
            OffsiteTicketParkingRequest request = new OffsiteTicketParkingRequest(zoneCode, externalTicketId);
            request.setUserId(curUser.getEmobilitiOwnerID());
            return resellerApi.retrieveOffsiteTicketParking(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.just(new OffsiteParkingResponse());

    }


    /**
     * Same as the ticket form, except the plate is stripped of dashes and spaces first.
     */
    public Observable<OffsiteParkingResponse> retrieveOffsiteVehicleParking(String zoneCode, String vehicleNumber, String countryCode, String vehicleType) {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            String reqCarNum = vehicleNumber.replace("-", "").replace(" ", "");
            OffsiteVehicleParkingRequest request = new OffsiteVehicleParkingRequest(zoneCode, reqCarNum, countryCode, vehicleType);
            request.setUserId(curUser.getEmobilitiOwnerID());
            return resellerApi.retrieveOffsiteVehicleParking(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.just(new OffsiteParkingResponse());
    }


    /**
     * The ids are sent as given. When logged out, an empty response object is emitted.
     */
    public Observable<OffsiteParkingPurchaseResponse> purchaseOffsiteParking(String transactionId, String accountingInfoId, String debitCardId) {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            OffsiteParkingPurchaseRequest request = new OffsiteParkingPurchaseRequest(transactionId, accountingInfoId, debitCardId, curUser.getEmobilitiOwnerID());
            return resellerApi.purchaseOffsiteParking(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new OffsiteParkingPurchaseResponse());
    }


    /**
     * Parking history with the fixed 100 argument; when logged out, it emits an empty list.
     */
    public Observable<List<OffsiteParkingPurchaseResponse>> getParkingHistory() {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return resellerApi.getParkingHistory(userManager.getCurrentUser().getEmobilitiOwnerID(), 100)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        List<OffsiteParkingPurchaseResponse> emptyList = new ArrayList<>();
        return Observable.just(emptyList);
    }

    /**
     * When logged out, it emits an empty purchase response.
     */
    public Observable<OffsiteParkingPurchaseResponse> getParkingTransaction(String transactionId) {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return resellerApi.getParkingTransaction(userManager.getCurrentUser().getEmobilitiOwnerID(), transactionId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new OffsiteParkingPurchaseResponse());
    }

    /**
     * Prepares an onsite parking session with the stripped plate, the owner id and the requested
     * minutes. Errors are passed on as raw Throwables. When logged out, neither callback runs and
     * null is returned.
     */
    public Disposable prepareOnsiteParking(String vehicleNumber, String licensePlateCountry, String categoryType, String zoneCode, int userAllocationMinutes,
                                           final Consumer<OnsiteParkingSessionResponse> onSuccess, final Consumer<Throwable> onError
    ) {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            String reqCarNum = vehicleNumber.replace("-", "").replace(" ", "");
            OnsiteParkingPrepareRequest prepareRequest = new OnsiteParkingPrepareRequest(reqCarNum, licensePlateCountry, categoryType, zoneCode, curUser.getEmobilitiOwnerID(), userAllocationMinutes);
            return resellerApi.prepareOnsiteParking(prepareRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<OnsiteParkingSessionResponse>() {
                        @Override
                        public void accept(OnsiteParkingSessionResponse onsiteParkingSessionResponse) throws Exception {
                            onSuccess.accept(onsiteParkingSessionResponse);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onError.accept(throwable);
                        }
                    });
        }
        return null;
    }

    /**
     * The ids are sent as given. When logged out, an empty response object is emitted.
     */
    public Observable<OnsiteParkingSessionResponse> startOnsiteParking(String transactionId, String accountingInfoId, String debitCardId, boolean autoReNew, boolean dailyReNew, int reminder) {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            OnsiteParkingStartRequest startRequest = new OnsiteParkingStartRequest(transactionId, accountingInfoId, debitCardId, curUser.getEmobilitiOwnerID(), autoReNew, dailyReNew, reminder);
            return resellerApi.startOnsiteParking(startRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new OnsiteParkingSessionResponse());
    }

    /**
     * Stops a session by id; when logged out, it emits an empty response.
     */
    public Observable<OnsiteParkingSessionResponse> stopOnsiteParking(String sessionid) {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            OnsiteParkingStopRequest stopRequest = new OnsiteParkingStopRequest(sessionid, curUser.getEmobilitiOwnerID());
            return resellerApi.stopOnsiteParking(stopRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new OnsiteParkingSessionResponse());
    }


    /**
     * Lists the products of a zone; the fixed true flag is passed as given.
     */
    public Observable<List<Product>> getProduct(String zoneCode) {
        return resellerApi.getProduct(zoneCode, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The owner id goes in as a separate argument, not inside the request.
     */
    public Observable<ProductPurchaseResponse> purchaseProduct(ProductPurchaseRequest request) {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return resellerApi.purchaseProduct(curUser.getEmobilitiOwnerID(), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new ProductPurchaseResponse());

    }


    /**
     * Asks only for debts in the fixed DEBTED state. This is the parking source that the debt loop
     * caches.
     */
    public Observable<List<ParkingDebt>> getParkingDebts() {
        User curUser = userManager.getCurrentUser();
        if (curUser != null && curUser.getEmobilitiOwnerID() != null) {
            return paymentServer.getParkingDebts(curUser.getEmobilitiOwnerID(), "DEBTED")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new ArrayList<ParkingDebt>());
    }

    /**
     * Requires a logged-in user. The one-minute timeout comes after observeOn, so a timeout error
     * is signalled on RxJava's computation scheduler rather than on the main thread.
     */
    public Observable<NewSubscriptionResponse> subscribeToPlan(String planId, String debitCardId, String accountingInfoId, boolean autoRenew) {

        NewUserSubscription subscribeRequest = new NewUserSubscription(userManager.getCurrentUser().getEmobilitiOwnerID(), planId, debitCardId, accountingInfoId, autoRenew);
        return subscriptionAPI.createUserSubscription(subscribeRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(1, TimeUnit.MINUTES);
    }

    /**
     * The owner id appears both as the path argument and inside the body.
     */
    public Observable<ModifiedUserSubscription> modifyPlan(String subscriptionId, String debitCardId, String accountingInfoId, boolean autoRenew, String nextPlanId) {
        return subscriptionAPI.modifyUserSubscription(userManager.getCurrentUser().getEmobilitiOwnerID(), new ModifiedUserSubscription(userManager.getCurrentUser().getEmobilitiOwnerID(), subscriptionId, debitCardId, accountingInfoId, autoRenew, nextPlanId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(1, TimeUnit.MINUTES);
    }


    /**
     * No schedulers are applied here or in the detail and country lookups below, so the caller
     * chooses the threads.
     */
    public Observable<List<RoamingLocation>> getRoamingLocationsForCountry(String countryCode) {
        return roamingApi.getRoamingLocation(countryCode);
    }

    /**
     * Looks up roaming locations near a coordinate text, with the request on io and results on
     * main.
     */
    public Observable<List<RoamingLocation>> getIonityRoamingLocation(String gpsCoordinata) {
        return roamingApi.getIonityRoamingLocation(gpsCoordinata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Converts the detail reply to the app's stored location type on whatever thread the caller
     * picks.
     */
    public Observable<DatabasePodLocation> getRoamingLocationDetail(String stationId, String ocpiLocationId, String ocpiEvseId) {
        return roamingApi.getRoamingLocationDetail(stationId, ocpiLocationId, ocpiEvseId)
                .map(new io.reactivex.functions.Function<RoamingLocationDetails, DatabasePodLocation>() {
                    @Override
                    public DatabasePodLocation apply(RoamingLocationDetails roamingLocationDetails) {
                        return roamingLocationDetails.getAsDatabasePodLocation();
                    }
                });
    }

    public Observable<List<RoamingCountry>> getRoamingCountries() {
        return roamingApi.getCountries();
    }


    /**
     * Unwraps the Response body on the main thread. A non-2xx reply has a null body, which
     * RxJava's map turns into an error. When logged out, it emits an empty UserInfo.
     */
    public Observable<UserInfo> getUserInfo() {
        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null)
            return userServer.getUser(userManager.getCurrentUser().getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new io.reactivex.functions.Function<Response<UserInfo>, UserInfo>() {
                        @Override
                        public UserInfo apply(Response<UserInfo> userInfoResponse) {
                            return userInfoResponse.body();
                        }
                    });


        return Observable.just(new UserInfo());
    }



    /**
     * When logged out, it emits an empty UserBlocked; the key string is passed through.
     */
    public Observable<UserBlocked> checkUserBlocked(String blockedKey)
    {
     if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null)
         return userServer.checkUserBlocked(userManager.getCurrentUser().getEmobilitiOwnerID(),blockedKey)
         .subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread());

     return Observable.just(new UserBlocked());
    }


    /**
     * Reads the fleet flag from the same user request. A null body or null flag makes map signal
     * an error. When logged out, it emits false.
     */
    public Observable<Boolean> isUserInFleet() {
        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null)
            return userServer.getUser(userManager.getCurrentUser().getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new io.reactivex.functions.Function<Response<UserInfo>, UserInfo>() {
                        @Override
                        public UserInfo apply(Response<UserInfo> userInfoResponse) {
                            return userInfoResponse.body();
                        }
                    })
                    .map(new io.reactivex.functions.Function<UserInfo, Boolean>() {
                        @Override
                        public Boolean apply(UserInfo userInfo) {
                            return userInfo.getIsFleet();
                        }
                    });

        return Observable.just(false);
    }

    public Observable<CarTypesResponse> getCarTypes() {

        return carServerApi.getCarTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sets the owner id on the request before sending it, and also passes it as a separate
     * argument. When logged out, it emits an empty response.
     */
    public Observable<AddUserCarResponse> addUserCar(UserCarRequest request) {
        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null) {
            request.setUserId(userManager.getCurrentUser().getEmobilitiOwnerID());
            return carServerApi.addUserCar(request, userManager.getCurrentUser().getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }else
        {
            return Observable.just(new AddUserCarResponse());
        }

    }


    /**
     * Takes the owner id from the request itself rather than from the current user, so the caller
     * must have set it.
     */
    public Observable<UserCarResponse> updateUserCar(UserCarRequest userCarRequest, String carId)
    {
        return carServerApi.updateUserCar(userCarRequest,userCarRequest.getUserId(),carId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Links a token to a user's car by car id. When logged out, neither callback runs and null is
     * returned.
     */
    public Disposable assignCarInfoForRfid(UserCarRfidRequest requestObject, String carId, final Consumer<Boolean> onSuccess, final Consumer<EmobilitiError> onError)
    {
        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null) {


           return carServerApi.updateUserCarRfid(requestObject,userManager.getCurrentUser().getEmobilitiOwnerID(),carId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Consumer<UserCarRfidResponse>() {
                       @Override
                       public void accept(UserCarRfidResponse response) throws Exception {
                           if (response!= null)
                           {
                               onSuccess.accept(true);
                           }else
                           {
                               onSuccess.accept(false);
                           }
                       }
                   }, new Consumer<Throwable>() {
                       @Override
                       public void accept(Throwable throwable) throws Exception {
                           onError.accept(new EmobilitiError(throwable.getMessage()));
                       }
                   });

        }

        return null;


    }


    /**
     * Deletes by the car's id; when logged out, it emits an empty car response.
     */
    public Observable<UserCarResponse> deleteUserCar(UserCarResponse car) {
        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null) {

            return carServerApi.deleteCar(userManager.getCurrentUser().getEmobilitiOwnerID(), car.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        }
        return Observable.just(new UserCarResponse());
    }


    /**
     * When logged out, it emits an immutable empty list.
     */
    public Observable<List<UserCarResponse>> getUserCars() {
        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null) {
            return carServerApi.getUserCars(userManager.getCurrentUser().getEmobilitiOwnerID())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(Collections.<UserCarResponse>emptyList());
    }


    /**
     * Both dates are formatted before the login check. When logged out, it emits an empty report.
     */
    public Observable<ChargingSessionReportingResponse> getChargingSessionReporting(Date fromDate, Date toDate)
    {
        String from = mIsoUtcDateFormatter.format(fromDate);
        String to = mIsoUtcDateFormatter.format(toDate);
        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null) {
            return reportingServerApi.getChargingSessionReporting(userManager.getCurrentUser().getEmobilitiOwnerID(),from,to)
                    .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        }
        return Observable.just(new ChargingSessionReportingResponse());
    }


    /**
     * Same pattern for e-vignette spending: UTC ISO dates, and an empty report when logged out.
     */
    public Observable<EvignetteReportingResponse> getEvignetteReporting(Date from, Date to)
    {

        String fromStr = mIsoUtcDateFormatter.format(from);
        String toStr = mIsoUtcDateFormatter.format(to);

        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null)
        {
            return reportingServerApi.getEvignetteReporting(userManager.getCurrentUser().getEmobilitiOwnerID(),fromStr,toStr)
            .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.just(new EvignetteReportingResponse());
    }


    /**
     * The fixed 10 is passed as given. When logged out, it emits an immutable empty list.
     */
    public Observable<List<ChargingLocationsReportingResponse>> getChargingLocationsBySessionsReporting(Date from,Date to)
    {

        String fromStr = mIsoUtcDateFormatter.format(from);
        String toStr = mIsoUtcDateFormatter.format(to);

        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null) {
            return reportingServerApi.getChargingLocationsBySessionsReporting(userManager.getCurrentUser().getEmobilitiOwnerID(),fromStr,toStr,10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.just(Collections.<ChargingLocationsReportingResponse>emptyList());
    }


    /**
     * Same pattern for parking spending: UTC ISO dates, and an empty report when logged out.
     */
    public Observable<ParkingReportingResponse> getParkingReporting(Date from, Date to)
    {

        String fromStr = mIsoUtcDateFormatter.format(from);
        String toStr = mIsoUtcDateFormatter.format(to);

        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null)
        {
            return reportingServerApi.getParkingReporting(userManager.getCurrentUser().getEmobilitiOwnerID(),fromStr,toStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return Observable.just(new ParkingReportingResponse());
    }


}
