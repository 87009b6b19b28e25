/*
 * Turns NFC on in the emulated phone and gives the user a delivered card. It opens the card's
 * activation screen and checks that the NFC adapter is enabled for the main activity there and
 * disabled for it once the user goes back.
 */
package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.rfid.RfidUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNfcAdapter;

/** On a phone with NFC on, the user opens the activation screen of a delivered card and goes back without scanning it. */
@RunWith(RobolectricTestRunner.class)
public class RfidActivationLeftTest {

    @Test
    public void leavingTheActivationScreenStopsWaitingForTheCard() {
        // This is set before sign-in so that the activity is created on a phone that reports NFC
        // hardware.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        EMMainActivity main = signedIn("edit@example.com");
        shadowOf(main.getNfcAdapter()).setEnabled(true);
        cardOnItsWay();
        openKeysUntilTheOrderWaits(main);
        list(main).findViewById(R.id.btnAction).performClick();
        TestHost.idleUntil("activation screen", () -> main.findViewById(R.id.physicalTokenCodeEdittext) != null);
        assertEquals(main, shadowOf(main.getNfcAdapter()).getEnabledActivity());

        main.onBackPressed();
        // Waiting for the code field to disappear shows that the back press has left the
        // activation screen before the disabled activity is read.
        TestHost.idleUntil("key list", () -> main.findViewById(R.id.physicalTokenCodeEdittext) == null);
        assertEquals(main, shadowOf(main.getNfcAdapter()).getDisabledActivity());
    }
}
