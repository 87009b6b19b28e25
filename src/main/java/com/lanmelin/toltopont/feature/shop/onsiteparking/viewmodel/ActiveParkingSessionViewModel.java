/*
 * Shows the user's current parking session as observable text and flags for a data-bound view. The
 * constructor subscribes to the active-session subject, and each emitted list drives the
 * visibility flag and zone label. It also starts, once only, a one-second timer that reads the
 * shared parkingSession field on every tick. A reserved session shows its start time, a daily
 * ticket shows a fixed label, and any other status shows elapsed time plus an estimated cost.
 * onCleared disposes both subscriptions.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSession;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.parkingsession.ParkingPayload;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ActiveParkingSessionViewModel extends ViewModel {
    /**
     * Session status values compared against the payload's status; any other status is treated as
     * a running session with a live timer and cost.
     */
    private static final String BECAME_DAILY_TICKET = "BECAME_DAILY_TICKET";
    private static final String RESERVED = "RESERVED";

    /**
     * Holds one of three things: the elapsed time, the reserved start time, the daily-ticket
     * label, or "-" when the start time cannot be parsed.
     */
    private final ObservableField<String> timer = new ObservableField<>();
    private final ObservableField<String> parkingZone = new ObservableField<>();
    private final ObservableField<String> estimatedCost = new ObservableField<>();
    /**
     * True only while the latest emitted list has a non-null first session.
     */
    private final ObservableBoolean isVisible = new ObservableBoolean();
    private final ObservableBoolean isVisibleEstimatedCost = new ObservableBoolean();
    private Disposable timerSubscription;
    /**
     * Parses the server's start time; refreshTimer and the reserved branch set its time zone to
     * UTC before each parse, so the text is read as UTC.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Formats a parsed reserved start time in the device's default locale and time zone.
     */
    private final DateFormat createDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    private Command navigateToActiveParkingSession;
    private ActiveParkingSession parkingSession;
    private Resources resources;
    private Disposable activeSessionDisposable;

    /**
     * Injection runs first, so injected members are set before the subscription below can deliver
     * a session.
     */
    public ActiveParkingSessionViewModel(EMMainActivity emMainActivity, Resources resources, Command navigateToActiveParkingSession) {
        ToltopontApplication.appComponent.inject(this);
        this.navigateToActiveParkingSession = navigateToActiveParkingSession;
        this.resources = resources;
        if(activeSessionDisposable == null) {

            // Only the first session of the list is used; a null, empty or null-headed list hides
            // the view.
            Consumer<List<ActiveParkingSession>> activeSessionConsumer = list -> {
                if(list != null && !list.isEmpty() && list.get(0) != null) {
                    // The notification service is started on every non-empty emission, but only
                    // when an activity is given and the setting is on.
                    if(emMainActivity != null && SettingsHelper.isParkingNotificationEnabled()) {
                        ((ToltopontApplication)emMainActivity.getApplication()).startParkingSessionService();
                    }
                    parkingSession = list.get(0);
                    isVisible.set(true);
                    // A reserved session gets a generic booked label; other sessions show the
                    // running label followed by the zone code.
                    if(parkingSession.getPayload().getSessionStatus().equals(RESERVED)) {
                        parkingZone.set(resources.getString(R.string.onsite_parking_booked_parking));
                    }else {
                        parkingZone.set(resources.getString(R.string.onsite_parking_running_parking) + " " + parkingSession.getPayload().getParkingZone().getZoneCode());
                    }
                    // The timer is created once and reads the parkingSession field on every tick,
                    // so later emissions change what it shows without a new subscription.
                    if(timerSubscription == null) {
                        timerSubscription = Observable
                                .interval(0, 1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(tick -> {
                                    // The daily-ticket check comes first, so that status never
                                    // reaches the elapsed-time or cost path.
                                    if(parkingSession.getPayload().getSessionStatus().equals(BECAME_DAILY_TICKET)) {
                                        timer.set(resources.getString(R.string.onsite_parking_daily_ticket));
                                        isVisibleEstimatedCost.set(false);
                                    }else if(parkingSession.getPayload().getSessionStatus().equals(RESERVED)) {
                                        try {
                                            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                                            // For example, a start time of 08:30:00 is read as
                                            // 08:30 UTC and then shown as local wall-clock time in
                                            // yyyy.MM.dd HH:mm form.
                                            Date startTime = formatter.parse(parkingSession.getPayload().getStartTime());
                                            String dateString = createDateFormat.format(startTime);
                                            timer.set(dateString + " ");
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                            timer.set("-");
                                        }
                                        isVisibleEstimatedCost.set(false);
                                    }else {
                                        // The cost row is made visible before refreshTimer runs; a
                                        // parse failure or null field inside it shows "-" as the
                                        // timer.
                                        isVisibleEstimatedCost.set(true);
                                        try {
                                            refreshTimer();
                                        } catch (ParseException | NullPointerException e) {
                                            e.printStackTrace();
                                            timer.set("-");
                                        }
                                    }
                                });
                    }
                }else {
                    isVisible.set(false);
                }
            };

            activeSessionDisposable = ActiveParkingSessionManager.subjectActiveParkingSessionChanged.subscribe(activeSessionConsumer);
        }
    }

    /**
     * Works in whole seconds. For example, a start of 10:00:00 UTC and a current time of 11:01:40
     * UTC give an elapsed time of 3700, which is formatted for the timer and passed on to the
     * cost.
     */
    private void refreshTimer() throws ParseException {
        long now = System.currentTimeMillis() / 1000;
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date startDate = formatter.parse(parkingSession.getPayload().getStartTime());
        long start = startDate.getTime() / 1000;

        long elapsedTime = now - start;
        String elapsedTimeFormattedString = UIParserUtil.parseElapsedTimeToString(elapsedTime);
        timer.set(elapsedTimeFormattedString + " ");

        updateTimeBasedCostUI(elapsedTime);

    }

    /**
     * For example, with a tariff of 450, 3700 s gives 61 minutes and 450 / 60 = 7 per minute, so
     * 427. Against a minimum of 300 and a margin of 50, that gives 477.
     */
    private void updateTimeBasedCostUI(long elapsedTime) {
        if(parkingSession == null) {
            return;
        }
        ParkingPayload payload = parkingSession.getPayload();
        int elapsedTimeResult;
        int costPerMinute;
        int cost;

        // The zone tariff is hourly; the cost never falls below the zone's minimum
        int elapsedMinutes = (int) (elapsedTime / 60);
        // Integer division drops the remainder, so a tariff of 450 yields 7 per minute, not 7.5.
        costPerMinute = (payload.getZoneTarif() / 60);
        elapsedTimeResult = elapsedMinutes * costPerMinute;

        // When the time-based amount equals the minimum, the else branch is taken, which gives the
        // same value.
        if(elapsedTimeResult > payload.getParkingZone().getMinimumCost()) {
            cost = elapsedTimeResult + payload.getMargin();
        }else{
            cost = payload.getParkingZone().getMinimumCost() + payload.getMargin();
        }


        // The amount is prefixed with "~" to mark it as an estimate and is followed by the
        // currency string.
        estimatedCost.set("~ " + cost + " " + resources.getString(R.string.onsite_parking_currency_huf) + " ");
    }

    public ObservableField<String> getTimer() {
        return timer;
    }

    public ObservableField<String> getParkingZone() {
        return parkingZone;
    }

    public ObservableField<String> getEstimatedCost() {
        return estimatedCost;
    }

    public ObservableBoolean getIsVisible() {
        return isVisible;
    }

    public ObservableBoolean getIsVisibleEstimatedCost() {
        return isVisibleEstimatedCost;
    }

    public Command getNavigateToActiveParkingSession() {
        return navigateToActiveParkingSession;
    }

    /**
     * Disposing both subscriptions stops the per-second ticks and the session updates once the
     * view model is no longer used.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        if(timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
        }
        if (activeSessionDisposable != null && !activeSessionDisposable.isDisposed()) {
            activeSessionDisposable.dispose();
        }
    }

}
