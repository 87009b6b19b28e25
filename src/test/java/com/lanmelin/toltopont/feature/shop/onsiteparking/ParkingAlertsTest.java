/*
 * Starts an on-site parking and fires by hand each alert it set up. Each tagged WorkManager job is
 * started directly, and the text it posts is collected. The proximity PendingIntent is sent with
 * the entering extra. Both reminder kinds are read from notification id 2, so each job's run is
 * seen only when it changes that notification's text. The after-method resets the payment stub.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStub;

/** The parking alerts: the timer reminder and the expiry reminder from WorkManager, and the proximity alert. */
@RunWith(RobolectricTestRunner.class)
public class ParkingAlertsTest {

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    private static String shownText(EMMainActivity main, int id) {
        Notification notification = shadowOf(main.getApplication().getSystemService(NotificationManager.class)).getNotification(id);
        // Returns null when no notification with that id is posted, so the first run still counts
        // as a change.
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Plays the job scheduler: the time of each tagged work comes in turn, and WorkManager runs it; the texts it shows. */
    private static Set<String> due(EMMainActivity main, String tag) throws Exception {
        Set<String> shown = new HashSet<>();
        for (WorkInfo work : WorkManager.getInstance(main).getWorkInfosByTag(tag).get()) {
            // Each run must change notification 2's text from this value, or the wait below cannot
            // end.
            String before = shownText(main, 2);
            // Starts the work at once by its id, without waiting for its scheduled time.
            WorkManagerImpl.getInstance(main).startWork(work.getId().toString());
            TestHost.idleUntil(tag, () -> !Objects.equals(before, shownText(main, 2)));
            // The set keeps distinct texts only, so the two expiry works must post different texts
            // to give two entries.
            shown.add(shownText(main, 2));
        }
        return shown;
    }

    @Test
    public void remindersAndProximityAlertNotify() throws Exception {
        EMMainActivity main = parkingStarted("sari@example.com");

        // Exactly one timer reminder text is expected.
        assertEquals(Collections.singleton("Your parking ends in 15 minutes."), due(main, "REMINDER_TIME"));
        assertEquals(new HashSet<>(Arrays.asList("The parking of ABC123 in zone 1001 ends in 15 minutes.",
                "The parking of ABC123 in zone 1001 ends in 5 minutes.")), due(main, "EXPERATION_REMINDER"));

        // Plays the location service: it sends the alert's PendingIntent with "entering" true, and Android delivers it.
        Intent proximity = new Intent(ProximityReceiver.class.getCanonicalName()).setPackage(main.getPackageName());
        PendingIntent.getBroadcast(main, 0, proximity, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE)
                .send(main, 0, new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true));
        // Drains the main looper so the broadcast reaches the receiver before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Once the alert is handled, no receiver may still match the proximity intent.
        assertFalse(shadowOf(main.getApplication()).hasReceiverForIntent(proximity));
        assertEquals("You seem to have left your parking zone. Don't forget to stop parking.", shownText(main, ProximityReceiver.NOTI_CHANNEL_ID));
    }
}
