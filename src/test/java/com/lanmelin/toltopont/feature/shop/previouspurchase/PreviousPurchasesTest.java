package com.lanmelin.toltopont.feature.shop.previouspurchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** P5: the shop's previous purchases list the e-vignettes, and the parkings after the switch. */
@RunWith(RobolectricTestRunner.class)
public class PreviousPurchasesTest {

    private static UserManager users;

    /** The main screen with a verified e-mail user signed in and registered at the backend. */
    private static EMMainActivity signedIn(String email, String firstName) {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/FirstName").setValue(firstName);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        try {
            Field field = EMMainActivity.class.getDeclaredField("userManager");
            field.setAccessible(true);
            users = (UserManager) field.get(main);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TestHost.idleUntil("owner id", () -> users.getCurrentUser() != null && users.getCurrentUser().getEmobilitiOwnerID() != null);
        return main;
    }

    /** A call to the backend as the signed-in user; answers the body. */
    private static String backend(String method, String path, String json) throws IOException {
        Task<GetTokenResult> token = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false);
        TestHost.idleUntil("token", token::isComplete);
        HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token.getResult().getToken());
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What the user set up before: a billing address and a bank card (registered on its payment page, paid). */
    private static void addressAndCard(String owner) throws IOException {
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + owner + "\",\"firstName\":\"Anna\",\"lastName\":\"Kiss\","
                + "\"postCode\":\"1051\",\"city\":\"Budapest\",\"address\":\"Fő utca 1.\"}");
        String page = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + owner + "\"}");
        BackendStub.setPaymentsSucceed(true);
        backend("GET", "payment/api/v1/simplepay/backref?id=" + page.substring(page.indexOf("id=") + 3), null);
        BackendStub.setPaymentsSucceed(false);
    }

    /** The user paid earlier for a weekly vignette and for the car park ticket T-1001, with the card and address. */
    private static void boughtEarlier(String owner) throws IOException {
        addressAndCard(owner);
        String address = JsonParser.parseString(backend("GET", "accounting/api/v1/Users/" + owner + "/AccountingInfo", null))
                .getAsJsonArray().get(0).getAsJsonObject().get("accountingInfoId").getAsString();
        String card = JsonParser.parseString(backend("GET", "payment/api/v1/DebitCard/GetDebitCardsOfOwner?userId=" + owner, null))
                .getAsJsonArray().get(0).getAsJsonObject().get("debitCardId").getAsString();
        BackendStub.setPaymentsSucceed(true);
        backend("POST", "reseller/api/v1/highway/purchase", "{\"vignettePriceId\":101,\"licensePlateNumber\":\"ABC123\",\"licensePlateCountry\":\"H\","
                + "\"vehicle\":\"CAR\",\"accountingInfoId\":\"" + address + "\",\"debitCardId\":\"" + card + "\",\"userId\":\"" + owner + "\"}");
        String quote = JsonParser.parseString(backend("POST", "reseller/api/v1/parking/offsite/ticket/running",
                "{\"zoneCode\":\"GAR-01\",\"externalTicketId\":\"T-1001\",\"userId\":\"" + owner + "\"}")).getAsJsonObject().get("nmfrTransactionId").getAsString();
        backend("POST", "reseller/api/v1/parking/offsite/purchase", "{\"transactionId\":\"" + quote + "\",\"accountingInfoId\":\"" + address
                + "\",\"debitCardId\":\"" + card + "\",\"userId\":\"" + owner + "\"}");
        BackendStub.setPaymentsSucceed(false);
    }

    /** The first shown view with the text, on the screen or in a dialog or sheet over it. */
    private static TextView shown(EMMainActivity main, String text) {
        List<View> roots = new ArrayList<>();
        roots.add(main.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        for (View root : roots) {
            TextView found = shown(root, text);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text and taps it (or the row that holds it). */
    private static void tap(EMMainActivity main, String text) {
        TestHost.idleUntil(text, () -> shown(main, text) != null);
        View view = shown(main, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        TestHost.idleUntil("after " + text, () -> true);
    }

    /** Waits for the view to show, enabled, and taps it. */
    private static void click(EMMainActivity main, int id) {
        TestHost.idleUntil("view " + id, () -> main.findViewById(id) != null && main.findViewById(id).isShown() && main.findViewById(id).isEnabled());
        main.findViewById(id).performClick();
        TestHost.idleUntil("after " + id, () -> true);
    }

    @Test
    public void previousPurchasesListVignettesAndParkings() throws IOException {
        EMMainActivity main = signedIn("jani@example.com", "János");
        boughtEarlier(users.getCurrentUser().getEmobilitiOwnerID());
        click(main, R.id.EMProfileFragment);
        click(main, R.id.webshop);

        click(main, R.id.shopHomePreviousPurchasedButton);
        assertEquals(R.id.shopPreviousPurchasesFragment, main.getNavController().getCurrentDestination().getId());
        TestHost.idleUntil("vignette", () -> shown(main, "CAR - D1 - heti") != null);

        tap(main, "Parking");
        TestHost.idleUntil("parking", () -> shown(main, "Budapest, Arena mélygarázs") != null);
        assertNotNull(shown(main, "GAR-01"));
    }
}
