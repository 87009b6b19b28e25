/*
 * Posts a parking-region notification when a proximity-alert broadcast reports entry, and cancels
 * it when the broadcast reports exit. Both branches first create the notification channel and use
 * a notification manager built from the FacebookSdk application context. On entry, after posting,
 * the receiver removes the proximity alert and unregisters itself, so later crossings no longer
 * reach this instance. buildNotification supplies the notification, whose tap opens the main
 * activity.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.facebook.FacebookSdk;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

public class ProximityReceiver  extends BroadcastReceiver {
    /**
     * Used as the notification id, not a channel id; notify and cancel share it, so exit removes
     * exactly the notification posted on entry and a repeated entry replaces it instead of
     * stacking.
     */
    public static final int NOTI_CHANNEL_ID = 3;

    /**
     * Shared by createNotificationChannel and the builder, so on API 26+ the notification lands in
     * the silent channel created here.
     */
    private static final String CHANNEL_ID = "ParkingSessionId";

    @Override
    public void onReceive(Context context, Intent intent) {
        ToltopontApplication.appComponent.inject(this);
        // The key matches LocationManager.KEY_PROXIMITY_ENTERING, which the platform sets on
        // proximity alert broadcasts; a missing extra falls back to false and takes the cancel
        // branch.
        boolean entering = intent.getBooleanExtra("entering",false);

        // On API 26+ a notification posted to a channel that does not exist is not shown, so the
        // channel is ensured before notify; re-creating an existing channel keeps its importance.
        createNotificationChannel();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(FacebookSdk.getApplicationContext());

        if (entering){
            notificationManager.notify(NOTI_CHANNEL_ID, buildNotification().build());
            PendingIntent pendingIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // removeProximityAlert only finds the alert if this PendingIntent matches the one
                // used to register it: same action and package, request code 0 and no extras.
                pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver")
                        .setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                // Below API 30 the intent carries no package, and PendingIntent matching compares
                // the package, so this matches only a registration built without one.
                pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver")
                        , PendingIntent.FLAG_UPDATE_CURRENT );
            }
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Removing the alert stops further enter and exit broadcasts for that PendingIntent;
            // unregistering means this instance no longer receives the action either.
            locationManager.removeProximityAlert(pendingIntent);
            context.unregisterReceiver(this);

        }else {
            notificationManager.cancel(NOTI_CHANNEL_ID);

        }
    }

    /**
     * Request code 1 with an unchanged intent makes getActivity return the same PendingIntent on
     * each call; from API 30 it is created immutable, below that with no flags.
     */
    NotificationCompat.Builder buildNotification() {
        Intent notificationIntent = new Intent(FacebookSdk.getApplicationContext(), EMMainActivity.class);
        PendingIntent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = PendingIntent.getActivity(FacebookSdk.getApplicationContext(), 1, notificationIntent,PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getActivity(FacebookSdk.getApplicationContext(), 1, notificationIntent,0);

        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(FacebookSdk.getApplicationContext(), CHANNEL_ID)
                        .setContentText(FacebookSdk.getApplicationContext().getString(R.string.onsite_parking_parking_region_notification_message))
                        .setContentTitle(FacebookSdk.getApplicationContext().getString(R.string.shop_parking))
                        .setSmallIcon(R.drawable.ic_mobiliti)
                        .setColor(ContextCompat.getColor(FacebookSdk.getApplicationContext(), R.color.white))
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setContentIntent(intent);
        return mBuilder;

    }


    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Active parkings Voltaro";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            // A null sound keeps posts on this channel silent even at default importance.
            channel.setSound(null, null);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = FacebookSdk.getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }


}
