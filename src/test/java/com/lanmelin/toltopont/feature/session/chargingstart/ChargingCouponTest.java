/*
 * Checks the coupon offer when a charge starts. The user is granted the welcome coupon through the
 * backend, opens the key chooser at the Infopark CCS plug, taps Start and answers yes to the
 * coupon question. The test then expects one running session at that plug's evse, and the coupon's
 * state on the backend must be Selected.
 */
package com.lanmelin.toltopont.feature.session.chargingstart;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupon: at a plug with a start fee the user is asked to use a coupon; yes chooses it for the charge. */
@RunWith(RobolectricTestRunner.class)
public class ChargingCouponTest {

    @Test
    public void aCouponIsOfferedForAPlugWithAStartFeeAndChosenForTheCharge() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        // The coupon is granted through the backend route before the app starts, so the app
        // already knows about it when Start is tapped.
        driver.call("POST", "coupon/api/v1/users/" + driver.ownerId + "/coupon/cpn-welcome", null);
        EMMainActivity main = ChargingUser.startApp();
        RfidStartChargingTest.openKeyChooser(main, "Budapest, Infopark", "CCS");

        main.findViewById(R.id.btnStartCharging).performClick();
        // shownDialog skips dialogs without a message text, so a loading dialog does not end this
        // wait.
        TestHost.idleUntil("coupon question", () -> ChargingUser.shownDialog() != null);
        AlertDialog question = ChargingUser.shownDialog();
        assertEquals(main.getString(R.string.charging_start_use_coupon_question), ChargingUser.message(question));
        // Yes lets the start go on; reaching the session screen shows that the start command went
        // through.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil("active session", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);

        assertEquals("HU*TTP*E0002*1", RfidStartChargingTest.onlySession(driver).get("evseId"));
        JsonObject coupon = driver.call("GET", "coupon/api/v1/users/" + driver.ownerId + "/coupons", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        // get(0) reads the first coupon in the list; this user was granted only one.
        assertEquals("Selected", coupon.get("userCouponState").getAsString());
    }
}
