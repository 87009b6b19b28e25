package com.lanmelin.toltopont.feature.shop.evignette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.After;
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

/** P2: buying a weekly e-vignette for the user's car with the user's card and billing address. */
@RunWith(RobolectricTestRunner.class)
public class EvignettePurchaseTest {

    private static UserManager users;

    /** The main screen with a verified e-mail user signed in and registered at the backend. */
    static EMMainActivity signedIn(String email, String firstName) {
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

    /** What the user set up before: a billing address, a bank card (registered on its payment page) and a car. */
    private static void addressCardAndCar(String owner) throws IOException {
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + owner + "\",\"firstName\":\"Anna\",\"lastName\":\"Kiss\","
                + "\"postCode\":\"1051\",\"city\":\"Budapest\",\"address\":\"Fő utca 1.\"}");
        String page = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + owner + "\"}");
        backend("GET", "payment/api/v1/simplepay/backref?id=" + page.substring(page.indexOf("id=") + 3), null);
        backend("POST", "car/api/v1/UserCar/" + owner, "{\"carTypeId\":\"ct-model3\",\"plateNumber\":\"ABC123\",\"plateNumberCountry\":\"H\",\"nickName\":\"Tesla\",\"year\":2023,\"avgConsumption\":15.5,\"batteryCapacityKwh\":60}");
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

    private static void click(EMMainActivity main, int id) {
        TestHost.idleUntil("view " + id, () -> main.findViewById(id) != null && main.findViewById(id).isShown() && main.findViewById(id).isEnabled());
        main.findViewById(id).performClick();
        TestHost.idleUntil("after " + id, () -> true);
    }

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void weeklyVignetteIsBoughtAndShown() throws IOException {
        EMMainActivity main = signedIn("gabor@example.com", "Gábor");
        BackendStub.setPaymentsSucceed(true);
        addressCardAndCar(users.getCurrentUser().getEmobilitiOwnerID());
        click(main, R.id.EMProfileFragment);
        click(main, R.id.eVignette);
        assertEquals(R.id.shopEvignetteFragment, main.getNavController().getCurrentDestination().getId());

        click(main, R.id.shopEvignetteLicensePlateButton);
        tap(main, "ABC123");
        click(main, R.id.shopEvignetteEvignetteTypeButton);
        TestHost.idleUntil("types", () -> shown(main, "D1 - heti") != null);
        ((View) shown(main, "D1 - heti").getParent()).findViewById(R.id.rowEvignetteButton).performClick();
        click(main, R.id.shopEvignetteTypeNext);
        click(main, R.id.shopEvignetteValidityStartDateButton);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(main, R.id.shopEvignetteCreditCardSelectedButton);
        tap(main, "Bankkártya 1");
        click(main, R.id.shopEvignetteAccountSelectedButton);
        TestHost.idleUntil("address sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.bottomSheetRecyclerView)).getChildAt(0).performClick();
        click(main, R.id.shopEvignettePurchaseButton);

        TestHost.idleUntil("receipt", () -> main.getNavController().getCurrentDestination().getId() == R.id.shopEvignettePurchaseSuccessFragment);
        assertNotNull(shown(main, "ABC123 (CAR)"));
        assertNotNull(shown(main, "CAR - D1 - heti"));
        String history = backend("GET", "reseller/api/v1/highway/purchase-history/" + users.getCurrentUser().getEmobilitiOwnerID(), null);
        assertTrue(history, history.contains("\"licensePlateNumber\":\"ABC123\"") && history.contains("\"nmfrType\":\"WEEK\""));
    }
}
