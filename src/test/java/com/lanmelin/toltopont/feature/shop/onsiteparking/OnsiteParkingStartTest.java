/*
 * Starts an on-site parking through the shared helper and checks what the start leaves behind.
 * These are the plate on screen and a session under the user's ActiveParkingSessions node.
 * WorkManager must hold two expiry reminder works and one timer reminder work. The proximity alert
 * must be both pending and listened for.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import stub.backend.BackendStub;

import java.util.List;

/** Starting an on-site parking from a zone of the map: the session runs, with its timer and expiry reminders and its proximity alert. */
@RunWith(RobolectricTestRunner.class)
public class OnsiteParkingStartTest {

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void parkingStartsWithItsReminders() throws Exception {
        EMMainActivity main = parkingStarted("mari@example.com");

        // The plate shows once the session screen has loaded, so the later checks run after the
        // start.
        TestHost.idleUntil("plate", () -> shown(main, "ABC123") != null);
        assertNotNull(FirebaseDatabase.valueAt("Users/" + users().getCurrentUser().pUID + "/ActiveParkingSessions"));
        List<WorkInfo> expiry = WorkManager.getInstance(main).getWorkInfosByTag("EXPERATION_REMINDER").get();
        // Two expiry works are expected, matching the 15- and 5-minute expiry texts that the
        // alerts test collects.
        assertEquals(2, expiry.size());
        assertEquals(1, WorkManager.getInstance(main).getWorkInfosByTag("REMINDER_TIME").get().size());
        String proximity = ProximityReceiver.class.getCanonicalName();
        // FLAG_NO_CREATE makes getBroadcast return null unless a matching PendingIntent already
        // exists, so a non-null result shows the alert's intent was created.
        assertNotNull(PendingIntent.getBroadcast(main, 0, new Intent(proximity).setPackage(main.getPackageName()), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
        boolean listening = false;
        // Scans the dynamically registered receivers for a ProximityReceiver whose filter has the
        // proximity action.
        for (ShadowApplication.Wrapper registered : shadowOf(main.getApplication()).getRegisteredReceivers()) {
            listening |= registered.getBroadcastReceiver() instanceof ProximityReceiver && registered.getIntentFilter().hasAction(proximity);
        }
        assertTrue(listening);
    }
}
