/*
 * Lists every plug of one location on Android Auto and starts a charging session on the tapped
 * plug. onCreate subscribes to the active-session stream and finds the user's virtual RFID, from
 * the cache or the api. onGetTemplate builds one row per plug with state, price and icon. A row
 * tap runs checkIfUserCanCharge, then startCharging, then startCharging_Impl, which checks the
 * RFID's account and card, refuses an RFID that already has an active session, and finally calls
 * the api. Every subscription goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.androidauto.model.LocationInfo;
import com.lanmelin.toltopont.feature.androidauto.util.AndroidAutoUtil;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressLint("RestrictedApi")
public class AALocationPlugsScreen extends Screen implements DefaultLifecycleObserver {

    @Inject
    UserManager userManager;
    @Inject
    RfidCache rfidCache;
    @Inject
    EmobilitiApi api;
    @Inject
    ChargingSessionBundle chargingSessionBundle;

    /**
     * Set only by handleRfids and stays null until a virtual RFID is found; the row click handler
     * passes this value on.
     */
    private EmobilitiRFID virtualRFID = null;
    private final LocationInfo locationInfo;
    /**
     * Collects every subscription made through attachDisposable; onDestroy disposes it and clears
     * it to null.
     */
    private CompositeDisposable pDisposable = new CompositeDisposable();
    /**
     * Replaced wholesale by each emission of the active-session stream; startCharging scans it to
     * detect a session that is already running.
     */
    private List<ActiveSession> pActiveSessions = new ArrayList<>();
    /**
     * Guards against a second start request while one is outstanding; both api callbacks clear it.
     */
    boolean pDebitCardInProgress = false;

    public AALocationPlugsScreen(@NonNull CarContext carContext, LocationInfo locationInfo) {
        super(carContext);
        ToltopontApplication.appComponent.inject(this);
        getLifecycle().addObserver(this);
        this.locationInfo = locationInfo;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The subscription is attached before the RFID lookup, so the session list is tracked even
        // when the lookup fails or the user is missing.
        attachDisposable(ActiveSessionManager.subjectActiveSessionChanged.subscribe(list -> pActiveSessions = list));
        if (virtualRFID == null) {
            User user = userManager.getCurrentUser();
            if (user != null) {
                List<EmobilitiRFID> cached = rfidCache.getBlockingCachedValueList();
                // An empty cache triggers an api fetch whose result goes to the same handleRfids.
                // A failed fetch only shows a toast, leaving virtualRFID null.
                if (cached.isEmpty()) {
                    attachDisposable(api.getRfidsForUser(user, this::handleRfids, new Consumer<EmobilitiError>() {
                        @Override
                        public void accept(EmobilitiError emobilitiError) throws Exception {
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_try_reload_view), Toast.LENGTH_SHORT).show();
                        }
                    }));
                } else {
                    handleRfids(cached);
                }
            } else {
                CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_invalid_or_not_existing_user), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        ItemList.Builder listBuilder = new ItemList.Builder();

        for (Plug plug : locationInfo.getLocation().getPlugs()) {
            PlugState availability = PlugState.Unknown;
            String availabilityNiceString = "";
            // A null status map stops the loop over plugs, so the list is built with no rows at
            // all rather than rows in Unknown state.
            if (locationInfo.getPlugDynamicPlugInfoMap() == null) {
                break;
            }
            // Matches the map entry by EVSE id instead of by Plug key. If several entries match,
            // the last one in iteration order sets the state; if none match, the row shows Unknown
            // with an empty state text.
            for (Iterator<Map.Entry<Plug, DynamicPlugInfo>> iterator = locationInfo.getPlugDynamicPlugInfoMap().entrySet().iterator(); iterator != null && iterator.hasNext(); ) {
                Map.Entry<Plug, DynamicPlugInfo> entry = iterator.next();
                if (plug.getEvseId().equals(entry.getKey().getEvseId())) {
                    availability = entry.getValue().plugStatus.status;
                    availabilityNiceString = availability.getLocalizedName(getCarContext().getResources());
                }
            }
            // Defaults to the "pricing not available" text, used when there is no pricing data or
            // no price entry matches this plug.
            String pricingString = getCarContext().getString(R.string.location_details_pricing_not_available);
            if (locationInfo.getPricing() != null) {
                PlugPrice price = null;
                for (PlugPrice p : locationInfo.getPricing().plugs) {
                    // Price entries carry prefixed EVSE ids, so the plug's UId is prefixed by the
                    // location before comparing; the last matching entry wins.
                    if (p.evseId.equals(locationInfo.getLocation().getEvseUIdsWithPrefix(plug.getEvseUId()))) {
                        price = p;
                    }
                }
                if (price != null) {
                    pricingString = UIParserUtil.getFormattedPrice(price.pricingEstimation, getCarContext().getResources(), true);
                }
            }

            // With no status match the subtitle starts with an empty string, for example " -
            // <price>".
            String subTitle = availabilityNiceString + " - " + pricingString;
            Row plugRow = new Row.Builder()
                    .setTitle(plug.getLabel() + " - " + plug.getPlugType().getAsNiceString() + " - " + plug.getCurrentTypeString())
                    .addText(subTitle)
                    .setImage(new CarIcon.Builder(
                                    IconCompat.createWithResource(getCarContext(), AndroidAutoUtil.getPlugIconAndStateColor(availability, plug.getPlugType()))).build(),
                            Row.IMAGE_TYPE_ICON)
                    .setOnClickListener(() -> {
                        checkIfUserCanCharge(virtualRFID, plug);
                    })
                    .build();

            listBuilder.addItem(plugRow);
        }
        Analytics.LogEvent("ANDROID_AUTO_Charger_Plugs_screen_shown");
        return new ListTemplate.Builder()
                .setSingleList(listBuilder.build())
                .setTitle(getCarContext().getResources().getString(R.string.android_auto_plugs_title))
                .setHeaderAction(Action.BACK)
                .build();
    }

    /**
     * The api answers some refusals at once through the error callback and then returns no
     * disposable, which CompositeDisposable does not take.
     */
    private void attachDisposable(Disposable disposable) {
        if (disposable != null) {
            pDisposable.add(disposable);
        }
    }

    /**
     * Keeps the last virtual RFID in list order. A list without a virtual entry leaves the field
     * unchanged.
     */
    private void handleRfids(List<EmobilitiRFID> cached) {
        for (EmobilitiRFID r : cached) {
            if (r.isVirtual()) {
                virtualRFID = r;
            }
        }
    }

    /**
     * Any active session whose RFID equals this RFID's hex value blocks the start with the
     * concurrent-sessions toast, before any api call.
     */
    public void startCharging(Location location, Plug plug, EmobilitiRFID rfid) {
        ActiveSession currentSession = null;

        for (ActiveSession ase : pActiveSessions) {
            if (ase.getRfid().equals(rfid.getRfidhex())) {
                currentSession = ase;
            }
        }

        if (currentSession != null) {
            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_concurrent_sessions), CarToast.LENGTH_LONG).show();
        } else {
            startCharging_Impl(location, plug, rfid);
        }
    }

    /**
     * The early return drops taps made while a request is in flight, so one tap can give at most
     * one start call at a time.
     */
    private void startCharging_Impl(Location location, Plug plug, EmobilitiRFID rfid) {
        if (pDebitCardInProgress) {
            return;
        }
        pDebitCardInProgress = true;

        attachDisposable(api.startChargingOnPlugWithRfid(location, plug, rfid, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        chargingSessionBundle.setStartChargerProcessing(true);
                        chargingSessionBundle.setPlug(plug);
                        chargingSessionBundle.setRfid(rfid);
                        pDebitCardInProgress = false;
                        getScreenManager().popToRoot();
                    }
                },
                new Consumer<EmobilitiError>() {
                    @Override
                    public void accept(EmobilitiError emobilitiError) {
                        pDebitCardInProgress = false;
                        // Known reasons are checked first, in this order. The debt message string
                        // is compared only after all earlier reasons miss, and anything unmatched
                        // falls through to the generic unknown-error toast.
                        if (emobilitiError.getReason() == EmobilitiErrorReason.TRANSACTION_IN_PROGRESS) {
                            Analytics.LogEvent("CHARGE_OP_START_error_UnfinishedPaymentTransaction");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_unfinished_transaction), Toast.LENGTH_LONG).show();

                        } else if (emobilitiError.getReason() == EmobilitiErrorReason.RFID_NOT_ENABLED) {
                            Analytics.LogEvent("CHARGE_OP_START_error_RfidNotEnabled");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_rfid_not_enabled), Toast.LENGTH_LONG).show();

                        } else if (emobilitiError.getReason() == EmobilitiErrorReason.NO_ACCOUNTING_FOR_RFID) {
                            Analytics.LogEvent("CHARGE_OP_START_error_NoAccountingForRfid");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_no_accounting), Toast.LENGTH_LONG).show();

                        } else if (emobilitiError.getReason() == EmobilitiErrorReason.NO_CREDIT_CARD_FOR_RFID) {
                            Analytics.LogEvent("CHARGE_OP_START_error_NoBankCardForRfid");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_no_bank_card), Toast.LENGTH_LONG).show();

                        } else if (emobilitiError.getReason() == EmobilitiErrorReason.RFID_NOT_EXISTS) {
                            Analytics.LogEvent("CHARGE_OP_START_error_RfidNotExists");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_debit_card_expired), Toast.LENGTH_LONG).show();

                        } else if (emobilitiError.getReason() == EmobilitiErrorReason.EXPIRED_CREDIT_CARD) {
                            Analytics.LogEvent("CHARGE_OP_START_error_BankCardExpired");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_debit_card_expired), Toast.LENGTH_LONG).show();

                        } else if (emobilitiError.getReason() == EmobilitiErrorReason.HAS_DEBT) {
                            Analytics.LogEvent("CHARGE_OP_START_error_UserHasDebt");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_has_debt), Toast.LENGTH_LONG).show();

                        } else if (emobilitiError.getReason() == EmobilitiErrorReason.UPDATE_APP) {
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_cant_start_message), Toast.LENGTH_LONG).show();

                        } else if ("charging.paymentCheck.userHaveDebtError".equals(emobilitiError.getMessage())) {
                            Analytics.LogEvent("CHARGE_OP_START_error_UserHasDebt");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_has_debt), Toast.LENGTH_LONG).show();

                        } else if (emobilitiError.getReason() == EmobilitiErrorReason.CHARGEOP_UNKNOWNERROR) {
                            Analytics.LogEvent("CHARGE_OP_START_error_UnexpectedError");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_time_out_error), Toast.LENGTH_LONG).show();

                        } else {
                            Analytics.LogEvent("CHARGE_OP_START_error_UnexpectedError");
                            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.common_unknown_error),Toast.LENGTH_LONG).show();

                        }
                    }
                })
        );
    }

    /**
     * Loads the RFID's account details first. A missing account or a missing debit card each stops
     * with its own toast, and only when both are present does it go on to startCharging.
     */
    private void checkIfUserCanCharge(EmobilitiRFID rfid, Plug plug) {

        attachDisposable(api.buildCacheForRfidDetails(rfid,
                r -> {
                    if (r.getAccinfoForRfid() == null) {
                        CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_no_accounting), Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (r.getDebitCardForRfid() == null) {
                        CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_no_bank_card), Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Starts with virtualRFID, the same field the row click passed in as rfid.
                    startCharging(locationInfo.getLocation(), plug, virtualRFID);
                }, e -> {
                    CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_try_reload_view), Toast.LENGTH_LONG).show();
                }));
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Disposing ends the session-stream subscription and any api subscription still attached,
        // so their callbacks do not reach this screen after it is destroyed.
        if (pDisposable != null && !pDisposable.isDisposed()) {
            pDisposable.dispose();
            pDisposable = null;
        }
    }
}
