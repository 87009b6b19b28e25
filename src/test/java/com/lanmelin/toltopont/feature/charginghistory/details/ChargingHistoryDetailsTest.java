package com.lanmelin.toltopont.feature.charginghistory.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.charginghistory.list.ChargingHistoryTest;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

import stub.backend.BackendStub;

/**
 * A charge of the history opens its details: the payments made for it, its invoice (a web page); a roaming
 * charge shows its site as the roaming partner describes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChargingHistoryDetailsTest {

    @Test
    public void detailsShowThePaymentsTheInvoiceAndTheRoamingSite() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        String partnerCard = driver.addPartnerKey();
        String infopark = driver.startCharge("L0002", "E0002-1", "HU*TTP*E0002*1");
        String vienna = driver.startCharge(partnerCard, "AT", "VIE", "R1001", "R1001-1", "AT*VIE*E1001*1");
        // Payments succeed only around the first stop, so that charge gets a paid transaction and
        // an invoice. The finally block switches them back off even if the stop fails, so the
        // roaming stop runs with them off.
        BackendStub.setPaymentsSucceed(true);
        try {
            driver.stopCharge(infopark);
        } finally {
            BackendStub.setPaymentsSucceed(false);
        }
        driver.stopCharge(vienna);
        EMMainActivity main = ChargingUser.startApp();
        ChargingHistoryTest.openHistory(main);

        openCharge(main, "Budapest, Infopark");
        assertEquals("Budapest, Infopark", text(main, R.id.charger_name));
        // The expected price is the backend's charge record formatted with no decimals and a
        // trailing space.
        JsonObject cdr = driver.call("GET", "ocpi-cdr/api/v2/cdr/HU/TTP/" + infopark, null).getAsJsonObject();
        assertEquals(String.format("%.0f HUF ", cdr.get("price").getAsDouble()), text(main, R.id.price));
        // Waits for every shown dialog to close before tapping the payment info.
        TestHost.idleUntil("invoice and payments loaded", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        main.findViewById(R.id.paymentInfo).performClick();
        TestHost.idleUntil("payment list", () -> ChargingUser.destination(main) == R.id.simplePaymentListFragment);
        RecyclerView payments = main.findViewById(R.id.paymentList);
        // Exactly one row is expected, because one payment was made for this charge.
        TestHost.idleUntil("payment rows", () -> payments.getChildCount() == 1);
        assertEquals(main.getString(R.string.simple_payment_success),
                ((TextView) payments.getChildAt(0).findViewById(R.id.simplepaymentlist_state)).getText().toString());

        main.onBackPressed();
        TestHost.idleUntil("details again", () -> ChargingUser.destination(main) == R.id.chargingHistoryDetailsFragment);
        main.findViewById(R.id.download_invoice).performClick();
        TestHost.idleUntil("invoice", () -> ChargingUser.destination(main) == R.id.webViewFragment3);
        // The web view gets its address as a serializable URL argument under the key "URL". The
        // address must end with the invoice id the backend recorded on this charge's transaction.
        URL invoice = (URL) shownFragment(main).getArguments().getSerializable("URL");
        assertTrue(invoice.toString().endsWith("accounting/api/v1/Invoices/GetInvoice/" + driver.call("GET",
                "payment/api/v1/transactions?sessionId=" + infopark, null).getAsJsonArray().get(0).getAsJsonObject().get("invoiceId").getAsString()));

        main.onBackPressed();
        // The first back leaves the web view and the second leaves the details.
        main.onBackPressed();
        TestHost.idleUntil("history again", () -> ChargingUser.destination(main) == R.id.chargingHistoryListFragment);
        openCharge(main, "Wien, Stephansplatz");
        // Waits because the roaming site's name may fill in after the details open.
        TestHost.idleUntil("roaming site", () -> "Wien, Stephansplatz".equals(text(main, R.id.charger_name)));
        assertEquals("Stephansplatz 1", text(main, R.id.charger_address));
    }

    /** Scrolls the history to the charge at the named site and taps it. */
    private static void openCharge(EMMainActivity main, String site) {
        // A one-slot array lets the polled lambda hand the found row back to the method.
        RecyclerView charges = main.findViewById(R.id.rvChargings);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        TestHost.idleUntil("charge at " + site, () -> {
            // Scrolls each position into view and idles so its holder is bound, since off-screen
            // rows have no holder. The scan stops at the first row showing the site and is
            // repeated by the wait until one appears.
            for (int i = 0; i < charges.getAdapter().getItemCount() && row[0] == null; i++) {
                charges.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = charges.findViewHolderForAdapterPosition(i);
                if (holder != null && ChargingUser.hasText(holder.itemView, site)) row[0] = holder;
            }
            return row[0] != null;
        });
        row[0].itemView.performClick();
        TestHost.idleUntil("details", () -> ChargingUser.destination(main) == R.id.chargingHistoryDetailsFragment);
    }

    private static Fragment shownFragment(EMMainActivity main) {
        // The nav host's primary navigation fragment is the destination currently shown.
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String text(EMMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
