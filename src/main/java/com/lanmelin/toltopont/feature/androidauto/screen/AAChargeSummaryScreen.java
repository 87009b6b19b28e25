/*
 * Car screen that shows cost, duration, energy, times and location of one charge, in two modes.
 * With lastCharge false it is given a just-stopped ActiveSession and its location. It polls the
 * api for that session's charge record, turns it into a ChargingSession and clears the injected
 * ChargingSessionBundle. With lastCharge true it fetches the current user's sessions over a date
 * window, keeps the first and looks up its location by EVSE id. Both results end in invalidate,
 * and onGetTemplate rebuilds the pane from the fields they set. Every button returns to the root
 * screen.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import android.util.Log;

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
import com.lanmelin.toltopont.feature.util.LocationCompat;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;

import javax.inject.Inject;

public class AAChargeSummaryScreen extends Screen implements DefaultLifecycleObserver {

    @Inject
    EmobilitiApi api;
    @Inject
    LocationsManager locationsManager;
    @Inject
    UserManager userManager;
    @Inject
    ChargingSessionBundle chargingSessionBundle;
    /**
     * Starts null. onCreate only starts polling while it is null and a tracked session was given.
     */
    private Disposable cdrPollingDisposable;
    /**
     * Holds the last-charge request; stopCdrPolling disposes this one too.
     */
    private Disposable disposable;
    /**
     * Set by either request. While it is null the pane shows loading or the download-pending
     * message, depending on the mode.
     */
    private ChargingSession chargingSession = null;
    /**
     * Only becomes true in last-charge mode, when the fetch returns an empty list.
     */
    private boolean isChargingSessionsEmpty = false;
    private ActiveSession mTrackedSession;
    private Location location;
    /**
     * Starts 30 days before construction via getDefaultFrom, and last-charge mode moves it to
     * midnight of that same day.
     */
    protected Calendar fromDate;
    protected Calendar toDate;
    private boolean lastCharge = false;

    /**
     * activeSession and location may be null, as when AAActiveChargingScreen opens this screen in
     * last-charge mode.
     */
    public AAChargeSummaryScreen(CarContext carContext, ActiveSession activeSession, Location location, boolean lastCharge) {
        super(carContext);
        fromDate = getDefaultFrom();
        toDate = Calendar.getInstance();
        getLifecycle().addObserver(this);
        ToltopontApplication.appComponent.inject(this);
        mTrackedSession = activeSession;
        this.location = location;
        this.lastCharge = lastCharge;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        //onCreate is called when the Lifecycle is CREATED
        //onResume is called when the Lifecycle is RESUMED eg. this screen is the top item in its
        //screen stack and it can be interacted with.

        if (cdrPollingDisposable == null && mTrackedSession != null) {
            // The first record received builds the summary, clears the bundle's session and
            // location, stops polling and redraws.
            cdrPollingDisposable = api.getCdrOcpiWithPoll(mTrackedSession, cdr -> {
                Log.d("ActiveSessionManager", cdr.toString());
                chargingSession = new ChargingSession(cdr);
                chargingSessionBundle.setActiveSession(null);
                chargingSessionBundle.setLocation(null);
                // stopCdrPolling also disposes disposable if a last-charge request is running.
                stopCdrPolling();
                invalidate();
            }, e -> {
                Log.e("ActiveSessionManager", "Timeout");
                stopCdrPolling();
                // A CRD_TIMEOUT error leaves for the root. Any other error only shows a toast, so
                // in stopped-session mode the pane keeps its download-pending message.
                if (e.getReason() == EmobilitiErrorReason.CRD_TIMEOUT)
                {
                    CarToast.makeText(getCarContext(), R.string.active_session_cdr_timeout, CarToast.LENGTH_SHORT).show();
                    getScreenManager().popToRoot();
                    Analytics.LogEvent("CHARGE_OP_Cdr_timeout");
                } else {
                    CarToast.makeText(getCarContext(), R.string.common_network_or_server_error, CarToast.LENGTH_SHORT).show();
                    Analytics.LogEvent("CHARGE_OP_Cdr_error");
                }
            });
        }

        // Without a current user nothing is fetched, so the last-charge pane stays in its loading
        // state.
        if (lastCharge && userManager.getCurrentUser() != null) {
            // Only the time fields change, so the window runs from midnight 30 days back to
            // 23:59:59 today. For example, opened at 14:25 on the 31st of a 31-day month, it
            // covers the 1st at 00:00:00.000 to the 31st at 23:59:59.000.
            fromDate.set(Calendar.HOUR_OF_DAY, 0);
            fromDate.set(Calendar.MINUTE, 0);
            fromDate.set(Calendar.SECOND, 0);
            fromDate.set(Calendar.MILLISECOND, 0);
            toDate.set(Calendar.HOUR_OF_DAY, 23);
            toDate.set(Calendar.MINUTE, 59);
            toDate.set(Calendar.SECOND, 59);
            toDate.set(Calendar.MILLISECOND, 0);
            disposable = api.getChargingSessionsForUser(userManager.getCurrentUser(), fromDate.getTime(),
                    toDate.getTime(), session -> {
                        // An empty result sets the flag that shows a no-recent-charge row and an
                        // OK button. Otherwise the first session is taken and its location is looked
                        // up by EVSE id.
                        if (session.size() > 0) {
                            // Only the first session is shown, in the order the api returned them.
                            chargingSession = session.get(0);
                            location = LocationCompat.getLocationByEvseId(locationsManager, chargingSession.getEvseId());

                        } else {
                            isChargingSessionsEmpty = true;
                        }
                        invalidate();
                    }, error -> {
                        // On failure the api's message is shown and the screen goes back to the
                        // root.
                        CarToast.makeText(getCarContext(), error.getMessage(), CarToast.LENGTH_SHORT).show();
                        getScreenManager().popToRoot();
                    });
        }
    }

    @NonNull
    @Override
    public Template onGetTemplate() {

        Pane.Builder paneBuilder = new Pane.Builder();

        if (lastCharge) {
            // Last-charge mode checks the empty flag first, then loading, then the loaded summary.
            if (isChargingSessionsEmpty) {
                paneBuilder.addRow(new Row.Builder().setTitle(getCarContext().getResources().getString(R.string.android_auto_no_recent_charge_title)).build());
                paneBuilder.addAction(
                        new Action.Builder()
                                .setTitle(getCarContext().getResources().getString(R.string.common_ok))
                                .setBackgroundColor(CarColor.BLUE)
                                .setOnClickListener(() -> {
                                    getScreenManager().popToRoot();
                                })
                                .build()
                );
            } else if (chargingSession == null) {
                paneBuilder.setLoading(true);
            } else {
                // %.0f rounds the cost to whole units, e.g. 1234.6 with currency EUR gives 1235
                // EUR, and String.format uses the default locale. Energy is a Wh count passed to
                // dividedBy1000Formatted, so 12500 Wh becomes 12.5 before that helper formats it.
                paneBuilder.addRow(new Row.Builder().setTitle(getCarContext().getResources().getString(R.string.android_auto_service_fee_label)
                                + " : " + String.format("%.0f %s", chargingSession.getPayment().getCost(), chargingSession.getPayment().getCurrency()))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charging_time_label)
                                + " : " + UIParserUtil.parseElapsedTimeToString(chargingSession.getPayment().getDurationSecs()))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charged_energy_label)
                                + " : " + String.format("%s kWh", UIParserUtil.dividedBy1000Formatted(chargingSession.getPayment().getEnergyWhConsumed()))).build());

                // The end time is the start plus the payment's duration, both in seconds. A start
                // of 1000 with duration 3600 gives 4600, one hour later.
                paneBuilder.addRow(new Row.Builder().setTitle(getCarContext().getResources().getString(R.string.android_auto_charging_start_label)
                                + " : " + UIParserUtil.parseDateHourMinsOnlyFromEpochSecs(chargingSession.getStarted()))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charging_end_label)
                                + " : " + UIParserUtil.parseDateHourMinsOnlyFromEpochSecs(
                                chargingSession.getStarted() + chargingSession.getPayment().getDurationSecs()))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charging_location_label)
                                + " : " + location.getWrapped().name).build());

                paneBuilder.addAction(
                        new Action.Builder()
                                .setTitle(getCarContext().getResources().getString(R.string.common_ok))
                                .setBackgroundColor(CarColor.BLUE)
                                .setOnClickListener(() -> {
                                    getScreenManager().popToRoot();
                                })
                                .build()
                );
            }
        } else {

            // Stopped-session mode shows a download-pending message until the polled record
            // arrives, and also when no session was given.
            if (mTrackedSession == null || chargingSession == null) {

                paneBuilder.addRow(new Row.Builder().setTitle(getCarContext().getResources().getString(R.string.android_auto_charge_summary_download_title))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charge_summary_download_text))
                        .build());
                paneBuilder.addAction(
                        new Action.Builder()
                                .setTitle(getCarContext().getResources().getString(R.string.common_close))
                                .setBackgroundColor(CarColor.BLUE)
                                .setOnClickListener(() -> {
                                    getScreenManager().popToRoot();
                                })
                                .build()
                );
            } else {
                // Same rows as the last-charge summary, built from the polled record and the
                // location passed to the constructor.
                paneBuilder.addRow(new Row.Builder().setTitle(getCarContext().getResources().getString(R.string.android_auto_service_fee_label)
                                + " : " + String.format("%.0f %s", chargingSession.getPayment().getCost(), chargingSession.getPayment().getCurrency()))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charging_time_label)
                                + " : " + UIParserUtil.parseElapsedTimeToString(chargingSession.getPayment().getDurationSecs()))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charged_energy_label)
                                + " : " + String.format("%s kWh", UIParserUtil.dividedBy1000Formatted(chargingSession.getPayment().getEnergyWhConsumed()))).build());

                paneBuilder.addRow(new Row.Builder().setTitle(getCarContext().getResources().getString(R.string.android_auto_charging_start_label)
                                + " : " + UIParserUtil.parseDateHourMinsOnlyFromEpochSecs(chargingSession.getStarted()))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charging_end_label)
                                + " : " + UIParserUtil.parseDateHourMinsOnlyFromEpochSecs(
                                chargingSession.getStarted() + chargingSession.getPayment().getDurationSecs()))
                        .addText(getCarContext().getResources().getString(R.string.android_auto_charging_location_label)
                                + " : " + location.getWrapped().name).build());

                paneBuilder.addAction(
                        new Action.Builder()
                                .setTitle(getCarContext().getResources().getString(R.string.common_ok))
                                .setBackgroundColor(CarColor.BLUE)
                                .setOnClickListener(() -> {
                                    getScreenManager().popToRoot();
                                })
                                .build()
                );
            }
        }

        // Logged on every template build, including each redraw after invalidate.
        Analytics.LogEvent("ANDROID_AUTO_Charging_Summary_screen_shown");
        // No header action is set, unlike the active-charging screen, so the pane's button is the
        // way back to the root.
        return new PaneTemplate.Builder(paneBuilder.build())
                .setTitle(getCarContext().getString(R.string.android_auto_charge_summary_title))
                .build();
    }

    private Calendar getDefaultFrom() {
        Calendar result = Calendar.getInstance();
        // Subtracts 30 days from now and keeps the time of day; onCreate may then reset the time
        // fields.
        result.add(Calendar.DAY_OF_YEAR, -30);
        return result;
    }

    private void stopCdrPolling() {
        // Disposes and nulls each request that is still live, so calling it more than once does
        // nothing extra.
        if (cdrPollingDisposable != null && !cdrPollingDisposable.isDisposed()) {
            cdrPollingDisposable.dispose();
            cdrPollingDisposable = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Cancels whatever request is still running, so no callback redraws or navigates from a
     * removed screen.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        //onPause is called when this screen is interacted with at the top of its Screen's stack
        //onDestroy is called when this screen is about to be removed from the Screen stack

        stopCdrPolling();
    }
}
