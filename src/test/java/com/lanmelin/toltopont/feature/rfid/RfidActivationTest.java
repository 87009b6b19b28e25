package com.lanmelin.toltopont.feature.rfid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonParser;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.rfidactivation.InstructionsRfidActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** R4: a paid card arrives by post; the user types its number on the activation screen and the card becomes usable. */
@RunWith(RobolectricTestRunner.class)
public class RfidActivationTest {

    private static String ownerId;

    private static EMMainActivity signedIn(String email) {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        // Terms accepted at sign-up: the app then registers the user with the backend.
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(3);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        String ownerPath = "Users/" + uid + "/" + Configuration.getEmobilitiOwnerId();
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt(ownerPath) != null);
        ownerId = String.valueOf(FirebaseDatabase.valueAt(ownerPath));
        return main;
    }

    /** A call to the backend stand-in as the signed-in user; answers the reply's body. */
    private static String backend(String method, String path, String json) {
        Task<GetTokenResult> token = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false);
        TestHost.idleUntil("token", token::isComplete);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token.getResult().getToken());
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String keys() {
        return backend("GET", "token/api/v2/rfid?deleted=false&owner_id=" + ownerId, null);
    }

    private static RecyclerView list(EMMainActivity main) {
        RecyclerView keys = main.findViewById(R.id.rvRfidKeys);
        keys.measure(0, 0);
        keys.layout(0, 0, 1080, 1920);
        return keys;
    }

    /** Answers yes to the question on screen. */
    private static void confirm() {
        TestHost.idleUntil("question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Closes the result message with its OK button. */
    private static void ok() {
        TestHost.idleUntil("result message", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
    }

    /** The first id of a kind in a list the backend answers. */
    private static String firstId(String json, String key) {
        return JsonParser.parseString(json).getAsJsonArray().get(0).getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void typedNumberActivatesTheDeliveredCard() {
        EMMainActivity main = signedIn("dora@example.com");
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId
                + "\",\"firstName\":\"Dóra\",\"lastName\":\"Tóth\",\"postCode\":\"6720\",\"city\":\"Szeged\",\"address\":\"Kárász utca 3.\"}");
        BackendStub.setPaymentsSucceed(true);
        String payPage = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId + "\"}");
        backend("GET", "payment/api/v1/simplepay/backref?" + payPage.substring(payPage.indexOf("id=")), null);
        backend("POST", "orders/api/v1/orders/", "{\"user\":{\"id\":\"" + ownerId + "\"},\"deliveryAddress\":{\"address\":\"Kárász utca 3.\","
                + "\"city\":\"Szeged\",\"postalCode\":\"6720\",\"phoneNumber\":\"+36301234567\"}}");
        backend("POST", "payment/api/v1/rfid-orders", "{\"rfidOrderId\":\"1\",\"userId\":\"" + ownerId + "\",\"accountingInfoId\":\""
                + firstId(backend("GET", "accounting/api/v1/Users/" + ownerId + "/AccountingInfo", null), "accountingInfoId") + "\",\"debitCardId\":\""
                + firstId(backend("GET", "payment/api/v1/DebitCard/GetDebitCardsOfOwner?userId=" + ownerId, null), "debitCardId") + "\"}");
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
        assertTrue(backend("GET", "orders/api/v1/orders?user.id=" + ownerId, null).contains("\"state\":\"COMPLETED\""));
        assertTrue(keys().contains("\"activated\":true"));
    }
}
