package com.lanmelin.toltopont.feature.session.chargingstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The payment checks: a key without a bank card is refused by the app's own check, one without a billing address
 * and a user with an unpaid charge by the start command; each refusal shows its message and starts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingPaymentChecksTest {

    @Test
    public void noCardNoAddressAndADebtEachStopTheStartWithTheirMessage() {
        ChargingUser driver = ChargingUser.signIn();
        EMMainActivity main = ChargingUser.startApp();
        RfidStartChargingTest.openKeyChooser(main, "Budapest, Kossuth tér", "A");

        assertEquals(main.getString(R.string.charging_start_no_bank_card), refusal(main));
        driver.assignCard(driver.virtualKey, driver.addCard());
        assertEquals(main.getString(R.string.charging_start_no_accounting), refusal(main));
        driver.assignAddress(driver.virtualKey, driver.addAddress());
        driver.chargeEarlier("L0002", "E0002-1", "HU*TTP*E0002*1");
        assertEquals(main.getString(R.string.charging_start_has_debt), refusal(main));

        assertNull(FirebaseDatabase.valueAt("Users/" + driver.uid + "/ActiveSessions"));
        assertEquals(R.id.chargeOpRfidStartChargingFragment, ChargingUser.destination(main));
    }

    /** Taps Start and answers the message of the dialog that refuses it, closing the dialog. */
    private static String refusal(EMMainActivity main) {
        main.findViewById(R.id.btnStartCharging).performClick();
        TestHost.idleUntil("refusal", () -> ChargingUser.shownDialog() != null);
        AlertDialog dialog = ChargingUser.shownDialog();
        String message = ChargingUser.message(dialog);
        dialog.dismiss();
        return message;
    }
}
