/*
 * Car screen that follows one active charging session and lets the driver stop it. onCreate
 * subscribes to ActiveSessionManager's session list. A single session is tracked, written into the
 * injected ChargingSessionBundle and resolved to a location by refreshUI, which then calls
 * invalidate so the host asks onGetTemplate for a new pane. The pane offers a last-charge button
 * when the bundle has no session. Once the location is known it shows location, start time and a
 * stop button, and in between it shows loading. A successful stop clears the bundle and puts
 * AAChargeSummaryScreen above the root.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.CarToast;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class AAActiveChargingScreen extends Screen implements DefaultLifecycleObserver {

    @Inject
    EmobilitiApi api;
    @Inject
    LocationsManager locationsManager;
    @Inject
    ChargingSessionBundle sessionBundle;
    private Disposable activeSessionDisposable;
    private Disposable disposable;
    private ActiveSession mTrackedSession;
    /**
     * Start time text shown in the pane; refreshUI fills it from the tracked session.
     */
    private String chargingStarted = "";
    /**
     * Stays null until refreshUI finds the session's location. While a session exists but this is
     * null, onGetTemplate shows loading.
     */
    private Location location = null;

    public AAActiveChargingScreen(CarContext carContext) {
        super(carContext);
        // Observing its own lifecycle is what makes onCreate and onDestroy below run. Injection
        // then fills api, locationsManager and sessionBundle before those callbacks use them.
        getLifecycle().addObserver(this);
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Only a list of exactly one session is tracked. An empty list clears the shared bundle's
        // session, so the pane offers the last-charge summary.
        activeSessionDisposable = ActiveSessionManager.subjectActiveSessionChanged.subscribe(activeSessions -> {
            BaseLogger.logState("active session changed! size:" + activeSessions.size());

            if (activeSessions.size() == 1) {
                mTrackedSession = activeSessions.get(0);
                // onGetTemplate checks the bundle, not mTrackedSession, so the bundle is set
                // before refreshUI redraws.
                sessionBundle.setActiveSession(mTrackedSession);
                refreshUI();
            } else if (activeSessions.size() > 1) {
                //tart vissza az elozo kepernyoig
                getScreenManager().pop();
            } else {
                sessionBundle.setActiveSession(null);
                invalidate();
            }
        });

    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        Pane.Builder paneBuilder = new Pane.Builder();

        // Null after an empty session list or after a successful stop, because both of these clear
        // the bundle.
        if (sessionBundle.getActiveSession() == null) {
            paneBuilder.addRow(new Row.Builder().setTitle(getCarContext().getString(R.string.android_auto_have_no_running_charges_title)).build());
            paneBuilder.addAction(
                    new Action.Builder()
                            .setTitle(getCarContext().getResources().getString(R.string.android_auto_last_charging_button))
                            .setBackgroundColor(CarColor.BLUE)
                            .setOnClickListener(() -> {
                                // With no session or location and lastCharge true, the summary
                                // screen looks up the user's recent charges instead of polling for
                                // one.
                                getScreenManager().push(new AAChargeSummaryScreen(getCarContext(), null, null, true));
                            }).build()
            );
        } else if (location != null) {
            paneBuilder.addRow(
                    new Row.Builder().setTitle(getCarContext().getString(R.string.android_auto_charging_location_label)
                            + " " + location.getWrapped().name).addText(getCarContext().getString(R.string.android_auto_charging_start_label)
                            + " " + chargingStarted).build());

            paneBuilder.addAction(
                    new Action.Builder()
                            .setTitle(getCarContext().getResources().getString(R.string.android_auto_charge_stop_button))
                            .setBackgroundColor(CarColor.RED)
                            .setOnClickListener(() -> {
                                stopTrackedSession();
                            }).build()
            );
        } else {
            // Reached when a session is set but refreshUI has not yet resolved its location.
            paneBuilder.setLoading(true);
        }

        // Logged on every template build, so each invalidate adds another event.
        Analytics.LogEvent("ANDROID_AUTO_Active_Charging_screen_shown");
        return new PaneTemplate.Builder(paneBuilder.build())
                .setTitle(getCarContext().getResources().getString(R.string.active_session_list_title))
                .setHeaderAction(Action.BACK)
                .build();
    }

    public void refreshUI() {
        // Needs mTrackedSession set; the subscription stores one before calling this. The lookup
        // fails if no reference is found, if the reference yields null, or if the location has no
        // plug with the session's EVSE id. Any failure shows an error toast and leaves this
        // screen.
        WeakLocationRef locationRef = locationsManager.getLocationByGlobalEvseId(mTrackedSession);
        if (locationRef == null || locationRef.get() == null || locationRef.get().getPlugByEvseId(mTrackedSession.getOcpiEvseId()) == null) {
            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.common_unknown_error), CarToast.LENGTH_SHORT).show();
            getScreenManager().pop();
        } else {
            location = locationRef.get();
            sessionBundle.setLocation(location);
            // The start time is the session's getStartedEpoc value, formatted to date, hour and
            // minute.
            chargingStarted = UIParserUtil.parseDateHourMinsOnlyFromEpochSecs(mTrackedSession.getStartedEpoc());
            invalidate();
        }
    }

    private void stopTrackedSession() {
        if (mTrackedSession == null) {
            CarToast.makeText(getCarContext(), getCarContext().getString(R.string.common_unknown_error), CarToast.LENGTH_SHORT).show();
        } else {
            // A true result means the stop went through. False only shows a toast and leaves the
            // session tracked, while api errors go to errorMessageShow.
            disposable = api.stopActiveSession(mTrackedSession, charge -> {
                if (charge) {
                    sessionBundle.setLocation(null);
                    sessionBundle.setActiveSession(null);
                    // Popping to the root before pushing puts the summary directly above the root
                    // screen. It gets lastCharge false, so it polls for the finished session's
                    // record using the session and location captured here.
                    getScreenManager().popToRoot();
                    getScreenManager().push(new AAChargeSummaryScreen(getCarContext(), mTrackedSession, location, false));
                } else {
                    CarToast.makeText(getCarContext(), getCarContext().getString(R.string.active_session_cant_stop_charging), CarToast.LENGTH_SHORT).show();
                }
            }, this::errorMessageShow);
        }
    }

    private void errorMessageShow(EmobilitiError e) {
        // Two error reasons get fixed strings. Any other reason shows the error's own message, and
        // only when a car context is available.
        switch (e.getReason()) {
            case CHARGEOP_UNKNOWNERROR:
                CarToast.makeText(getCarContext(), getCarContext().getString(R.string.charging_start_time_out_error), CarToast.LENGTH_SHORT).show();
                break;
            case SUSPICIOUS_CDR:
                CarToast.makeText(getCarContext(), getCarContext().getString(R.string.active_session_suspicious_cdr), CarToast.LENGTH_SHORT).show();
                break;
            default:
                if (getCarContext() != null) {
                    CarToast.makeText(getCarContext(), e.getMessage(), CarToast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Disposing stops RxJava from delivering later results to a removed screen, and each field
        // is nulled once disposed.
        if (null != activeSessionDisposable && !activeSessionDisposable.isDisposed()) {
            activeSessionDisposable.dispose();
            activeSessionDisposable = null;
        }

        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
