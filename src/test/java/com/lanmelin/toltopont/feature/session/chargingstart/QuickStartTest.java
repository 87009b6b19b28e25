/*
 * Checks the quick start. With the virtual key set as the app's default key, tapping plug B at
 * Kossuth tér on the map goes straight to the session screen. The one running session must be at
 * that plug's evse and use the default key.
 */
package com.lanmelin.toltopont.feature.session.chargingstart;

import static org.junit.Assert.assertEquals;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** With a default key, a plug's start button in the details sheet charges at once with that key. */
@RunWith(RobolectricTestRunner.class)
public class QuickStartTest {

    @Test
    public void plugStartChargesWithTheDefaultKeyAndOpensTheSession() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        // The default key is set before the app starts, so the plug's start button charges at once
        // instead of opening the key chooser.
        SettingsHelper.setAppDefaultRfidKey(driver.virtualKey);
        EMMainActivity main = ChargingUser.startApp();

        ChargingUser.tapPlugOnMap(main, "Budapest, Kossuth tér", "B");
        TestHost.idleUntil("active session", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);

        Map<?, ?> session = RfidStartChargingTest.onlySession(driver);
        assertEquals("HU*TTP*E0001*2", session.get("evseId"));
        assertEquals(driver.virtualKey, session.get("rfid"));
    }
}
