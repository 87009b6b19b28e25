package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.rfid.RfidUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.rfidactivation.InstructionsRfidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStub;

/** R4: a paid card arrives by post; the user types its number on the activation screen and the card becomes usable. */
@RunWith(RobolectricTestRunner.class)
public class RfidActivationTest {

    /** The first id of a kind in a list the backend answers. */
    private static String firstId(String json, String key) {
        return JsonParser.parseString(json).getAsJsonArray().get(0).getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void typedNumberActivatesTheDeliveredCard() {
        EMMainActivity main = signedIn("dora@example.com");
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId()
                + "\",\"firstName\":\"Dóra\",\"lastName\":\"Tóth\",\"postCode\":\"6720\",\"city\":\"Szeged\",\"address\":\"Kárász utca 3.\"}");
        BackendStub.setPaymentsSucceed(true);
        String payPage = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId() + "\"}");
        backend("GET", "payment/api/v1/simplepay/backref?" + payPage.substring(payPage.indexOf("id=")), null);
        backend("POST", "orders/api/v1/orders/", "{\"user\":{\"id\":\"" + ownerId() + "\"},\"deliveryAddress\":{\"address\":\"Kárász utca 3.\","
                + "\"city\":\"Szeged\",\"postalCode\":\"6720\",\"phoneNumber\":\"+36301234567\"}}");
        backend("POST", "payment/api/v1/rfid-orders", "{\"rfidOrderId\":\"1\",\"userId\":\"" + ownerId() + "\",\"accountingInfoId\":\""
                + firstId(backend("GET", "accounting/api/v1/Users/" + ownerId() + "/AccountingInfo", null), "accountingInfoId") + "\",\"debitCardId\":\""
                + firstId(backend("GET", "payment/api/v1/DebitCard/GetDebitCardsOfOwner?userId=" + ownerId(), null), "debitCardId") + "\"}");
        BackendStub.setPaymentsSucceed(false);
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();
        TestHost.idleUntil("order on its way", () -> main.findViewById(R.id.rvRfidKeys) != null
                && list(main).findViewById(R.id.btnAction) != null && list(main).findViewById(R.id.btnAction).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.rfid_order_state_processed), ((TextView) list(main).findViewById(R.id.tvStatus)).getText().toString());

        list(main).findViewById(R.id.btnAction).performClick();
        TestHost.idleUntil("activation screen", () -> main.findViewById(R.id.physicalTokenCodeEdittext) != null);
        ((EditText) main.findViewById(R.id.physicalTokenCodeEdittext)).setText("1234567890");
        main.findViewById(R.id.physicalTokenActivateButton).performClick();
        ok();

        TestHost.next(main, InstructionsRfidActivity.class);
        assertTrue(backend("GET", "orders/api/v1/orders?user.id=" + ownerId(), null).contains("\"state\":\"COMPLETED\""));
        assertTrue(keys().contains("\"activated\":true"));
    }
}
