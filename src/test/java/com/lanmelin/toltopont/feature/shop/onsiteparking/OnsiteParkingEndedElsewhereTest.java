/*
 * Starts an on-site parking through the shared helper, then stops it with a direct backend call
 * while the active-session screen stays open. The test expects that screen to move to the parking
 * result screen and to clear the stored parking timer reminder.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStub;

import java.util.Map;

/** A running parking stopped outside its open screen: the screen clears the reminders and shows the result. */
@RunWith(RobolectricTestRunner.class)
public class OnsiteParkingEndedElsewhereTest {

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void parkingStoppedElsewhereTakesTheOpenScreenToTheResult() throws Exception {
        EMMainActivity main = parkingStarted("lili@example.com");
        String sessions = "Users/" + users().getCurrentUser().pUID + "/ActiveParkingSessions";
        // Waiting for the cost shows the session screen is live before the session id is read.
        TestHost.idleUntil("cost", () -> shown(main, "~200 HUF ") != null);
        // Takes the first key under the user's ActiveParkingSessions node, the one session just
        // started, as the transaction id for the stop call.
        String sessionId = String.valueOf(((Map<?, ?>) FirebaseDatabase.valueAt(sessions)).keySet().iterator().next());

        backend("POST", "reseller/api/v1/parking/onsite/stop", "{\"transactionId\":\"" + sessionId + "\"}");
        TestHost.idleUntil("result", () -> main.getNavController().getCurrentDestination().getId() == R.id.offsiteParkingPurchaseSuccessFragment);
        // The reminder must be cleared by the screen reacting to the stop, since no stop button is
        // pressed here.
        assertEquals(null, SettingsHelper.getParkingTimerReminder());
        assertNotNull(shown(main, "Budapest V. kerület"));
    }
}
