/*
 * Checks a start through the key chooser and holds the helpers the other charging-start tests
 * share. With no default key, tapping plug A opens the chooser, whose key field must show the
 * virtual key. Start then leads to the session screen with one session at that plug's evse and
 * key. Going back must land on the chooser, and the app must stay there after the next session
 * update.
 */
package com.lanmelin.toltopont.feature.session.chargingstart;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * A plug's start button, with no default key, opens the key chooser; Start with the chosen key sends the start
 * command and waits for the session, whose screen then opens.
 */
@RunWith(RobolectricTestRunner.class)
public class RfidStartChargingTest {

    @Test
    public void chosenKeyStartsTheChargeAndOpensTheActiveSession() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        EMMainActivity main = ChargingUser.startApp();

        openKeyChooser(main, "Budapest, Kossuth tér", "A");
        main.findViewById(R.id.btnStartCharging).performClick();
        TestHost.idleUntil("active session", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);

        Map<?, ?> session = onlySession(driver);
        assertEquals("HU*TTP*E0001*1", session.get("evseId"));
        assertEquals(driver.virtualKey, session.get("rfid"));

        // Back from the session stays on the key chooser when the next meter reading comes.
        main.onBackPressed();
        TestHost.idleUntil("key chooser again", () -> ChargingUser.destination(main) == R.id.chargeOpRfidStartChargingFragment);
        // The subject's current value is kept so that the wait below ends only when a new value is
        // published; != compares references, so a new but equal object also ends it.
        Object reading = ActiveSessionManager.subjectActiveSessionChanged.getValue();
        TestHost.idleUntil("next meter reading", () -> ActiveSessionManager.subjectActiveSessionChanged.getValue() != reading);
        // This is checked only after the update has come, so a navigation caused by that update
        // would fail here.
        assertEquals(R.id.chargeOpRfidStartChargingFragment, ChargingUser.destination(main));
    }

    /**
     * Taps the plug on the map, then waits until the key chooser is the destination and its key
     * field is filled. The field must show the virtual key's name, so callers can tap Start right
     * after.
     */
    static void openKeyChooser(EMMainActivity main, String location, String plug) {
        ChargingUser.tapPlugOnMap(main, location, plug);
        TestHost.idleUntil("key chooser", () -> ChargingUser.destination(main) == R.id.chargeOpRfidStartChargingFragment);
        TextView key = main.findViewById(R.id.spinnerKey);
        TestHost.idleUntil("keys", () -> key.getText().length() > 0);
        assertEquals("Virtuális kulcs", key.getText().toString());
    }

    /**
     * Reads the user's ActiveSessions node and fails unless it holds exactly one session, which it
     * returns as a map; a null node throws instead of failing the assertion.
     */
    static Map<?, ?> onlySession(ChargingUser driver) {
        Map<?, ?> sessions = (Map<?, ?>) FirebaseDatabase.valueAt("Users/" + driver.uid + "/ActiveSessions");
        assertEquals(1, sessions.size());
        return (Map<?, ?>) sessions.values().iterator().next();
    }
}
