package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.location.LocationManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import stub.backend.BackendStub;

/** P10: the parking alerts: the timer reminder and the expiry reminder from WorkManager, and the proximity alert. */
@RunWith(RobolectricTestRunner.class)
public class ParkingAlertsTest {

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    private static String shownText(EMMainActivity main, int id) {
        Notification notification = shadowOf(main.getApplication().getSystemService(NotificationManager.class)).getNotification(id);
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** Plays the job scheduler: the time of the tagged work has come, and WorkManager runs it. */
    private static void due(EMMainActivity main, String tag) throws Exception {
        for (WorkInfo work : WorkManager.getInstance(main).getWorkInfosByTag(tag).get()) {
            WorkManagerImpl.getInstance(main).startWork(work.getId().toString());
        }
    }

    @Test
    public void remindersAndProximityAlertNotify() throws Exception {
        EMMainActivity main = parkingStarted("sari@example.com");

        due(main, "REMINDER_TIME");
        TestHost.idleUntil("timer reminder", () -> "Your parking ends in 15 minutes.".equals(shownText(main, 2)));
        due(main, "EXPERATION_REMINDER");
        TestHost.idleUntil("expiry reminder", () -> shownText(main, 2).startsWith("The parking of ABC123 in zone 1001 ends in"));

        // Plays the location service and Android's delivery: the alert's broadcast reaches the receiver once.
        Intent entering = new Intent(ProximityReceiver.class.getCanonicalName()).putExtra(LocationManager.KEY_PROXIMITY_ENTERING, true);
        for (ShadowApplication.Wrapper registered : shadowOf(main.getApplication()).getRegisteredReceivers()) {
            if (registered.getBroadcastReceiver() instanceof ProximityReceiver && registered.getIntentFilter().hasAction(entering.getAction())) {
                registered.getBroadcastReceiver().onReceive(registered.getContext(), entering);
                break;
            }
        }
        TestHost.idleUntil("proximity alert", () -> shownText(main, ProximityReceiver.NOTI_CHANNEL_ID) != null);
        assertEquals("You seem to have left your parking zone. Don't forget to stop parking.", shownText(main, ProximityReceiver.NOTI_CHANNEL_ID));
    }
}
