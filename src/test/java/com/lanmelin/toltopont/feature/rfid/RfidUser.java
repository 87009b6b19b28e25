package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

/** The RFID tests' user: their keys at the backend, the key list and the app's questions and messages. */
final class RfidUser {

    private RfidUser() {}

    static String keys() {
        return backend("GET", "token/api/v2/rfid?deleted=false&owner_id=" + ownerId(), null);
    }

    /** A card the user ordered to their billing address and paid with their saved card; it is on its way (its number is 1234567890). */
    static void cardOnItsWay() {
        addressAndCard();
        String addressId = JsonParser.parseString(backend("GET", "accounting/api/v1/Users/" + ownerId() + "/AccountingInfo", null))
                .getAsJsonArray().get(0).getAsJsonObject().get("accountingInfoId").getAsString();
        String cardId = JsonParser.parseString(backend("GET", "payment/api/v1/DebitCard/GetDebitCardsOfOwner?userId=" + ownerId(), null))
                .getAsJsonArray().get(0).getAsJsonObject().get("debitCardId").getAsString();
        backend("POST", "orders/api/v1/orders/", "{\"user\":{\"id\":\"" + ownerId() + "\"},\"deliveryAddress\":{\"address\":\"Fő utca 1.\","
                + "\"city\":\"Budapest\",\"postalCode\":\"1051\",\"phoneNumber\":\"+36301234567\"}}");
        BackendStub.setPaymentsSucceed(true);
        backend("POST", "payment/api/v1/rfid-orders", "{\"rfidOrderId\":\"1\",\"userId\":\"" + ownerId() + "\",\"accountingInfoId\":\""
                + addressId + "\",\"debitCardId\":\"" + cardId + "\"}");
        BackendStub.setPaymentsSucceed(false);
    }

    /** From the profile to the key list, until the order's action (activate) shows. */
    static void openKeysUntilTheOrderWaits(EMMainActivity main) {
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();
        TestHost.idleUntil("order on its way", () -> main.findViewById(R.id.rvRfidKeys) != null
                && list(main).findViewById(R.id.btnAction) != null && list(main).findViewById(R.id.btnAction).getVisibility() == View.VISIBLE);
    }

    static RecyclerView list(EMMainActivity main) {
        RecyclerView keys = main.findViewById(R.id.rvRfidKeys);
        keys.measure(0, 0);
        keys.layout(0, 0, 1080, 1920);
        return keys;
    }

    /** Answers yes to the question on screen. */
    static void confirm() {
        TestHost.idleUntil("question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Closes the result message with its OK button. */
    static void ok() {
        TestHost.idleUntil("result message", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }
}
