package com.lanmelin.toltopont.feature.rfid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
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

/** R3: the user orders a card, gives its delivery address and pays with a saved bank card; the stand-in's bank declines. */
@RunWith(RobolectricTestRunner.class)
public class RfidOrderTest {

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

    /** The view that follows a field in the address form (its inputs and save button carry no id). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T after(Activity screen, int field) {
        View label = screen.findViewById(field);
        ViewGroup form = (ViewGroup) label.getParent();
        return (T) form.getChildAt(form.indexOfChild(label) + 1);
    }

    @Test
    public void orderedCardIsDeclinedByTheBankAndAwaitsPayment() {
        EMMainActivity main = signedIn("olga@example.com");
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId
                + "\",\"firstName\":\"Olga\",\"lastName\":\"Nagy\",\"postCode\":\"9021\",\"city\":\"Győr\",\"address\":\"Baross út 5.\"}");
        BackendStub.setPaymentsSucceed(true);
        String payPage = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId + "\"}");
        backend("GET", "payment/api/v1/simplepay/backref?" + payPage.substring(payPage.indexOf("id=")), null);
        BackendStub.setPaymentsSucceed(false);
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();
        TestHost.idleUntil("payment data", () -> main.findViewById(R.id.rvRfidKeys) != null
                && list(main).findViewById(R.id.rfidkey_card) != null && list(main).findViewById(R.id.rfidkey_card).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.rfid_keys_list_orderBtn).performClick();
        confirm();
        TestHost.idleUntil("order screen", () -> main.findViewById(R.id.tvPrice) != null);
        assertEquals("2000", ((TextView) main.findViewById(R.id.tvPrice)).getText().toString());
        TestHost.idleUntil("preselected bank card", () -> "Bankkártya 1".equals(((TextView) main.findViewById(R.id.tvDebitCard)).getText().toString()));

        main.findViewById(R.id.llDeliveryAddressContainer).performClick();
        TestHost.idleUntil("delivery form", () -> main.findViewById(R.id.phoneNumber) != null);
        confirm();
        TestHost.idleUntil("billing address copied", () -> "Nagy".equals(((EditText) after(main, R.id.lastName)).getText().toString()));
        EditText phone = after(main, R.id.phoneNumber);
        phone.setText("+36301234567");
        View save = after(main, R.id.paperInvoice);
        TestHost.idleUntil("save enabled", save::isEnabled);
        save.performClick();
        ok();
        TestHost.idleUntil("rate me", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btnRateLater) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateLater).performClick();
        TestHost.idleUntil("delivery address", () -> main.findViewById(R.id.tvDeliveryAddress) != null
                && ((TextView) main.findViewById(R.id.tvDeliveryAddress)).getText().toString().startsWith("Nagy Olga"));

        main.findViewById(R.id.btnOrderAndPay).performClick();
        confirm();
        TestHost.idleUntil("payment result", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription) != null);
        assertEquals(main.getString(R.string.rfid_payment_failure),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvDescription)).getText().toString());
        assertTrue(backend("GET", "orders/api/v1/orders?user.id=" + ownerId, null).contains("\"state\":\"TO_BE_PAID\""));
    }
}
