/*
 * Backs the active parking session screen through data binding. refreshUI copies an
 * ActiveParkingSession payload into observable strings and flags. It also starts a one-second
 * ticker that shows elapsed time and estimated cost, and it restores reminder switches saved
 * through SettingsHelper. Property callbacks added on the first refresh turn switch changes into
 * side effects: a WorkManager timer reminder, insert, update or delete of a calendar event, and a
 * renewal call to EmobilitiApi. Those callbacks read activeParkingSession, so refreshUI must run
 * before any switch changes. onCleared disposes the ticker and the pending API subscriptions.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.maps.model.LatLng;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.ReminderWorker;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSession;
import com.lanmelin.toltopont.model.managers.parkingsession.ParkingPayload;
import com.lanmelin.toltopont.model.pojo.CalendarReminder;
import com.lanmelin.toltopont.model.pojo.LocationReminder;
import com.lanmelin.toltopont.model.pojo.ParkingTimerReminder;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingRenewRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OnsiteParkingActiveSessionViewModel extends BaseViewModel {
    /**
     * Session status values compared with getSessionStatus(); they choose the button text, the
     * title and what the ticker shows.
     */
    private static final String BECAME_DAILY_TICKET = "BECAME_DAILY_TICKET";
    private static final String RESERVED = "RESERVED";
    /**
     * Request code passed with each fine location permission request made by this view model.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 123;
    private ObservableField<ActiveParkingSession> activeParkingSession = new ObservableField<>();
    private ObservableField<String> activeParkingSessionTimer = new ObservableField<>();
    private ObservableField<String> activeParkingSessionTitle = new ObservableField<>();
    private ObservableField<String> activeParkingPrice = new ObservableField<>();
    private ObservableField<String> plateNumber = new ObservableField<>();
    private ObservableField<String> zoneCode = new ObservableField<>();
    private ObservableField<String> zonePrice = new ObservableField<>();
    private ObservableField<String> zonePricingTime = new ObservableField<>();
    private ObservableField<String> zoneMaxParkingTime = new ObservableField<>();
    private ObservableField<String> zoneMinPrice = new ObservableField<>();
    private ObservableField<String> zoneMarginPrice = new ObservableField<>();
    private ObservableField<String> transactionId = new ObservableField<>();
    private ObservableField<String> startParking = new ObservableField<>();
    private ObservableField<String> stopParkingButtonText = new ObservableField<>();
    private ObservableField<String> endParkingTime = new ObservableField<>();
    /**
     * Holds a slider position, not minutes; startReminder maps it through timerLevels, so position
     * 2 means a 45 minute reminder.
     */
    private ObservableInt minReminderTime = new ObservableInt();
    private Command stopParkingButtonClick;
    private Command navigateToWhereIsMyCar;
    private Command parkingInfo;

    private ObservableBoolean isAutoRenewal = new ObservableBoolean(false);
    private ObservableBoolean isDailyRenewal = new ObservableBoolean(false);
    private ObservableBoolean isReminder = new ObservableBoolean(false);
    private ObservableBoolean isReminderLocation = new ObservableBoolean(false);
    private ObservableBoolean isReminderVehicleMotion = new ObservableBoolean(false);
    private ObservableBoolean isReminderCalendar = new ObservableBoolean(false);
    private ObservableBoolean isReminderStop = new ObservableBoolean(false);
    private ObservableBoolean isLocationSave = new ObservableBoolean(false);
    private ObservableBoolean isSliderVisible = new ObservableBoolean(false);
    private ObservableBoolean isVisibleEstimatedCost = new ObservableBoolean(true);
    private ObservableBoolean isPreallocationVisible = new ObservableBoolean(false);
    /**
     * Set before updateRenewal and cleared in both result handlers, so the two renewal callbacks
     * that set each other send one request per user change.
     */
    private boolean isUpdateProgress = false;
    /**
     * refreshUI can run many times. This flag makes the property callbacks register once, so a
     * toggle does not fire several copies of the same side effect.
     */
    private boolean callbacksRegistered = false;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created once by the first refreshUI. Disposed by the stop button command and by onCleared.
     */
    private Disposable timerSubscription;
    /**
     * Reminder delay in minutes for each slider position. There are nine entries, so
     * minReminderTime must stay between 0 and 8.
     */
    private final int timerLevels[] = {15, 30, 45, 90, 120, 150, 180, 210, 240};

    /**
     * Used for strings, dialogs, permission requests, WorkManager, calendar access and receiver
     * registration.
     */
    private FragmentActivity context;
    /**
     * Both display formats use the device's default time zone, so UTC instants parsed below are
     * shown in local time.
     */
    private final DateFormat dateTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final DateFormat createDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());
    /**
     * The 'Z' is a quoted literal, not an offset, so the time zone set on the formatter decides
     * how a string is read. Every parse here sets the zone first, because the same instance is
     * switched between the device zone and UTC.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private final SimpleDateFormat formatterWithTimeZone = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    @Inject
    EmobilitiApi api;
    @Inject
    ProximityReceiver proximityReceiver;
    @Inject
    LocationsManager locationsManager;

    /**
     * Broadcast action shared by the proximity PendingIntent and the receiver's IntentFilter; the
     * receiver only gets alerts because the two match.
     */
    private final static String PROX_ALERT_INTENT = ProximityReceiver.class.getCanonicalName();

    /**
     * Fields are injected before anything else, so api, proximityReceiver and locationsManager are
     * set before any method can use them.
     */
    public OnsiteParkingActiveSessionViewModel(FragmentActivity context,
                                               Command command,
                                               Command stopParkingButtonClick,
                                               Command navigateToWhereIsMyCar,
                                               Command parkingInfo) {
        super(command);
        ToltopontApplication.appComponent.inject(this);

        this.stopParkingButtonClick = stopParkingButtonClick;
        this.navigateToWhereIsMyCar = navigateToWhereIsMyCar;
        this.parkingInfo = parkingInfo;
        this.context = context;

    }

    /**
     * Rebuilds every displayed value from the given session. Callbacks and the ticker are only set
     * up on the first call, and saved reminder state is read back at the end. Both of those read
     * the session stored on the next line.
     */
    public void refreshUI(ActiveParkingSession activeParkingSession) {
        this.activeParkingSession.set(activeParkingSession);
        ParkingPayload payload = activeParkingSession.getPayload();
        plateNumber.set(payload.getLicensePlateNumber());
        zoneCode.set(payload.getZoneCode());
        // Shows the zone tariff with the currency and hour strings joined as tariff, currency,
        // slash, hour.
        zonePrice.set(String.valueOf(payload.getZoneTarif()) + " " + context.getString(R.string.onsite_parking_currency_huf) + "/" + context.getString(R.string.common_hour));
        zoneMarginPrice.set(String.valueOf(payload.getMargin()) + " " + context.getString(R.string.onsite_parking_currency_huf));
        isPreallocationVisible.set(payload.getIsUserAllocation());
        // The maximum parking length is in minutes, and 0 shows the no-limit string. For example,
        // 120 gives 2 hours, 150 gives hour 2 with remainder 30, and 45 gives hour 0, so only 45
        // minutes is shown.
        if (payload.getParkingZone().getMaxParkingLength() == 0) {
            zoneMaxParkingTime.set(context.getString(R.string.onsite_parking_access_none));
        } else {
            int hour = payload.getParkingZone().getMaxParkingLength() / 60;

            if (payload.getParkingZone().getMaxParkingLength() % 60 == 0) {
                zoneMaxParkingTime.set(hour + " " + context.getString(R.string.common_hour));
            } else {
                if (hour != 0) {
                    zoneMaxParkingTime.set(hour + " " + context.getString(R.string.common_hour) + " " + payload.getParkingZone().getMaxParkingLength() % 60 + " " + context.getString(R.string.common_minute));
                } else {
                    zoneMaxParkingTime.set((payload.getParkingZone().getMaxParkingLength() % 60) + " " + context.getString(R.string.common_minute));
                }
            }
        }
        zoneMinPrice.set(payload.getParkingZone().getMinimumCost() + " " + context.getString(R.string.onsite_parking_currency_huf));
        transactionId.set(payload.getNmfrTransactionId());
        try {
            // The zone operating times are read in the device zone, unlike the session start and
            // end times below, which are read as UTC.
            formatter.setTimeZone(TimeZone.getDefault());
            Date openTime = formatter.parse(payload.getParkingZone().getOperationStartTimeActualCar());
            Date endTime = formatter.parse(payload.getParkingZone().getOperationEndTimeActualCar());

            // The button text and title are set inside this try block after both operating times
            // parse. If either time fails, they keep their earlier values and the pricing time
            // shows "-".
            if (activeParkingSession.getPayload().getSessionStatus().equals(BECAME_DAILY_TICKET)) {
                stopParkingButtonText.set(context.getString(R.string.onsite_parking_close_parking) + " ");
                activeParkingSessionTitle.set(context.getString(R.string.onsite_parking_elapsed_time));
            } else if (activeParkingSession.getPayload().getSessionStatus().equals(RESERVED)) {
                stopParkingButtonText.set(context.getString(R.string.accounting_delete) + " ");
                activeParkingSessionTitle.set(context.getString(R.string.onsite_parking_booked_parking_start));
            } else {
                stopParkingButtonText.set(context.getString(R.string.onsite_parking_end_parking) + " ");
                activeParkingSessionTitle.set(context.getString(R.string.onsite_parking_elapsed_time));
            }

            // Only hours and minutes are kept, because the operating window repeats daily.
            String openTimeString = dateTimeFormat.format(openTime);
            String endTimeString = dateTimeFormat.format(endTime);

            this.zonePricingTime.set(openTimeString + " - " + endTimeString);

        } catch (ParseException e) {
            e.printStackTrace();
            this.zonePricingTime.set("-");
        }

        try {
            // The end time is read as UTC and shown as a full local date and time.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date endTime = formatter.parse(payload.getEndTime());
            String endTimeString = createDateFormat.format(endTime);

            this.endParkingTime.set(endTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
            this.endParkingTime.set("-");
        }

        // Stays "-" if parsing fails; the ticker then shows this value for a reserved session.
        String startTimeString = "-";
        try {
            formatterWithTimeZone.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startTimeDate = formatterWithTimeZone.parse(payload.getStartTime());
            Date currentTime = Calendar.getInstance().getTime();

            String startHourString = dateTimeFormat.format(startTimeDate);
            startTimeString = createDateFormat.format(startTimeDate);
            // an already started session shows only the hour, a future one the full date
            if (startTimeDate.before(currentTime)) {
                startParking.set(startHourString);
            } else {
                startParking.set(startTimeString);
            }

        } catch (ParseException e) {
            e.printStackTrace();
            startParking.set("-");
        }

        // On later refreshes the callbacks below already exist. If the server value differs from
        // the current switch, this set fires them and sends a renewal request with the new values.
        isAutoRenewal.set(activeParkingSession.getPayload().isAutoReNew());
        isDailyRenewal.set(activeParkingSession.getPayload().isDailyReNew());

        if (!callbacksRegistered) {
        callbacksRegistered = true;
        // Turning the timer reminder on or off schedules or cancels the WorkManager job.
        isReminder.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                startReminder();
            }
        });

        // Moving the slider reruns startReminder. While a reminder is saved, that call does
        // nothing, so the job keeps its first delay.
        minReminderTime.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                startReminder();
            }
        });

        // If the session times cannot be parsed, the switch is turned back off so it does not show
        // a calendar event that was never written.
        isReminderCalendar.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                try {
                    modifyEventCalendar();
                } catch (ParseException e) {
                    e.printStackTrace();
                    isReminderCalendar.set(false);
                }
            }
        });

        // Turning auto renewal on forces daily renewal on. The daily callback fires first with
        // isUpdateProgress still false, so it sends (true, true) itself. This callback then sees
        // the flag set and skips its own request. If daily was already on, nothing changes there
        // and this callback sends the request.
        isAutoRenewal.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (isAutoRenewal.get()) isDailyRenewal.set(true);
                if (!isUpdateProgress) {
                    isUpdateProgress = true;
                    updateRenewal();
                }
            }
        });

        // Mirror of the rule above: turning daily renewal off forces auto renewal off, so auto
        // renewal is never on while daily renewal is off.
        isDailyRenewal.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!isDailyRenewal.get()) isAutoRenewal.set(false);
                if (!isUpdateProgress) {
                    isUpdateProgress = true;
                    updateRenewal();
                }
            }
        });
        }


        // The ticker starts only once. interval(0, 1) fires its first tick at once, so the screen
        // fills without a one-second gap. Each tick reads the current session, so a status change
        // from a later refresh shows on the next second. Each tick's work runs on the main thread,
        // where the bound fields and formatter are also used.
        if (timerSubscription == null) {
            // Captured from the first refresh only; a later refresh with a new start time does not
            // change the reserved text.
            String reservedStartTime = startTimeString;
            timerSubscription = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            tick -> {
                                if (this.activeParkingSession.get().getPayload().getSessionStatus().equals(BECAME_DAILY_TICKET)) {
                                    activeParkingSessionTimer.set(context.getString(R.string.onsite_parking_daily_ticket) + " ");
                                    isVisibleEstimatedCost.set(false);
                                } else if (this.activeParkingSession.get().getPayload().getSessionStatus().equals(RESERVED)) {
                                    activeParkingSessionTimer.set(reservedStartTime + " ");
                                    isVisibleEstimatedCost.set(false);
                                } else {
                                    // A parse failure leaves the previous timer and price text on
                                    // screen.
                                    try { refreshTimer(); } catch (ParseException e) { e.printStackTrace(); }
                                    isVisibleEstimatedCost.set(true);
                                }
                            });
        }

        // Restoring the switch fires its callback. startReminder then finds this saved reminder
        // and enqueues nothing, so no duplicate job is created. Unlike the location reminder, it
        // is not checked against the session id.
        ParkingTimerReminder timerReminder = SettingsHelper.getParkingTimerReminder();
        if (timerReminder != null) {
            isReminder.set(true);
            minReminderTime.set(timerReminder.getTimerSliderIndex());
        }

        LocationReminder locationReminder = SettingsHelper.getParkingProximityLocationReminder();
        // A saved proximity reminder counts only for the same parking session id; otherwise the
        // switch is cleared.
        if (locationReminder != null && locationReminder.getParkingSessionId().equals(activeParkingSession.getPayload().getParkingSessionId()))
            isReminderLocation.set(true);
        else isReminderLocation.set(false);


        LocationReminder locationSave = SettingsHelper.getParkingLocationSaveReminder();
        if (locationSave != null) {
            isLocationSave.set(true);
        } else {
            isLocationSave.set(false);
        }

        // The switch is only set to true here, never cleared. Going from false to true fires its
        // callback, and modifyEventCalendar then updates the stored event's end time.
        List<CalendarReminder> calendarReminders = SettingsHelper.getParkingCalendarReminder();
        if (calendarReminders != null) {
            for (CalendarReminder calendarReminder : calendarReminders) {
                if (calendarReminder.getParkingSessionId().equals(payload.getParkingSessionId()))
                    isReminderCalendar.set(true);
            }
        }
    }

    /**
     * Elapsed seconds are now minus the UTC start. For example, a start at 10:00:00 UTC and now at
     * 10:05:30 gives 330 s, which is shown as text and passed on for the cost estimate.
     */
    private void refreshTimer() throws ParseException {
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        long activeParkingSessionStart = formatter.parse(activeParkingSession.get().getPayload().getStartTime()).getTime() / 1000;
        long currentParkingTime = currentTimeSeconds - activeParkingSessionStart;
        String activeParkingTime = UIParserUtil.parseElapsedTimeToString(currentParkingTime);
        activeParkingSessionTimer.set(activeParkingTime + " ");

        updateTimeBasedCostUI(currentParkingTime);
    }

    /**
     * When turned on with nothing saved, a one-time job is scheduled that fires after the chosen
     * minutes. It receives the same minutes as "ReminderTimeMin". Any job with the REMINDER_TIME
     * tag is cancelled first, so at most one is pending. The session id and slider position are
     * saved so refreshUI can restore the switch and slider. Turning it off cancels the job and
     * clears the saved reminder.
     */
    private void startReminder() {
        if (isReminder.get()) {
            if (SettingsHelper.getParkingTimerReminder() == null) {
                int sliderIndex = minReminderTime.get();
                int remainingTime = timerLevels[sliderIndex];

                Data.Builder dataBuilder = new Data.Builder();
                dataBuilder.putInt("ReminderTimeMin", remainingTime);

                OneTimeWorkRequest request =
                        new OneTimeWorkRequest.Builder(ReminderWorker.class)
                                .setInitialDelay(remainingTime, TimeUnit.MINUTES)
                                .setInputData(dataBuilder.build())
                                .addTag("REMINDER_TIME")
                                .build();
                WorkManager.getInstance(context).cancelAllWorkByTag("REMINDER_TIME");
                WorkManager.getInstance(context).enqueue(request);
                SettingsHelper.setParkingTimerReminder(new ParkingTimerReminder(activeParkingSession.get().getPayload().getParkingSessionId(), sliderIndex));
            }
        } else {
            WorkManager.getInstance(context).cancelAllWorkByTag("REMINDER_TIME");
            SettingsHelper.setParkingTimerReminder(null);
        }
    }

    /**
     * The price estimate is the per-minute tariff times whole elapsed minutes, but at least the
     * zone minimum, plus the margin. With integer math, a tariff of 440 gives 440 / 60 = 7 per
     * minute, and 25 minutes gives 175. With a minimum of 200, 175 is not above it, so the result
     * is 200 plus the margin.
     */
    private void updateTimeBasedCostUI(long currentParkingTimeSeconds) {
        if (activeParkingSession.get() == null) return;
        ParkingPayload payload = activeParkingSession.get().getPayload();

        int currentParkingMinute = (int) (currentParkingTimeSeconds / 60);
        int currentTariff;
        if ((payload.getZoneTarif() / 60) * currentParkingMinute > payload.getParkingZone().getMinimumCost()) {
            currentTariff = (payload.getZoneTarif() / 60) * currentParkingMinute + payload.getMargin();
        } else {
            currentTariff = payload.getParkingZone().getMinimumCost() + payload.getMargin();
        }
        activeParkingPrice.set("~" + currentTariff + " " + context.getString(R.string.onsite_parking_currency_huf) + " ");
    }

    /**
     * Returns the field's own array, not a copy, so writes by a caller change the delays
     * startReminder uses.
     */
    public int[] getTimerLevels() {
        return this.timerLevels;
    }

    /**
     * Builds the same PendingIntent that getIsReminderLocation registers, with the same action,
     * request code 0 and flags, so removeProximityAlert matches it. unregisterReceiver throws if
     * the receiver is not registered; the catch swallows that, so this can be called at any time.
     */
    public void removeLocationReminder() {
        try {
            PendingIntent proximityIntent = null;

            // From Android R on, the intent names this package explicitly and the PendingIntent is
            // marked mutable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                proximityIntent = PendingIntent.getBroadcast(context, 0, new Intent(ProximityReceiver.class.getCanonicalName()).setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                proximityIntent = PendingIntent.getBroadcast(context, 0, new Intent(ProximityReceiver.class.getCanonicalName()), PendingIntent.FLAG_UPDATE_CURRENT);
            }

            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            locationManager.removeProximityAlert(proximityIntent);

            context.unregisterReceiver(proximityReceiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Syncs the device calendar with the session. For a reserved session, its event is deleted.
     * With the switch on, an event is created or its end time updated. With the switch off, a
     * stored event is deleted. The reminder list in SettingsHelper maps session ids to event ids
     * and is rewritten after each insert or delete.
     */
    public void modifyEventCalendar() throws ParseException {
        CalendarReminder calendarEventToModify = null;
        List<CalendarReminder> calendarReminderList = SettingsHelper.getParkingCalendarReminder();

        if (calendarReminderList != null) {

            // If several entries share the session id, the last one wins.
            for (CalendarReminder calendarEvent : calendarReminderList) {
                if (calendarEvent.getParkingSessionId().equals(activeParkingSession.get().getPayload().getParkingSessionId()))
                    calendarEventToModify = calendarEvent;
            }
        } else {
            calendarReminderList = new ArrayList<>();
        }

        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date startTime = formatter.parse(activeParkingSession.get().getPayload().getStartTime());
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        startCalendar.setTimeInMillis(startTime.getTime());
        long startMillisOpenCalendar = startCalendar.getTimeInMillis();

        Date endTime = formatter.parse(activeParkingSession.get().getPayload().getEndTime());
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        endCalendar.setTimeInMillis(endTime.getTime());
        long endMillisOpenCalendar = endCalendar.getTimeInMillis();

        // Without a stored event the id stays empty, parseLong fails, and eventIdInt stays -1,
        // which the switch-off branch treats as nothing to delete.
        String eventId = "";
        if (calendarEventToModify != null) {
            eventId = calendarEventToModify.getCalendarId();
        }
        long eventIdInt = -1;
        try {
            eventIdInt = Long.parseLong(eventId);
        } catch (NumberFormatException e) {
        }

        // A reserved session's event is deleted and its entry dropped whatever the switch state.
        if (activeParkingSession.get().getPayload().getSessionStatus().equals(RESERVED)) {
            ContentResolver cr = context.getContentResolver();
            Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventIdInt);
            cr.delete(deleteUri, null, null);

            // remove deleted entry
            CalendarReminder reminderToRemove = null;
            for (CalendarReminder calendarEvent : calendarReminderList) {
                if (activeParkingSession.get() != null && activeParkingSession.get().getPayload().getParkingSessionId().equals(calendarEvent.getParkingSessionId()))
                    reminderToRemove = calendarEvent;
            }
            calendarReminderList.remove(reminderToRemove);
            SettingsHelper.setParkingCalendarReminder(calendarReminderList);
        } else if (isReminderCalendar.get()) {
            if (activeParkingSession.get() != null) {

                // No event is stored for this session yet, so one is created with the session
                // start and end as its time span.
                if (calendarEventToModify == null) {
                    ContentResolver cr = context.getContentResolver();
                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Events.DTSTART, startMillisOpenCalendar);
                    values.put(CalendarContract.Events.DTEND, endMillisOpenCalendar);
                    values.put(CalendarContract.Events.TITLE,
                            context.getString(R.string.onsite_parking_parking) + ": "
                                    + activeParkingSession.get().getPayload().getZoneCode() + " - " + activeParkingSession.get().getPayload().getZoneName() + " - "
                                    + context.getString(R.string.onsite_parking_plate) + activeParkingSession.get().getPayload().getLicensePlateNumber());
                    values.put(CalendarContract.Events.DESCRIPTION,
                            context.getString(R.string.onsite_parking_parking) + ": "
                                    + activeParkingSession.get().getPayload().getZoneCode() + " - " + activeParkingSession.get().getPayload().getZoneName() + " - "
                                    + context.getString(R.string.onsite_parking_plate) + activeParkingSession.get().getPayload().getLicensePlateNumber());
                    // Returns -1 when no writable calendar is found; the method then returns
                    // without saving anything, and the switch stays on.
                    long calendarId = OnsiteParkingPaymentViewModel.findWritableCalendarId(cr);
                    if (calendarId == -1) return;
                    values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                    values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
                    // The returned URI ends with the new event id. It is stored as a string and
                    // later read back with Long.parseLong.
                    Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                    if (uri == null) return;

                    // remember the created event for this parking session
                    calendarReminderList.add(new CalendarReminder(activeParkingSession.get().getPayload().getParkingSessionId(), uri.getLastPathSegment()));
                    SettingsHelper.setParkingCalendarReminder(calendarReminderList);
                } else {
                    // An event already exists, so only its end time is rewritten, for example
                    // after the session's end time has moved.
                    ContentResolver cr = context.getContentResolver();
                    ContentValues values = new ContentValues();
                    values.put(CalendarContract.Events.DTEND, endMillisOpenCalendar);
                    Uri updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventIdInt);
                    cr.update(updateUri, values, null, null);
                }
            }
        } else if (activeParkingSession.get() != null && eventIdInt != -1) {
            ContentResolver cr = context.getContentResolver();
            Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventIdInt);
            cr.delete(deleteUri, null, null);

            // remove deleted entry
            CalendarReminder reminderToRemove = null;
            for (CalendarReminder calendarEvent : calendarReminderList) {
                if (activeParkingSession.get().getPayload().getParkingSessionId().equals(calendarEvent.getParkingSessionId()))
                    reminderToRemove = calendarEvent;
            }
            calendarReminderList.remove(reminderToRemove);
            SettingsHelper.setParkingCalendarReminder(calendarReminderList);
        }
    }

    /**
     * Asks for fine location only when it is not granted. If the user declined before, an
     * explanation dialog appears first and its OK button repeats the request.
     */
    private void handleLocationPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // check if permission is declined
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.map_location_permission_title)
                        .setMessage(R.string.map_location_permission_message)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
                            }
                        }).create().show();
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            }
        }
    }

    public ObservableField<String> getEndParkingTime() {
        return this.endParkingTime;
    }

    public ObservableBoolean getIsPreallocationVisible() {
        return this.isPreallocationVisible;
    }

    public ObservableField<String> getActiveParkingSessionTimer() {
        return this.activeParkingSessionTimer;
    }

    public ObservableField<String> getActiveParkingSessionTitle() {
        return this.activeParkingSessionTitle;
    }

    public ObservableField<String> getActiveParkingPrice() {
        return this.activeParkingPrice;
    }

    public ObservableField<String> getPlateNumber() {
        return this.plateNumber;
    }

    public ObservableField<String> getZoneCode() {
        return this.zoneCode;
    }

    public ObservableField<String> getZonePrice() {
        return this.zonePrice;
    }

    public ObservableField<String> getZonePricingTime() {
        return this.zonePricingTime;
    }

    public ObservableField<String> getZoneMaxParkingTime() {
        return this.zoneMaxParkingTime;
    }

    public ObservableField<String> getZoneMinPrice() {
        return this.zoneMinPrice;
    }

    public ObservableField<String> getZoneMarginPrice() {
        return this.zoneMarginPrice;
    }

    public ObservableField<String> getTransactionId() {
        return this.transactionId;
    }

    public ObservableField<String> getStartParking() {
        return this.startParking;
    }

    public ObservableBoolean getIsSliderVisible() {
        return this.isSliderVisible;
    }

    public ObservableBoolean getIsAutoRenewal() {
        return this.isAutoRenewal;
    }

    public ObservableBoolean getIsDailyRenewal() {
        return this.isDailyRenewal;
    }

    /**
     * Sends both renewal flags together. isUpdateProgress is cleared on success and on error, so
     * the next switch change can send again. Errors show a dialog with the mapped parking error
     * message.
     */
    private void updateRenewal() {
        disposables.add(
                api.updateRenewal(activeParkingSession.get().getPayload().getParkingSessionId(), new OnsiteParkingRenewRequest(isAutoRenewal.get(), isDailyRenewal.get()))
                        .subscribe(
                                resp -> {
                                    isUpdateProgress = false;
                                },
                                throwable -> {
                                    isUpdateProgress = false;
                                    DialogBuilderHelper.showMessage(context,
                                            context.getString(R.string.login_error),
                                            ParkingErrorCodes.getParkingErrorMessageString(context, throwable));
                                }
                        )
        );
    }

    /**
     * Reading the switch also syncs slider visibility, so the slider shows exactly when the
     * reminder is on at the time binding reads this.
     */
    public ObservableBoolean getIsReminder() {
        setIsSliderVisible(isReminder.get());
        return this.isReminder;
    }

    public ObservableBoolean getIsVisibleEstimatedCost() {
        return this.isVisibleEstimatedCost;
    }

    public ObservableField<String> getStopParkingButtonText() {
        return this.stopParkingButtonText;
    }

    /**
     * Reading this value has side effects, and binding may read it many times. Without permission
     * it asks and forces the switch off. When on, it places a 300 m proximity alert with no expiry
     * at the last known position, registers the receiver and saves the reminder for this session.
     * When off, it clears the saved reminder and the alert.
     */
    public ObservableBoolean getIsReminderLocation() {
        PendingIntent proximityIntent = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            proximityIntent = PendingIntent.getBroadcast(context, 0, new Intent(ProximityReceiver.class.getCanonicalName()).setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            proximityIntent = PendingIntent.getBroadcast(context, 0, new Intent(ProximityReceiver.class.getCanonicalName()), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            handleLocationPermission();

            isReminderLocation.set(false);

        } else if (isReminderLocation.get()) {
            // Each read registers the one receiver again, so the earlier registration goes first;
            // otherwise one alert reaches it once per registration.
            removeLocationReminder();

            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // The centre comes from the last known position at the moment of this read, not from
            // where the session started.
            locationManager.addProximityAlert(locationsManager.getLastKnownPosition().latitude, locationsManager.getLastKnownPosition().longitude, 300.0f, -1, proximityIntent);

            IntentFilter proximityFilter = new IntentFilter(PROX_ALERT_INTENT);
            // Not exported, so only broadcasts from within the app reach the receiver.
            ContextCompat.registerReceiver(context, proximityReceiver, proximityFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

            LatLng locationReminderCoordinates = new LatLng(locationsManager.getLastKnownPosition().latitude, locationsManager.getLastKnownPosition().longitude);
            SettingsHelper.setParkingProximityLocationReminder(new LocationReminder(activeParkingSession.get().getPayload().getParkingSessionId(), locationReminderCoordinates));
        } else {
            SettingsHelper.setParkingProximityLocationReminder(null);

            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            locationManager.removeProximityAlert(proximityIntent);
        }

        return this.isReminderLocation;
    }

    public ObservableBoolean getIsLocationSave() {
        return this.isLocationSave;
    }

    public ObservableInt getMinReminderTime() {
        return this.minReminderTime;
    }

    public ObservableBoolean getIsReminderVehicleMotion() {
        return this.isReminderVehicleMotion;
    }

    public ObservableBoolean getIsReminderCalendar() {
        return this.isReminderCalendar;
    }

    public void setIsSliderVisible(boolean isVisible) {
        this.isSliderVisible.set(isVisible);
    }

    public ObservableBoolean getIsReminderStop() {
        return this.isReminderStop;
    }

    public ObservableField<ActiveParkingSession> getActiveParkingSession() {
        return this.activeParkingSession;
    }

    public Command getParkingInfo() {
        return this.parkingInfo;
    }

    /**
     * Wraps the stop command so the ticker is disposed first and the timer stops updating once the
     * user ends or deletes the session.
     */
    public Command getStopParkingButtonClick() {
        return () -> {
            if (timerSubscription != null) {
                if (!timerSubscription.isDisposed())
                    timerSubscription.dispose();
            }

            stopParkingButtonClick.execute();
        };
    }

    public Command getNavigateToWhereIsMyCar() {
        return this.navigateToWhereIsMyCar;
    }

    /**
     * Disposes the ticker and all renewal requests so no callback touches the bound fields after
     * the view model is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();

        if (timerSubscription != null) {
            if (!timerSubscription.isDisposed())
                timerSubscription.dispose();
        }

        if (disposables != null) {
            if (!disposables.isDisposed())
                disposables.dispose();
        }

    }
}
