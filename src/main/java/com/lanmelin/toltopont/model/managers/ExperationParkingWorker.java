/*
 * Posts a single local notification telling the user that a parking session is ending, with the
 * licence plate, remaining time and zone code taken from the work request's input data. doWork
 * asks buildNotification for a builder and posts it under a fixed ID. buildNotification first
 * makes sure the notification channel exists, then fills in the message template and sets a tap
 * action that opens EMMainActivity.
 */
package com.lanmelin.toltopont.model.managers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

public class ExperationParkingWorker extends Worker {

    /**
     * The notification channel is silent: createNotificationChannel registers it under this ID,
     * and the builder posts to it under the same ID.
     */
    private static final String CHANNEL_ID = "ParkingSessionId";
    /**
     * Each run posts under this same notification ID, so a later expiry notification replaces an
     * earlier one that is still showing.
     */
    public static final int NOTI_CHANNEL_ID = 2;

    public ExperationParkingWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getApplicationContext());

        NotificationCompat.Builder notificationBuilder = buildNotification();

        notificationManagerCompat.notify(NOTI_CHANNEL_ID, notificationBuilder.build());
        return Result.success();
    }

    /**
     * The channel is created before the builder is made, so the notification has a valid channel
     * to post to on API 26 and above.
     */
    NotificationCompat.Builder buildNotification() {
        createNotificationChannel();
        Intent expirationIntent = new Intent(getApplicationContext(), EMMainActivity.class);
        PendingIntent expirationNotifyIntent;
        // On API 30 (R) and above the PendingIntent is created immutable. On earlier versions it
        // is created with no flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            expirationNotifyIntent = PendingIntent.getActivity(getApplicationContext(), 1, expirationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            expirationNotifyIntent = PendingIntent.getActivity(getApplicationContext(), 1, expirationIntent, 0);
        }
        // All three input keys must be set. getString returns null for a missing key, and
        // String.replace throws a NullPointerException when the replacement is null.
        String remainingTime = getInputData().getString("ExperationTimeMin");
        String licensePlateNumber = getInputData().getString("PlateNumber");
        String zoneCode = getInputData().getString("ZoneCode");

        // Each placeholder token in the string resource is replaced literally. For example,
        // "%licensePlateNumber%" becomes the value of PlateNumber, such as "ABC123".
        String messageText = getApplicationContext().getString(R.string.onsite_parking_parking_end_notification_message).replace("%licensePlateNumber%", licensePlateNumber).replace("%remainingTime%", remainingTime).replace("%zoneCode%", zoneCode);

        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentText(messageText)
                .setContentTitle(getApplicationContext().getString(R.string.onsite_parking_parking_end_notification_title))
                .setSmallIcon(R.drawable.ic_mobiliti)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(expirationNotifyIntent);
    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Active parkings mobiliti";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            // Passing a null sound URI makes notifications on this channel play no sound.
            channel.setSound(null, null);

            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getApplicationContext().getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

}
