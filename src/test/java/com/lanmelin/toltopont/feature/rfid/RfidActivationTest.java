/*
 * Gives the user a paid card on its way and checks that its row shows the processed state. It
 * types the card's number on the activation screen and, after the success message, checks three
 * things: the app moves to the activation instructions, the order is completed, and the key is
 * activated at the backend.
 */
package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.rfid.RfidUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.rfidactivation.InstructionsRfidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A paid card arrives by post; the user types its number on the activation screen and the card becomes usable. */
@RunWith(RobolectricTestRunner.class)
public class RfidActivationTest {

    @Test
    public void typedNumberActivatesTheDeliveredCard() {
        EMMainActivity main = signedIn("dora@example.com");
        cardOnItsWay();
        openKeysUntilTheOrderWaits(main);
        // The status shows the processed state of the order that the helper paid, before any
        // activation.
        assertEquals(main.getString(R.string.rfid_order_state_processed), ((TextView) list(main).findViewById(R.id.tvStatus)).getText().toString());

        list(main).findViewById(R.id.btnAction).performClick();
        TestHost.idleUntil("activation screen", () -> main.findViewById(R.id.physicalTokenCodeEdittext) != null);
        ((EditText) main.findViewById(R.id.physicalTokenCodeEdittext)).setText("1234567890");
        main.findViewById(R.id.physicalTokenActivateButton).performClick();
        ok();

        // The instructions activity has to be the next one started once the success message is
        // closed.
        TestHost.next(main, InstructionsRfidActivity.class);
        assertTrue(backend("GET", "orders/api/v1/orders?user.id=" + ownerId(), null).contains("\"state\":\"COMPLETED\""));
        assertTrue(keys().contains("\"activated\":true"));
    }
}
