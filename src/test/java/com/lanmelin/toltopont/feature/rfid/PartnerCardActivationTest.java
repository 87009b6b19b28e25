/*
 * Walks from the profile to the key list, then to the card reader and its manual entry. It types a
 * partner code, saves it and checks the price that the result screen shows for the card.
 */
package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user types the code of a partner card on the reading screen's manual entry and sees what came with the card. */
@RunWith(RobolectricTestRunner.class)
public class PartnerCardActivationTest {

    @Test
    public void typedPartnerCodeActivatesTheCardWithItsBalance() {
        EMMainActivity main = signedIn("pal@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();
        TestHost.idleUntil("key list", () -> main.findViewById(R.id.rfidKeysListCameraButton) != null);

        main.findViewById(R.id.rfidKeysListCameraButton).performClick();
        TestHost.idleUntil("card reader", () -> main.findViewById(R.id.preview_view) != null);
        // The reader's preview has to be up before this tap, which replaces the reader with the
        // typed-entry form awaited next.
        main.findViewById(R.id.shopEvignettePurchaseButton).performClick();
        TestHost.idleUntil("manual entry", () -> main.findViewById(R.id.cardCodeEdittext) != null);
        ((EditText) main.findViewById(R.id.cardCodeEdittext)).setText("HU-PRT-1A2B3C4D");
        main.findViewById(R.id.shopEvignetteAddNewCarSaveButton).performClick();

        // The price view can appear before the activation answer fills it. The test therefore
        // waits for non-empty text, so the assertion never compares against an empty string.
        TestHost.idleUntil("activation result", () -> main.findViewById(R.id.rfidTokenReadingSuccessPrice) != null
                && ((TextView) main.findViewById(R.id.rfidTokenReadingSuccessPrice)).getText().length() > 0);
        // The amount is shown with a dot as thousands separator and the currency after it, so 3000
        // reads as "3.000 HUF".
        assertEquals("3.000 HUF", ((TextView) main.findViewById(R.id.rfidTokenReadingSuccessPrice)).getText().toString());
    }
}
