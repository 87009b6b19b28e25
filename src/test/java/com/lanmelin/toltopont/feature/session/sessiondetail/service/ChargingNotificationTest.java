/*
 * Drives a signed-in driver with a running charge to the session screen, then takes the
 * notification service that screen asked Android to start and runs it by hand, because Robolectric
 * records service starts without creating the service. The test reads the foreground
 * notification's title, text and first action, fires that action's pending intent, and then waits,
 * in this order, for the stopping text, the emptied ActiveSessions node and the service stopping
 * itself.
 */
package com.lanmelin.toltopont.feature.session.sessiondetail.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The running charge's screen starts the charging notification, which shows the charge and a stop action;
 * the action stops the charge, the notification tells of the stop and goes once the charge has ended.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingNotificationTest {

    static {
        // As Android 14 does: a receiver for the app's own broadcasts must say that it is not exported.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
    }

    @Test
    public void notificationShowsTheChargeAndItsStopActionStopsIt() throws Exception {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        driver.startCharge("L0001", "E0001-1", "HU*TTP*E0001*1");
        EMMainActivity main = ChargingUser.startApp();
        ChargingUser.tapBanner(main, "Budapest, Kossuth tér");
        TestHost.idleUntil("session screen", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);

        // Only the start intents are recorded. The one whose component names SessionPreviewService
        // is picked, and get() fails the test if the screen started none.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(intent -> intent.getComponent() != null
                        && SessionPreviewService.class.getName().equals(intent.getComponent().getClassName()))
                .findFirst().get();
        // The service is built with the screen's own intent, so it gets the same extras it would
        // get on a device. One start command with flags 0 and start id 1 stands for a first start.
        SessionPreviewService service = Robolectric.buildService(SessionPreviewService.class, started).create().startCommand(0, 1).get();
        // The first foreground notification may come without actions, so the test idles until the
        // last one carries the stop action.
        TestHost.idleUntil("charge shown", () -> shadowOf(service).getLastForegroundNotification().actions != null);
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertTrue(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)).endsWith(" A"));
        assertTrue(String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)).contains("22,00 kW"));
        assertEquals(main.getString(R.string.active_session_stop_charging), shown.actions[0].title.toString());

        // Sending the action's pending intent acts as the user's tap on the stop action.
        shown.actions[0].actionIntent.send();
        TestHost.idleUntil("stopping", () -> main.getString(R.string.active_session_stop_charging_in_progress).contentEquals(
                shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT)));
        // By the time the stopping text shows, the whole ActiveSessions node must already be gone.
        assertNull(FirebaseDatabase.valueAt("Users/" + driver.uid + "/ActiveSessions"));
        TestHost.idleUntil("notification gone", () -> shadowOf(service).isStoppedBySelf());
    }
}
