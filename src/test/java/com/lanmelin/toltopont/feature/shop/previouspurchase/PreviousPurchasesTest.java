/*
 * Makes two purchases for a signed-in user straight through the backend, then opens the shop's
 * previous purchases screen. The vignette row must be shown on the first list, and the parking row
 * with its zone code after switching to the parking tab.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonParser;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStub;

/** The shop's previous purchases list the e-vignettes, and the parkings after the switch. */
@RunWith(RobolectricTestRunner.class)
public class PreviousPurchasesTest {

    /** The user paid earlier for a weekly vignette and for the car park ticket T-1001, with the card and address. */
    private static void boughtEarlier(String owner) {
        // The purchases below need the billing address and card ids that this creates.
        addressAndCard();
        // Takes the id of the owner's first billing address from the backend's list.
        String address = JsonParser.parseString(backend("GET", "accounting/api/v1/Users/" + owner + "/AccountingInfo", null))
                .getAsJsonArray().get(0).getAsJsonObject().get("accountingInfoId").getAsString();
        // Likewise takes the id of the owner's first saved card.
        String card = JsonParser.parseString(backend("GET", "payment/api/v1/DebitCard/GetDebitCardsOfOwner?userId=" + owner, null))
                .getAsJsonArray().get(0).getAsJsonObject().get("debitCardId").getAsString();
        BackendStub.setPaymentsSucceed(true);
        // Buys the vignette with price id 101 directly on the backend.
        backend("POST", "reseller/api/v1/highway/purchase", "{\"vignettePriceId\":101,\"licensePlateNumber\":\"ABC123\",\"licensePlateCountry\":\"H\","
                + "\"vehicle\":\"CAR\",\"accountingInfoId\":\"" + address + "\",\"debitCardId\":\"" + card + "\",\"userId\":\"" + owner + "\"}");
        // First asks for the running ticket T-1001 in zone GAR-01; the answer's transaction id is
        // then paid.
        String quote = JsonParser.parseString(backend("POST", "reseller/api/v1/parking/offsite/ticket/running",
                "{\"zoneCode\":\"GAR-01\",\"externalTicketId\":\"T-1001\",\"userId\":\"" + owner + "\"}")).getAsJsonObject().get("nmfrTransactionId").getAsString();
        backend("POST", "reseller/api/v1/parking/offsite/purchase", "{\"transactionId\":\"" + quote + "\",\"accountingInfoId\":\"" + address
                + "\",\"debitCardId\":\"" + card + "\",\"userId\":\"" + owner + "\"}");
        // Switches payments back off once both purchases are done.
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void previousPurchasesListVignettesAndParkings() {
        EMMainActivity main = signedIn("jani@example.com", "János");
        // The purchases are made after sign-in but before the shop is opened, so the list reads
        // them on first load.
        boughtEarlier(ownerId());
        click(main, R.id.EMProfileFragment);
        click(main, R.id.webshop);

        click(main, R.id.shopHomePreviousPurchasedButton);
        assertEquals(R.id.shopPreviousPurchasesFragment, main.getNavController().getCurrentDestination().getId());
        // The vignette row's text names the vehicle, the category and the weekly period.
        TestHost.idleUntil("vignette", () -> shown(main, "CAR - D1 - heti") != null);

        tap(main, "Parking");
        // The parking list loads on switching tabs, so its row is awaited before the zone code is
        // checked.
        TestHost.idleUntil("parking", () -> shown(main, "Budapest, Arena mélygarázs") != null);
        assertNotNull(shown(main, "GAR-01"));
    }
}
