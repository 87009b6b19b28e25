/*
 * Starts a parking through the shared ParkingUser flow, finds the start intent of the preview
 * service among the ones the app sent, and runs that service itself under Robolectric. It checks
 * the foreground notification's title and first action, fires that action, and then waits for the
 * session record to vanish and the service to stop itself. Last, it reads the owner's purchase
 * history from the backend to see the zone 1001 purchase.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.shop.onsiteparking.service.ParkingSessionPreviewService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import stub.backend.BackendStub;

/** The running parking's notification, from the service the app starts, and its stop action. */
@RunWith(RobolectricTestRunner.class)
public class ParkingNotificationTest {

    /**
     * Runs after each test so that the succeeding payments switched on by parkingStarted do not
     * carry over.
     */
    @After
    public void unpaid() {
        // BackendStub is switched through a static call, so the setting outlives this test unless
        // it is put back here.
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void notificationShowsTheParkingAndStopsIt() throws Exception {
        EMMainActivity main = parkingStarted("rozi@example.com");
        Intent started = null;
        // The shadow application only records start intents; the service is built from the
        // matching intent just below.
        for (Intent next : shadowOf(main.getApplication()).getAllStartedServices()) {
            // Intents without a component are skipped; if several match, the last one wins.
            if (next.getComponent() != null && ParkingSessionPreviewService.class.getName().equals(next.getComponent().getClassName())) started = next;
        }
        assertNotNull(started);
        // Creates the service and delivers the found intent with flags 0 and start id 1, so the
        // service sees the extras the app sent.
        ServiceController<ParkingSessionPreviewService> service = Robolectric.buildService(ParkingSessionPreviewService.class, started).create().startCommand(0, 1);

        // Waits until the foreground notification carries actions; only then are its title and
        // stop action read.
        TestHost.idleUntil("running parking", () -> shadowOf(service.get()).getLastForegroundNotification().actions != null);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Zone code : 1001", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Stop parking", String.valueOf(shown.actions[0].title));

        // Fires the stop action's pending intent as a tap on the notification would.
        shown.actions[0].actionIntent.send();
        // The user's active sessions sit under their pUID in the database.
        String sessions = "Users/" + users().getCurrentUser().pUID + "/ActiveParkingSessions";
        // Stopping counts as done only when both the session node is gone and the service has
        // stopped itself.
        TestHost.idleUntil("stopped", () -> FirebaseDatabase.valueAt(sessions) == null && shadowOf(service.get()).isStoppedBySelf());
        assertTrue(backend("GET", "reseller/api/v1/purchase-history/" + ownerId(), null).contains("\"zoneCode\":\"1001\""));
    }
}
