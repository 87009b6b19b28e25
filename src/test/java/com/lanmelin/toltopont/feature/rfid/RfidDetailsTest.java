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

/** R2: on a card's details the user renames it, assigns it an address, a bank card and a car, disables it and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class RfidDetailsTest {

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

    /** Opens a chooser of the details screen, taps the label in its bottom sheet and confirms. */
    private static void choose(EMMainActivity main, int chooser, String label) {
        main.findViewById(chooser).performClick();
        TestHost.idleUntil("bottom sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView) != null);
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView);
        sheet.measure(0, 0);
        sheet.layout(0, 0, 1080, 1920);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            View row = sheet.getChildAt(i);
            if (label.equals(((TextView) row.findViewById(R.id.content)).getText().toString())) {
                row.performClick();
            }
        }
        confirm();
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

    @Test
    public void partnerCardIsRenamedAssignedDisabledAndDeleted() {
        EMMainActivity main = signedIn("rudi@example.com");
        backend("PUT", "token/api/v2/external-provider/activate",
                "{\"visibleExternalCode\":\"HU-PRT-1A2B3C4D\",\"userId\":\"" + ownerId + "\"}");
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId
                + "\",\"firstName\":\"Rudolf\",\"lastName\":\"Kiss\",\"postCode\":\"1111\",\"city\":\"Budapest\",\"address\":\"Fő utca 1.\"}");
        BackendStub.setPaymentsSucceed(true);
        String payPage = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId + "\"}");
        backend("GET", "payment/api/v1/simplepay/backref?" + payPage.substring(payPage.indexOf("id=")), null);
        BackendStub.setPaymentsSucceed(false);
        backend("POST", "car/api/v1/UserCar/" + ownerId, "{\"carTypeId\":\"ct-model3\",\"plateNumber\":\"RUD-001\"}");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();
        TestHost.idleUntil("card row", () -> main.findViewById(R.id.rvRfidKeys) != null
                && list(main).findViewById(R.id.rfidkey_card) != null && list(main).findViewById(R.id.rfidkey_card).getVisibility() == View.VISIBLE);
        RecyclerView rows = list(main);
        View cardRow = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.rfidkey_name);
            if (name != null && name.getText().toString().equals("Partnerkártya")) cardRow = rows.getChildAt(i);
        }
        cardRow.performClick();
        TestHost.idleUntil("details", () -> main.findViewById(R.id.tvRfidNumber) != null
                && "4011223344".equals(((TextView) main.findViewById(R.id.tvRfidNumber)).getText().toString()));

        EditText name = main.findViewById(R.id.tvRfidName);
        name.requestFocus();
        name.setText("Munkahelyi kártya");
        name.clearFocus();
        confirm();
        TestHost.idleUntil("renamed", () -> keys().contains("Munkahelyi kártya"));
        ok();

        choose(main, R.id.address_spinner, "Kiss Rudolf\n1111 Budapest, Fő utca 1.");
        TestHost.idleUntil("address", () -> backend("GET", "accounting/api/v1/RFIDAccountingInfo/0A1B2C3D4E5F60", null).contains("Rudolf"));
        ok();
        choose(main, R.id.bank_card_spinner, "Bankkártya 1");
        TestHost.idleUntil("bank card", () -> backend("GET", "payment/api/v1/DebitCard/GetDebitCardsByRfid/0A1B2C3D4E5F60", null).contains("Bankkártya 1"));
        ok();
        choose(main, R.id.car_spinner, "RUD-001");
        TestHost.idleUntil("car", () -> backend("GET", "car/api/v1/UserCar/" + ownerId + "/myCars", null).contains("0A1B2C3D4E5F60"));
        ok();

        main.findViewById(R.id.switchEnabled).performClick();
        TestHost.idleUntil("disabled", () -> main.findViewById(R.id.btnDeleteRfid).getVisibility() == View.VISIBLE);
        assertTrue(keys().contains("\"enabled\":false"));
        assertEquals(main.getString(R.string.rfid_deactivated), ((TextView) main.findViewById(R.id.tvActivationTitle)).getText().toString());

        main.findViewById(R.id.btnDeleteRfid).performClick();
        confirm();
        TestHost.idleUntil("deleted", () -> !keys().contains("Munkahelyi kártya"));
        TestHost.idleUntil("back on the list", () -> main.findViewById(R.id.rvRfidKeys) != null);
    }
}
