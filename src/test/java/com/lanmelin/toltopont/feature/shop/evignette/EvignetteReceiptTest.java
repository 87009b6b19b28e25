package com.lanmelin.toltopont.feature.shop.evignette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

/** P3: a bought vignette opens from the history with its receipt, and its invoice opens from there. */
@RunWith(RobolectricTestRunner.class)
public class EvignetteReceiptTest {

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

    /** A weekly vignette the user bought earlier. */
    private static void boughtEarlier(String owner) throws IOException {
        BackendStub.setPaymentsSucceed(true);
        backend("POST", "reseller/api/v1/highway/purchase", "{\"vignettePriceId\":101,\"licensePlateNumber\":\"ABC123\","
                + "\"licensePlateCountry\":\"H\",\"vehicle\":\"CAR\",\"userId\":\"" + owner + "\"}");
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void receiptOpensTheInvoice() throws IOException {
        EMMainActivity main = signedIn("ida@example.com", "Ida");
        boughtEarlier(users.getCurrentUser().getEmobilitiOwnerID());
        click(main, R.id.EMProfileFragment);
        click(main, R.id.eVignette);

        tap(main, "CAR - D1 - heti");
        assertEquals(R.id.shopEvignettePurchaseSuccessFragment, main.getNavController().getCurrentDestination().getId());
        View invoice = main.findViewById(R.id.download_invoice);
        TestHost.idleUntil("invoice ready", () -> invoice.getBackgroundTintList().getDefaultColor() == main.getColor(R.color.mars_green));
        click(main, R.id.download_invoice);

        assertEquals(R.id.webViewFragment3, main.getNavController().getCurrentDestination().getId());
        String url = shadowOf((WebView) main.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("accounting/api/v1/Invoices/GetInvoice/INV-vp-1"));
    }
}
