/*
 * Two tests cover paying a car park ticket. The flow test gives the user an address and a card and
 * opens the indoor parking shop. It picks a zone, enters a ticket code through a text dialog,
 * waits for the quote, and chooses the card and billing address. It then pays with the payment
 * stub set to succeed and checks the success screen and the backend's purchase history. The other
 * test builds the zone adapter directly and counts its items for two search words. The
 * after-method resets the payment stub to failing.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.shop.offsiteparking.adapter.ParkingZoneListByAlphabeticalAdapter;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stub.backend.BackendStub;

/** Paying a car park ticket: zone, ticket code, quote, card and address, payment, result. */
@RunWith(RobolectricTestRunner.class)
public class OffsiteParkingTest {

    /** Types into the text dialog on screen and confirms it. */
    private static void type(String text) {
        // The text dialog is taken as the latest dialog ShadowDialog recorded, so this must be
        // called right after the dialog opens.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etEdit)).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until the dialog closes so the next step does not act while it is still showing.
        TestHost.idleUntil("typed", () -> !dialog.isShowing());
    }

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void carParkTicketIsPaid() {
        EMMainActivity main = signedIn("kata@example.com", "Kata");
        addressAndCard();
        click(main, R.id.EMProfileFragment);
        click(main, R.id.webshop);
        click(main, R.id.shopHomeIndoorParkingButton);

        tap(main, "Budapest, Arena mélygarázs");
        click(main, R.id.offsiteParkingTicketRetrieveTicketCodeButton);
        type("T-1001");
        click(main, R.id.offsiteParkingManualRetrieveDataButton);
        TestHost.idleUntil("quote", () -> shown(main, "T-1001") != null);
        click(main, R.id.offsiteParkingSummaryCreditCardSelectedButton);
        tap(main, "Bankkártya 1");
        click(main, R.id.offsiteParkingSummaryAccountSelectedButton);
        TestHost.idleUntil("address sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView)).getChildAt(0).performClick();
        // Switched on only now, after the quote, card and address are chosen, just before the
        // purchase button.
        BackendStub.setPaymentsSucceed(true);
        click(main, R.id.offsiteParkingSummaryPurchaseButton);

        TestHost.idleUntil("result", () -> main.getNavController().getCurrentDestination().getId() == R.id.offsiteParkingPurchaseSuccessFragment);
        assertNotNull(shown(main, "Budapest, Arena mélygarázs"));
        String history = backend("GET", "reseller/api/v1/purchase-history/" + ownerId(), null);
        // The history text is the failure message; both the ticket code and the Processed status
        // must be in it.
        assertTrue(history, history.contains("\"externalTicketId\":\"T-1001\"") && history.contains("\"status\":\"Processed\""));
    }

    @Test
    public void zoneMatchingTwoSearchWordsIsListedOnce() {
        ParkingZone zone = new ParkingZone();
        zone.setCity("Budapest");
        zone.setZoneCode("GAR-01");
        zone.setZoneName("Budapest, Arena mélygarázs");
        ArrayList<ParkingZone> list = new ArrayList<>();
        list.add(zone);
        ParkingZoneListByAlphabeticalAdapter zones = new ParkingZoneListByAlphabeticalAdapter(RuntimeEnvironment.getApplication(), list, () -> {});

        zones.setSearchWords(new String[]{"Arena", "GAR"});
        // Arena matches the zone name and GAR matches the zone code. The count must stay 2 when
        // both words hit the same zone, so the second match adds no extra row.
        assertEquals(2, zones.getItemCount());
    }
}
