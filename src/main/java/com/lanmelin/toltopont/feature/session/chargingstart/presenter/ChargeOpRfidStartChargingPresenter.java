/*
 * Starts a charging session on a plug with an RFID key, and handles the lookups around it: the
 * RFID list, coupons and payment readiness. The constructor subscribes to ActiveSessionManager's
 * session stream. It keeps activeSessions current and tells the screen when a session matches the
 * plug and RFID stored by the last accepted start request. startCharging looks in that list for a
 * session already using the RFID before sending the start request. After the request is accepted,
 * a second subscription watches for a matching session with a 60-second timeout, and the request's
 * errors are mapped to analytics events and screen messages.
 */
package com.lanmelin.toltopont.feature.session.chargingstart.presenter;

import android.content.Context;
import android.util.Log;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.mvp.RxPresenter;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.parser.OcpiHelper;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.network.model.coupon.UserCoupon;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ChargeOpRfidStartChargingPresenter extends RxPresenter<ChargeOpRfidStartChargingScreen> {
    public static final String TAG = "StartChargePresenter";

    private Context context;

    final UserManager userManager;
    final RfidCache rfidCache;

    /**
     * Holds the latest list pushed by ActiveSessionManager; it is empty until the first emission,
     * so before then startCharging never finds a concurrent session.
     */
    List<ActiveSession> activeSessions = new ArrayList<>();

    /**
     * Created once in the constructor and disposed in detachScreen; because it is final, a
     * detached presenter does not start listening again.
     */
    private final Disposable sessionListenerDisposable;

    private Disposable startTimeoutDisposable;

    /**
     * Blocks a second start request while one is pending; both the success and error callbacks of
     * the request clear it.
     */
    boolean inProgress = false;

    /**
     * Set only when a start request succeeds; until then plugForCharge and rfidForCharge are null
     * when the session listener compares against them.
     */
    private Location locationForCharge;
    private Plug plugForCharge;
    private EmobilitiRFID rfidForCharge;

    public ChargeOpRfidStartChargingPresenter(Context context, UserManager userManager, RfidCache rfidCache) {
        this.context = context;
        this.rfidCache = rfidCache;
        this.userManager = userManager;

        // Matching uses the stored fields, not the start arguments, so onChargeStarted is called
        // once for each matching session in every emitted list; the screen null check covers
        // emissions that arrive without a screen.
        sessionListenerDisposable = ActiveSessionManager.subjectActiveSessionChanged.subscribe(list -> {
            activeSessions = list;

            for (ActiveSession activeSession : list) {
                if (OcpiHelper.compareSessionToUserData(activeSession, plugForCharge, rfidForCharge) && screen != null) {
                    screen.onChargeStarted(activeSession);
                }
            }

        });
    }

    @Override
    public void detachScreen() {
        super.detachScreen();
        // Dropping the context makes the timeout error path below skip its message once the screen
        // is gone.
        context = null;

        if (startTimeoutDisposable != null && !startTimeoutDisposable.isDisposed()) {
            startTimeoutDisposable.dispose();
        }

        if (sessionListenerDisposable != null && !sessionListenerDisposable.isDisposed()) {
            sessionListenerDisposable.dispose();
        }
    }

    public void startCharging(Location location, Plug plug, EmobilitiRFID emobilitiRFID) {
        startCharging(location, plug, emobilitiRFID, null);
    }

    /**
     * @see #forceStartCharging(Location, Plug, EmobilitiRFID)
     */
    public void startCharging(Location location, Plug plug, EmobilitiRFID rfidInput, UserCoupon coupon) {
        // Only presence matters; if several sessions share the RFID's hex id, the last one is
        // kept.
        ActiveSession activeSessionWithRfidIfAny = null;
        for (ActiveSession activeSession : activeSessions) {
            if (activeSession.getRfid().equals(rfidInput.getRfidhex())) {
                activeSessionWithRfidIfAny = activeSession;
            }
        }
        // A matching session makes the screen ask about a concurrent session instead of starting;
        // forceStartCharging is the path that skips this check.
        if (activeSessionWithRfidIfAny != null) {
            screen.onConcurrentSession();
        } else {
            startCharging_Impl(location, plug, rfidInput);
        }
    }

    /**
     * @see #startCharging(Location, Plug, EmobilitiRFID)
     */
    public void forceStartCharging(Location location, Plug plug, EmobilitiRFID rfidInput) {
        startCharging_Impl(location, plug, rfidInput);
    }

    private void startCharging_Impl(Location location, Plug plug, EmobilitiRFID rfidInput) {
        // This runs before the inProgress check, so a repeated call still notifies the screen
        // although no second request is sent.
        screen.onServerCommStarted();

        if (inProgress) {
            return;
        }

        inProgress = true;
        attachDisposable(api.startChargingOnPlugWithRfid(location, plug, rfidInput, b -> {
            inProgress = false;

            // These values feed the constructor's listener, which performs the navigation via
            // onChargeStarted.
            locationForCharge = location;
            plugForCharge = plug;
            rfidForCharge = rfidInput;

            // Only lists containing a session for this plug and RFID pass the filter; the success
            // branch just logs, and the error branch handles the timeout raised when no matching
            // list arrives within 60 seconds.
            startTimeoutDisposable = ActiveSessionManager.subjectActiveSessionChanged
                    .filter(activeSessions -> {
                        for (ActiveSession activeSession : activeSessions) {
                            if (OcpiHelper.compareSessionToUserData(activeSession, plug, rfidInput)) {
                                return true;
                            }
                        }
                        return false;
                    })
                    .timeout(60, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            bo -> {
                                Log.d(TAG, "SuccessFul startCharge, other disposable will navigate to the next screen!");
                            },
                            throwable -> {
                                Log.e(TAG, "TIMEOUT startCharge");
                                Analytics.LogEvent("CHARGE_OP_START_error_Timeout");
                                // context is null after detachScreen, and in that case the timeout
                                // message is not shown.
                                if (context != null) {
                                    screen.onChargeError(context.getString(R.string.charging_start_time_out_error));
                                }
                            });
        }, emobilitiError -> {
            inProgress = false;
            // Reasons are tested in this order; some branches pass the reason itself so the screen
            // can choose its handling, and others pass a localized string.
            if (emobilitiError.getReason() == EmobilitiErrorReason.TRANSACTION_IN_PROGRESS) {
                Analytics.LogEvent("CHARGE_OP_START_error_UnfinishedPaymentTransaction");
                screen.onChargeError(context.getString(R.string.charging_start_unfinished_transaction));
            } else if (emobilitiError.getReason() == EmobilitiErrorReason.RFID_NOT_ENABLED) {
                Analytics.LogEvent("CHARGE_OP_START_error_RfidNotEnabled");
                screen.onChargeError(context.getString(R.string.charging_start_rfid_not_enabled));
            } else if (emobilitiError.getReason() == EmobilitiErrorReason.NO_ACCOUNTING_FOR_RFID) {
                Analytics.LogEvent("CHARGE_OP_START_error_NoAccountingForRfid");
                screen.onChargeError(EmobilitiErrorReason.NO_ACCOUNTING_FOR_RFID);
            } else if (emobilitiError.getReason() == EmobilitiErrorReason.NO_CREDIT_CARD_FOR_RFID) {
                Analytics.LogEvent("CHARGE_OP_START_error_NoBankCardForRfid");
                screen.onChargeError(EmobilitiErrorReason.NO_CREDIT_CARD_FOR_RFID);
            } else if (emobilitiError.getReason() == EmobilitiErrorReason.RFID_NOT_EXISTS) {
                Analytics.LogEvent("CHARGE_OP_START_error_RfidNotExists");
                screen.onChargeError(EmobilitiErrorReason.RFID_NOT_EXISTS);
            } else if (emobilitiError.getReason() == EmobilitiErrorReason.EXPIRED_CREDIT_CARD) {
                Analytics.LogEvent("CHARGE_OP_START_error_BankCardExpired");
                screen.onChargeError(EmobilitiErrorReason.EXPIRED_CREDIT_CARD);
            } else if (emobilitiError.getReason() == EmobilitiErrorReason.HAS_DEBT) {
                Analytics.LogEvent("CHARGE_OP_START_error_UserHasDebt");
                screen.onChargeError(context.getString(R.string.charging_start_has_debt));
            } else if (emobilitiError.getReason() == EmobilitiErrorReason.UPDATE_APP) {
                // This reason is the only one shown without an analytics event.
                screen.onChargeError(context.getString(R.string.charging_start_cant_start_message));
            }
            //Debt error reported only through the message text
            else if ("charging.paymentCheck.userHaveDebtError".equals(emobilitiError.getMessage())) {
                Analytics.LogEvent("CHARGE_OP_START_error_UserHasDebt");
                screen.onChargeError(context.getString(R.string.charging_start_has_debt));
            } else if (emobilitiError.getReason() == EmobilitiErrorReason.CHARGEOP_UNKNOWNERROR) {
                Analytics.LogEvent("CHARGE_OP_START_error_UnexpectedError");
                String errorMsg = emobilitiError.getMessage();
                // A null message becomes empty so replace works; for example, message "E42" turns
                // the "%errcode%" placeholder into "E42".
                if (errorMsg == null) {
                    errorMsg = "";
                }
                screen.onChargeError(context.getString(R.string.charging_start_unknown_error_code).replace("%errcode%", errorMsg));
            } else {
                Analytics.LogEvent("CHARGE_OP_START_error_UnexpectedError");
                screen.onChargeError(context.getString(R.string.common_unknown_error));
            }
        }));
    }

    /**
     * When the RFID cache is non-empty it is used directly; only an empty cache triggers a network
     * fetch.
     */
    public void getIdentityKeys() {
        User user = userManager.getCurrentUser();
        if (user != null) {
            List<EmobilitiRFID> cachedRfids = rfidCache.getBlockingCachedValueList();
            if (cachedRfids.isEmpty()) {
                attachDisposable(api.getRfidsForUser(user, this::handleRfids, throwable -> screen.onCouldNotFetchRfidList()));
            } else {
                handleRfids(cachedRfids);
            }
        } else {
            // Without a current user, nothing is fetched and an error string is shown.
            screen.onChargeError(context.getString(R.string.charging_start_invalid_or_not_existing_user));
        }
    }

    /**
     * Entries are keyed by name, with the hex id as the key when the name is null; on a duplicate
     * key the later RFID replaces the earlier one, so two RFIDs named "Car" give one entry.
     */
    private void handleRfids(List<EmobilitiRFID> emobilitiRFIDs) {
        if (screen != null) {
            Map<String, EmobilitiRFID> pairs = new HashMap<>();
            for (EmobilitiRFID r : emobilitiRFIDs) {
                if (r.getName() == null) {
                    pairs.put(r.getRfidhex(), r);
                } else {
                    pairs.put(r.getName(), r);
                }
            }

            // The map is empty only when the input list is empty.
            if (pairs.isEmpty()) {
                screen.onNoRfidFound();
            } else {
                screen.onIdentityResponse(pairs);
            }
        }
    }

    public void fetchCouponsForUser() {
        User user = userManager.getCurrentUser();

        // Without a user, the method returns without telling the screen anything.
        if (user == null) {
            return;
        }

        attachDisposable(api.getCouponApi().getUserCoupons(user, list -> screen.onCouponResult(list), e -> {
            screen.showCouponError(e);
            Log.e("ChargeRfidStartCharging", "fetchCouponsForUser() - " + e.getMessageCode());
        }));
    }

    public void checkIfUserCanCharge(EmobilitiRFID emobilitiRfid) {
        attachDisposable(api.buildCacheForRfidDetails(emobilitiRfid, paymentDataCache -> {
            // Missing account info is checked before the debit card; a null passed to
            // showCanStartCharge means both are present.
            if (paymentDataCache.getAccinfoForRfid() == null) {
                screen.showCanStartCharge(new EmobilitiError(EmobilitiErrorReason.NO_ACCOUNTING_FOR_RFID));
            } else if (paymentDataCache.getDebitCardForRfid() == null) {
                screen.showCanStartCharge(new EmobilitiError(EmobilitiErrorReason.NO_CREDIT_CARD_FOR_RFID));
            } else {
                screen.showCanStartCharge(null);
            }
        }, error -> screen.showCanStartCharge(error)));
    }

    public void useCoupon(EmobilitiRFID emobilitiRfid, UserCoupon selectedCoupon) {
        User user = userManager.getCurrentUser();

        // The RFID is not sent with the coupon request; it is only handed back to the screen on
        // success.
        attachDisposable(api.getCouponApi().useCoupon(
                user,
                selectedCoupon,
                b -> screen.showCouponUseSuccess(emobilitiRfid, selectedCoupon),
                e -> {
                    Log.e("ChargeRfidStartCharging", "IN_USE_COUPON - " + e.getMessageCode());
                    screen.showCouponError(e);
                }));
    }
}
