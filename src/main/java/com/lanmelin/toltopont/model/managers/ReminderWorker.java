/*
 * Background work that posts a parking reminder notification. doWork builds the notification and
 * posts it under a fixed id. buildNotification first makes sure the notification channel exists,
 * then fills the message with the "ReminderTimeMin" value from the work's input data and attaches
 * a tap action that opens EMMainActivity.
 */
package com.lanmelin.toltopont.model.managers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

public class ReminderWorker extends Worker {

    /**
     * Used as the notification id, so each new reminder replaces the one still showing instead of
     * adding a second notification.
     */
    public static final int NOTI_CHANNEL_ID = 2;
    /**
     * The channel created on Android O and later and the channel the builder posts to share this
     * id; the two must match or the notification has no channel.
     */
    private static final String CHANNEL_ID = "ParkingSessionId";

    public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
         // The work always reports success once notify has been called, so WorkManager does not
         // retry it.
         NotificationManagerCompat.from(getApplicationContext()).notify(NOTI_CHANNEL_ID,
          buildNotification().build());

        return Result.success();
    }

    NotificationCompat.Builder buildNotification() {

        // Runs before the builder is created, so the channel exists on Android O and later by the
        // time notify posts to it.
        createNotificationChannel();

        Intent intent = new Intent(getApplicationContext(), EMMainActivity.class);
        PendingIntent pendingIntent;
        // From API level R the pending intent is created immutable; on older versions it is
        // created with no flags. Request code 1 is the same on both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(),
              1, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(),
              1, intent, 0);
        }

        // If the input data has no "ReminderTimeMin" key, the value defaults to 0. With 15, every
        // "%time%" in the string resource becomes "15".
        int reminderTimeMin = getInputData().getInt("ReminderTimeMin", 0);

        String message = getApplicationContext().getString(R.string.onsite_parking_parking_reminder_notification_message);
        message = message.replace("%time%", String.valueOf(reminderTimeMin));

        return new NotificationCompat.Builder(getApplicationContext(),CHANNEL_ID)
                .setContentText(message)
                .setContentTitle(getApplicationContext().getString(R.string.shop_parking))
                .setSmallIcon(R.drawable.ic_mobiliti)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android O; on older versions no channel is created
        // and the builder's channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "Active parkings mobiliti",
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            // Passing null for the sound makes notifications on this channel silent.
            channel.setSound(null, null);

            getApplicationContext().getSystemService(NotificationManager.class)
                    .createNotificationChannel(channel);
        }
    }

}
