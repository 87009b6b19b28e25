/*
 * Keeps a foreground notification in step with the app's active charging sessions. onCreate posts
 * an initial notification, then subscribes to the active-session stream. With exactly one session,
 * a once-per-second timer rewrites the notification with elapsed time, energy, battery and price,
 * and adds a stop action whose broadcast sends a stop request. Two or more sessions get a count
 * text, and an empty list stops the service, as does a settings broadcast that turns the
 * notification off. Static flags tell other code whether the notification is shown and whether a
 * stop is underway.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.service;

import android.app.Notification;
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
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.session.MeterValues;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.pricing.PriceEstimation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SessionPreviewService extends Service {

    /**
     * Serves both as the notification channel id and as the channel the builder posts to.
     */
    public static final String CHANNEL_ID = "SessionPreviewService";
    /**
     * Notification id for every startForeground call, so each call replaces the one notification;
     * also the request code of the content PendingIntent.
     */
    public static final int NOTI_CHANNEL_ID = 1;
    /**
     * Boolean extra on the intent that opens the main activity from the notification.
     */
    public static final String NAVIGATE_TO_CHARGING_SESSION = "KEY_INTENT_EXTRA_FROM_SESSION_NOTI";
    /**
     * Broadcast action whose "settingsChargingNotification" extra, when false, stops the service.
     */
    public static final String BR_NOTI_DISABLE = "BR_NOTI_DISABLE";
    public static final String TAG = "SessionPreviewService";
    /**
     * Action sent by the notification's stop button and received by bReceiver.
     */
    public static final String BR_STOP_RECEIVER = "STOP_RECEIVER";
    @Inject
    ActiveSessionManager activeSessionManager;
    @Inject
    LocationsManager locationsManager;
    @Inject
    EmobilitiApi api;
    /**
     * Notification title: the short plug label of the single session, plus the plug's own label
     * when the location lookup finds it. It is set to null when several sessions are active.
     */
    String chargerName = "";
    /**
     * EVSE id of the single session seen last. A different id clears the stop flags so the stop
     * action returns.
     */
    String evseId = null;
    List<ActiveSession> activeSessions;
    BroadcastReceiver bReceiver;
    BroadcastReceiver notiReceiver;
    /**
     * Set once a stop request succeeds; buildNotification then drops the stop action.
     */
    boolean stopRequestSucceeded = false;
    private Disposable timerSubscription;
    /**
     * Static so it can be read without an instance; onCreate resets it to false, and a successful
     * stop sets it to true.
     */
    private static boolean stoppingInProgress;
    private static boolean isShown;

    private Disposable activeSessionDisposable;
    private Disposable stopChargeDisposable;

    public static boolean isStoppingInProgress(){
        return stoppingInProgress;
    }

    public static boolean isShown() {
        return isShown;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Injection has to come first, because the stream callback and the stop receiver use
        // locationsManager and api.
        ToltopontApplication.appComponent.inject(this);

        isShown = true;
        stoppingInProgress = false;
        IntentFilter notiDisabledFilter = new IntentFilter(BR_NOTI_DISABLE);
        if(notiReceiver != null){
            unregisterReceiver(notiReceiver);
            notiReceiver = null;
        }
        notiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Defaults to true, so a broadcast without the extra leaves the service running.
                Boolean notiEnabled = intent.getBooleanExtra("settingsChargingNotification", true);
                if(!notiEnabled){
                    unregisterReceiver(notiReceiver);
                    notiReceiver = null;
                    stopService();
                }
            }
        };
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to the receiver.
        ContextCompat.registerReceiver(this, notiReceiver, notiDisabledFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        createNotificationChannel();

        Notification notification = buildNotification().build();
        // Foreground starts at once with the empty initial title, before any session list has
        // arrived.
        startForeground(NOTI_CHANNEL_ID, notification);

        this.activeSessionDisposable = ActiveSessionManager.subjectActiveSessionChanged
                .subscribe((list) -> {
                    activeSessions = list;
                    if (activeSessions.size() == 1) {
                        String newEvseId = activeSessions.get(0).evseId;
                        // A different session counts as a new charge, so earlier stop state must
                        // not hide its stop action.
                        if (!TextUtils.equals(newEvseId, evseId)) {
                            stopRequestSucceeded = false;
                            stoppingInProgress = false;
                        }
                        evseId = newEvseId;
                        // Any parse failure falls back to the raw EVSE id as the title.
                        try {
                            chargerName = UIParserUtil.parseShortPlugLabel(evseId);
                        } catch (Exception e) {
                            chargerName = evseId;
                        }
                        try {
                            // Appends the label of the location plug whose EVSE id matches. A
                            // lookup failure is reported to CrashReport and leaves the parsed name
                            // unchanged.
                            WeakLocationRef locationRef = locationsManager.getLocationByGlobalEvseId(evseId);
                            if (locationRef != null) {
                                List<Plug> plugAllIdList = locationRef.get().getPlugs();
                                for (Plug plug : plugAllIdList) {
                                    if (evseId.equals(plug.getEvseId())) {
                                        chargerName = chargerName + " " + plug.getLabel();
                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashReport.ReportException(e);
                        }
                        // Runs on every single-session emission and re-registers the stop receiver
                        // bound to the current session object.
                        startListeningToStopBroadcast(activeSessions.get(0));
                        // Does nothing if the timer already runs, so repeated emissions keep a
                        // single ticker.
                        setUpTimer();
                    } else if (activeSessions.size() >= 2) {
                        // With several sessions the timer is stopped and a count text is shown.
                        // buildNotification omits the stop action because the list size is not 1.
                        chargerName = null;
                        stopTimer();
                        Notification mNotification = buildNotification()
                                .setContentText(String.format(getResources().getString(R.string.map_multiple_sessions), activeSessions.size()))
                                .build();
                        startForeground(NOTI_CHANNEL_ID, mNotification);
                    } else {
                        // An empty list ends the service; onDestroy then releases the
                        // subscriptions and receivers.
                        stopTimer();
                        stopService();
                    }
                });
        super.onCreate();
    }

    /**
     * Unregisters any earlier receiver first, so only one stop receiver, tied to the latest
     * session, is ever registered.
     */
    void startListeningToStopBroadcast(ActiveSession activeSession) {
        if (bReceiver != null) {
            unregisterReceiver(bReceiver);
        }

        bReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (activeSession != null) {
                    // On any result reaching the success callback, the flags are set before the
                    // notification is rebuilt, so it has no stop action. The timer is stopped so
                    // its ticks cannot overwrite the "stopping" text. A failure only logs, leaving
                    // the timer and the stop action in place.
                    stopChargeDisposable = api.stopActiveSession(activeSession,
                            aBoolean -> {
                                stopRequestSucceeded = true;
                                stoppingInProgress = true;
                                stopTimer();
                                startForeground(NOTI_CHANNEL_ID,
                                        buildNotification().setContentText(getResources().getString(R.string.active_session_stop_charging_in_progress)).build());
                            },
                            throwable -> {
                                stopRequestSucceeded = false;
                                Log.e(TAG, "Stop active session request failed: " + throwable.getMessage());
                            });
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BR_STOP_RECEIVER);
        ContextCompat.registerReceiver(this, bReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void stopTimer() {
        if (timerSubscription != null) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    public void setUpTimer() {
        if (timerSubscription == null) {
            // Zero initial delay and a 1000 ms period. Ticks are observed on the main thread,
            // where the notification is rebuilt.
            timerSubscription = Observable.interval(0L, 1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((c) -> {
                        updateTimer();
                    });
        }
    }

    private void updateTimer() {
        if (activeSessions != null && activeSessions.size() > 0) {
            // The start epoch is treated as seconds. For example, a start of 1000 and a current
            // time of 1090000 ms give 1090 − 1000 = 90 seconds elapsed.
            Long startEpoc = activeSessions.get(0).getStartedEpoc();
            updateUI(System.currentTimeMillis() / 1000L - startEpoc, activeSessions.get(0));
        }
    }

    NotificationCompat.Builder buildNotification() {
        // The stop action appears only with exactly one session and no accepted stop request.
        boolean showStopAction = activeSessions != null && activeSessions.size() == 1 && !stopRequestSucceeded;


        Intent notiIntent = new Intent(getApplication(), EMMainActivity.class);
        notiIntent.putExtra(NAVIGATE_TO_CHARGING_SESSION, true);
        PendingIntent notiPendingIntent;
        // On Android R and above the content PendingIntent is created immutable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            notiPendingIntent = PendingIntent.getActivity(getApplication(), NOTI_CHANNEL_ID, notiIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            notiPendingIntent = PendingIntent.getActivity(getApplication(), NOTI_CHANNEL_ID, notiIntent, 0);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplication(), CHANNEL_ID)
                .setSubText(getResources().getString(R.string.active_session_charging_in_progress))
                .setContentTitle(chargerName)
                .setSmallIcon(R.drawable.ic_mobiliti)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setOngoing(false)
                .setAutoCancel(true)
                .setVibrate(null)
                .setSound(null)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(notiPendingIntent);
        if (showStopAction) {
            // Setting the package makes the broadcast explicit to this app, where bReceiver
            // listens for it.
            Intent intent = new Intent(BR_STOP_RECEIVER);
            intent.setPackage(getPackageName());
            PendingIntent pi = PendingIntent.getBroadcast(getApplication(), 0, intent, PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.addAction(R.mipmap.addcharger_icon, getString(R.string.active_session_stop_charging), pi);
        }
        return notificationBuilder;
    }

    private void updateUI(long duration, ActiveSession activeSession) {
        String timeString = com.lanmelin.toltopont.feature.util.UIParserUtil.parseElapsedTimeToString(duration);

        Notification mNotification;
        // Without pricingInfo only the elapsed time is shown. With it, the price is added with a
        // "~" prefix unless pricing exists and is free. When kWh readings exist, the text becomes
        // time | power | kWh | battery | price, and the battery part is left out when soc is null.
        if (activeSession.pricingInfo != null) {
            PriceEstimation pricing = activeSession.pricingInfo.getPricing();
            MeterValues meterValues = activeSession.meterValues;
            String eprice = "";
            if (pricing == null || !pricing.isFree()) {
                eprice = com.lanmelin.toltopont.feature.util.UIParserUtil.parseTimeBasedPriceToString(duration, meterValues, pricing);
                eprice = "~" + eprice;
            }
            String contentText = timeString + " " + eprice;
            if (meterValues != null) {
                if (meterValues.kwh != null) {
                    String powerString = com.lanmelin.toltopont.feature.util.UIParserUtil.parseKwConsumedToString(meterValues);
                    String kwhCons = com.lanmelin.toltopont.feature.util.UIParserUtil.parseKwhConsumedToString(meterValues);
                    String socString = "";
                    if(meterValues.soc != null){
                        socString = UIParserUtil.parseBatteryToString(meterValues);
                    }
                    contentText = timeString + " | " + powerString + " | " + kwhCons + " | ";
                    contentText += !TextUtils.isEmpty(socString) ? socString + " | " + eprice : eprice;
                }
            }
            mNotification = buildNotification()
                    .setContentTitle(chargerName)
                    .setContentText(contentText)
                    .build();
        } else {
            mNotification = buildNotification()
                    .setContentTitle(chargerName)
                    .setContentText(timeString)
                    .build();
        }
        // Runs on every tick, replacing the foreground notification in place.
        startForeground(NOTI_CHANNEL_ID, mNotification);
    }

    private void stopService() {
        stopSelf();
    }

    @Override
    public void onDestroy() {

        if (activeSessionDisposable != null) {
            activeSessionDisposable.dispose();
        }
        if (stopChargeDisposable != null) {
            stopChargeDisposable.dispose();
        }
        stopTimer();
        if (bReceiver != null) {
            unregisterReceiver(bReceiver);
        }
        bReceiver = null;
        if (notiReceiver != null) {
            unregisterReceiver(notiReceiver);
        }
        // Cleared last, so isShown() stays true until the service has released everything.
        isShown = false;
        super.onDestroy();
    }

    private void createNotificationChannel() {
        // Channels exist only from Android O; this one is created silently, with no sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String notiDescription = "Active chargings mobiliti";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, notiDescription, importance);
            channel.setSound(null, null);

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is ignored, since all work starts in onCreate. NOT_STICKY means the system
        // does not recreate the service after killing it.
        return START_NOT_STICKY;
    }
}
