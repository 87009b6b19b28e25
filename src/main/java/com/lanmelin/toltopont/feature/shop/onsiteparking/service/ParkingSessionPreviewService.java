/*
 * Keeps a foreground notification up while an on-site parking session is active, showing the zone
 * code, the elapsed time or booking time, and an estimated cost refreshed every second. onCreate
 * registers a receiver that stops the service when the parking-notification setting turns off,
 * posts a first notification, and subscribes to the manager's session list. With exactly one
 * session it stores the zone, arms a stop-button receiver and starts the timer; with none it stops
 * the timer and the service. Each tick rebuilds the notification through buildNotification and
 * re-posts it with startForeground. A successful stop request halts the timer and shows an
 * in-progress text without the button.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSession;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.parkingsession.ParkingPayload;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * A class shows a sticky notification of the active parkings
 */
public class ParkingSessionPreviewService extends Service {


    /**
     * Notification id passed to every startForeground call, so each update replaces the single
     * notification rather than adding one.
     */
    public static final int NOTI_CHANNEL_ID = 1;

    public static final String CHANNEL_ID = "ParkingSessionPreviewService";
    /**
     * Action sent by the notification's stop button; bReceiver listens for it.
     */
    public static final String BR_STOP_RECEIVER = "STOP_RECEIVER";
    /**
     * Action whose "settingsParkingNotification" extra, when false, stops the service.
     */
    public static final String BR_NOTI_DISABLE = "BR_NOTI_DISABLE";

    /**
     * Session status values compared in updateUI to pick the text; neither status shows a cost.
     */
    private static final String RESERVED = "RESERVED";
    private static final String BECAME_DAILY_TICKET = "BECAME_DAILY_TICKET";

    /**
     * Extra key set to true on the content intent of every notification this service builds.
     */
    public static final String NAVIGATE_TO_PARKING_SESSION = "KEY_INTENT_EXTRA_FROM_PARKING_SESSION_NOTI";

    @Inject
    EmobilitiApi api;

    /**
     * Latest list from the manager's subject; it stays null until the first emission, which is why
     * buildNotification and updateTimer check it.
     */
    List<ActiveParkingSession> activeParkingSessions;

    /**
     * Holds the one registered stop receiver; it is replaced on every single-session emission and
     * unregistered in onDestroy.
     */
    BroadcastReceiver bReceiver;

    BroadcastReceiver notiReceiver;

    private Disposable activeParkingSessionDisposable,stopParkingDisposable;

    private Disposable timerSubscription;

    /**
     * Parses the session's start time; its time zone is set to UTC before each parse in updateUI.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    /**
     * Formats the parsed start as year.month.day hours:minutes in the device's default time zone.
     */
    private final DateFormat createDateFormat =  new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());

    public static final String TAG = "ParkingSessionPreviewService";

    /**
     * Empty until the first single-session emission, so the first notification posted in onCreate
     * has an empty title.
     */
    String parkingZone = "";

    private static boolean isShown = false;

    /**
     * Static and reset in onCreate; once a stop succeeds it stays true, and later emissions then
     * do not restart the timer.
     */
    private static boolean stoppingInProgress = false;

    /**
     * is setted to true after the request is success and back to false it's failed
     */
    boolean stopRequestSucceeded = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public void onCreate() {
        // The api field must be injected before the stop receiver can use it.
        ToltopontApplication.appComponent.inject(this);
        isShown = true;
        stoppingInProgress = false;
        IntentFilter filter = new IntentFilter(BR_NOTI_DISABLE);
        if(notiReceiver != null){
            unregisterReceiver(notiReceiver);
            notiReceiver = null;
        }
        notiReceiver = new BroadcastReceiver(){
            public void onReceive(Context context, Intent intent) {
                // Defaults to true, so a broadcast without the extra leaves the service running.
                boolean mIsParkingNotificationOn = intent.getBooleanExtra("settingsParkingNotification",true);
                if(!mIsParkingNotificationOn){
                    // Nulling after unregistering keeps onDestroy from unregistering the same
                    // receiver a second time.
                    unregisterReceiver(notiReceiver);
                    notiReceiver = null;
                    stopSelf();
                }
            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, notiReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        createNotificationChannel();

        // Posts a placeholder at once, before any session list arrives, so it has no stop button
        // and an empty title.
        startForeground(NOTI_CHANNEL_ID, buildNotification().build());

        if (activeParkingSessionDisposable == null) {
            activeParkingSessionDisposable = ActiveParkingSessionManager
                    .subjectActiveParkingSessionChanged
                    .subscribe(activeParkingSessions -> {
                        this.activeParkingSessions = activeParkingSessions;
                        // Lists of two or more sessions only replace the stored list: a running
                        // timer keeps showing the first entry, and buildNotification leaves out
                        // the stop button.
                        if(activeParkingSessions.size() == 1) {
                            parkingZone = getString(R.string.onsite_parking_zone_code) + " : " + activeParkingSessions.get(0).getPayload().getParkingZone().getZoneCode();
                            // Re-arms the stop receiver on each emission, so the button always
                            // stops the session currently listed.
                            startListeningToStopBroadcast(activeParkingSessions.get(0));
                            if (!stoppingInProgress) {
                                setUpTimer();
                            }

                        }else if(activeParkingSessions.size() == 0) {
                            stopTimer();
                            stopService();
                        }
                    });
        }

        super.onCreate();
    }

    /**
     * Binds a new receiver to the given session and swaps out any earlier one, so only one stop
     * receiver is registered at a time.
     */
    void startListeningToStopBroadcast(ActiveParkingSession activeParkingSession){
        if (bReceiver != null) {
            unregisterReceiver(bReceiver);
        }
       bReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activeParkingSession != null) {
                    // On success the flag is set before the notification is rebuilt, so
                    // buildNotification omits the stop button; on error the flag stays false and
                    // the button remains.
                    stopParkingDisposable = api.stopOnsiteParking(activeParkingSession.getPayload().getNmfrTransactionId())
                            .subscribe(s -> {
                                stopRequestSucceeded = true;
                                stoppingInProgress = true;
                                stopTimer();
                                startForeground(NOTI_CHANNEL_ID, buildNotification()
                                        .setContentText(getResources().getString(R.string.active_session_stop_charging_in_progress))
                                        .build());
                            }, throwable -> {
                               stopRequestSucceeded = false;
                            });
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BR_STOP_RECEIVER);
        ContextCompat.registerReceiver(this, bReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    /**
     * Idempotent; nulling the field lets setUpTimer start a fresh timer later.
     */
    private void stopTimer() {
        if (this.timerSubscription != null) {
            this.timerSubscription.dispose();
            this.timerSubscription = null;
        }
    }

    /**
     * Sets up a counter based on 1 sec intervals. Update rate is ~1sec.
     */
    public void setUpTimer() {
        // If a timer is already running, keep it.
        if (timerSubscription == null) {
            // The initial delay of 0 gives an immediate first tick; ticks are observed on the main
            // thread, so updateTimer and startForeground run there.
            this.timerSubscription = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> updateTimer());
        }
    }

    /**
     * Updates the timer
     */
    private void updateTimer() {
        if(activeParkingSessions != null && activeParkingSessions.size() > 0) {
            final Long startedEpoc = activeParkingSessions.get(0).getPayload().getStartedEpoc();
            final long now = System.currentTimeMillis();
            // startedEpoc is in seconds, since it is compared with now/1000; a session started 754
            // s ago gives diff 754.
            final long diff = (now / 1000) - startedEpoc;
            updateUI(diff, activeParkingSessions.get(0));
        }
    }

    NotificationCompat.Builder buildNotification() {

        boolean shouldAddButton = false;
        // The stop button is offered only for exactly one session whose stop has not yet
        // succeeded.
        if(activeParkingSessions != null && activeParkingSessions.size() == 1){
            if(!stopRequestSucceeded){
                shouldAddButton = true;
            }
        }

        Intent notificationIntent = new Intent(getApplication(), EMMainActivity.class);
        notificationIntent.putExtra(NAVIGATE_TO_PARKING_SESSION, true);
        PendingIntent intent;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = PendingIntent.getActivity(getApplication(), 1, notificationIntent,PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getActivity(getApplication(), 1, notificationIntent,0);

        }

       NotificationCompat.Builder mBuilder =  new NotificationCompat.Builder(getApplication(), ParkingSessionPreviewService.CHANNEL_ID)
                .setSubText(getResources().getString(R.string.active_parking_session_charging_in_progress))
                .setContentTitle(parkingZone)
                .setSmallIcon(R.drawable.ic_mobiliti)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setOngoing(false)
                .setAutoCancel(true)
                .setVibrate(null)
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(intent);

        if(shouldAddButton){
          Intent actionIntent = new Intent(BR_STOP_RECEIVER);
          actionIntent.setPackage(getPackageName());
          // Request code 0 keeps this PendingIntent apart from the content intent's code 1; the
          // explicit package lets the broadcast reach the non-exported receiver.
          PendingIntent pendingIntentYes = PendingIntent.getBroadcast(getApplication(), 0, actionIntent, PendingIntent.FLAG_IMMUTABLE);
          mBuilder.addAction(R.mipmap.addcharger_icon, getString(R.string.active_parking_session_stop_parking), pendingIntentYes);

        }

        return mBuilder;
    }

    /**
     * Updates the readable date on the UI to show properly formatted data.
     */
    private void updateUI(long diff, ActiveParkingSession activeParkingSession) {
        // Chooses the text by status: BECAME_DAILY_TICKET shows the daily-ticket label and
        // RESERVED shows the booked start, both without cost; any other status shows elapsed time
        // plus cost.
        String readableDate;
        final boolean shouldShowCost;
        final boolean showCost = true;

        if(activeParkingSession.getPayload().getSessionStatus().equals(BECAME_DAILY_TICKET)){
            // showCost is always true, so !showCost hides the cost for this status.
            shouldShowCost = !showCost;
            readableDate = getString(R.string.onsite_parking_daily_ticket);
        }else if(activeParkingSession.getPayload().getSessionStatus().equals(RESERVED)){
            shouldShowCost = !showCost;
            try {
                // The stored start time is read as UTC and then shown in local time; a parse
                // failure shows "-".
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = formatter.parse(activeParkingSession.getPayload().getStartTime());

                String formatedDate = createDateFormat.format(date);
                readableDate = getString(R.string.onsite_parking_booked_parking) + ": " +  formatedDate;
            } catch (ParseException e) {
                readableDate = "-";
                e.printStackTrace();
            }
        }else {
            readableDate = UIParserUtil.parseElapsedTimeToString(diff);
            shouldShowCost = showCost;
        }

        // The cost is computed for every status, even when it is not displayed.
        final String readableCost = updateTimeBasedCostUI(diff, activeParkingSession);
        String text ;
        if(shouldShowCost){
            // The text joins the elapsed time and the "~ ... " cost label with " | ".
            text = readableDate + " | " + readableCost;
        }else{
            text = readableDate;
        }

        startForeground(NOTI_CHANNEL_ID, buildNotification()
                .setContentTitle(parkingZone)
                .setContentText(text)
                .build());
    }

    /**
     * Builds the current cost label
     *
     * @param diff the current timer difference. Used for calculation
     */
    private String updateTimeBasedCostUI(long diff, ActiveParkingSession activeParkingSession) {
        final ParkingPayload parkingPayload;
        if(activeParkingSession != null) {
            parkingPayload = activeParkingSession.getPayload();
        }else{
            return "";
        }
        // Integer math: with a tariff of 600, the per-minute rate is 10; 754 s gives 12 minutes,
        // or 120. If the minimum cost is 200, the minimum wins, giving 200 plus margin. A tariff
        // below 60 makes the rate 0, so the minimum always applies.
        final int elapsedMinute = (int) (diff / 60);
        final int readableCost;
        // If time based cost is higher than the minimum zone cost...
        if ((parkingPayload.getZoneTarif() / 60) * elapsedMinute > parkingPayload.getParkingZone().getMinimumCost()) {
            readableCost = (((int) (diff / 60)) * (parkingPayload.getZoneTarif() / 60)) + parkingPayload.getMargin();
        } else {
            readableCost = parkingPayload.getParkingZone().getMinimumCost() + parkingPayload.getMargin();
        }

        return "~ " + readableCost + " " + getString(R.string.onsite_parking_currency_huf) + " ";
    }

    /**
     * Stops the service completely. Since {@link Service#onDestroy()} calls {@link ParkingSessionPreviewService#stopTimer()}, we don't need to kill / cancel the subscription here.
     */
    private void stopService() {

        // stopSelf leads to onDestroy, which disposes the subscriptions and unregisters the
        // receivers.
        stopSelf();
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (activeParkingSessionDisposable != null) {
            activeParkingSessionDisposable.dispose();
        }
        if (stopParkingDisposable != null) {
            stopParkingDisposable.dispose();
        }
        stopTimer();
        if(bReceiver != null){
            unregisterReceiver(bReceiver);
            bReceiver = null;
        }
        if(notiReceiver != null){
            unregisterReceiver(notiReceiver);
        }

        // Static, so the flag outlives this instance after destruction.
        isShown = false;

        super.onDestroy();
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Active parkings Voltaro";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setSound(null, null);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
