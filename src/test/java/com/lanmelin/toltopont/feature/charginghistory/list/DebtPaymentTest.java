/*
 * Drives the debt payment flow through the whole app: a driver with an earlier charge opens the
 * history, pays the debt through the SimplePay web page and gets it declined, then pays with the
 * saved card while BackendStub accepts payments. After each attempt the dialog title and the
 * backend's first transaction status are checked against each other. The same list row and pay
 * button are reused for both attempts, so the second attempt works on the screen the first one
 * left behind. The order of steps is fixed.
 */
package com.lanmelin.toltopont.feature.charginghistory.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.util.Scanner;

import stub.backend.BackendStub;

/**
 * The debt payment: paying on the SimplePay page with another card comes back unpaid (the stand-in's bank
 * declines) and the debt stays; paying with the saved card, once the bank accepts, settles it and the debt goes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DebtPaymentTest {

    @Test
    public void debtStaysAfterADeclinedPagePaymentAndGoesWhenTheSavedCardPays() throws Exception {
        // The driver needs a payment means; without one there is no saved card to pick in the
        // second attempt.
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        // An earlier charge at plug 1 of L0002 leaves the transaction that the history shows as a
        // debt.
        driver.chargeEarlier("L0002", "E0002-1", "HU*TTP*E0002*1");
        // The controller is kept, not only the activity, so the test can pause and resume the main
        // screen around the web page.
        ActivityController<EMMainActivity> app = ChargingUser.startAppHeld();
        EMMainActivity main = app.get();
        ChargingHistoryTest.openHistory(main);
        View debt = main.findViewById(R.id.invoiceItemView);
        View pay = debt.findViewById(R.id.btnPayBill);
        // The row and its button appear only after the history loads, so both must be visible
        // before the first click.
        TestHost.idleUntil("debt", () -> debt.getVisibility() == View.VISIBLE && pay.getVisibility() == View.VISIBLE);

        pay.performClick();
        ChargingUser.tapInSheet(main, main.getString(R.string.charging_history_pay_with_other_card));
        app.pause();
        OtpSimplePayActivity page = TestHost.started(main, OtpSimplePayActivity.class);
        WebView browser = page.findViewById(R.id.wv_web_view);
        // A Scanner with the \A delimiter returns the whole stream as one token, so this reads the
        // entire page the WebView last loaded.
        String html = new Scanner(new URL(shadowOf(browser).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        String backref = html.substring(html.indexOf("href=\"") + 6, html.indexOf('"', html.indexOf("href=\"") + 6));
        shadowOf(browser).getWebViewClient().shouldOverrideUrlLoading(browser, backref);
        assertTrue(page.isFinishing());
        app.resume();
        TestHost.idleUntil("payment answer", () -> ChargingUser.shownDialog() != null);
        assertEquals(main.getString(R.string.payment_unsuccessful), title(ChargingUser.shownDialog()));
        ChargingUser.shownDialog().dismiss();
        // The first transaction for this owner must still read DEBTED after the declined attempt.
        assertEquals("DEBTED", driver.call("GET", "payment/api/v1/transactions?userId=" + driver.ownerId, null)
                .getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());

        // The flag is set on the class itself. The finally block restores declines even if a wait
        // throws, so later tests still get declined payments.
        BackendStub.setPaymentsSucceed(true);
        try {
            pay.performClick();
            // The saved card is picked by its label in the sheet. The second dialog asks for
            // confirmation before the charge.
            ChargingUser.tapInSheet(main, "Bankkártya 1");
            TestHost.idleUntil("confirmation", () -> ChargingUser.shownDialog() != null);
            ChargingUser.shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestHost.idleUntil("debt paid", () -> debt.getVisibility() == View.GONE);
        } finally {
            BackendStub.setPaymentsSucceed(false);
        }
        assertEquals(main.getString(R.string.payment_successful), title(ChargingUser.shownDialog()));
        assertEquals("PAID", driver.call("GET", "payment/api/v1/transactions?userId=" + driver.ownerId, null)
                .getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }

    /**
     * Reads the title from the appcompat alertTitle view, because the dialog does not expose its
     * title text directly.
     */
    private static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }
}
