package com.lanmelin.toltopont.feature.profile.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * T8: in the notification settings a push filter is switched on at once and off after a confirmation (both
 * stored under the user's Notification/Filters), and the charging-summary e-mail is switched off at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PushFiltersTest {

    @Test
    public void filtersAndTheSummaryMailAreStored() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        String uid = signIn("hanna@example.com");
        String ownerId = (String) FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId());
        main.findViewById(R.id.EMProfileFragment).performClick();
        idle();
        main.findViewById(R.id.notifications).performClick();
        idle();
        main.findViewById(R.id.btnPushFilter).performClick();
        idle();
        TestHost.idleUntil("preferences", () -> main.findViewById(R.id.switchContainer).getVisibility() == View.VISIBLE);

        String filter = "Users/" + uid + "/Notification/Filters/charging_start_success_free";
        Switch startFree = main.findViewById(R.id.swPushChargeStartFree);
        startFree.performClick();
        idle();
        assertEquals(true, FirebaseDatabase.valueAt(filter));
        startFree.performClick();
        confirm();
        assertEquals(false, FirebaseDatabase.valueAt(filter));

        Switch summary = main.findViewById(R.id.swEmail);
        assertEquals(true, summary.isChecked());
        summary.performClick();
        confirm();
        TestHost.idleUntil("summary mail off", () -> {
            for (JsonElement mail : backendGet("user-preference/api/v1/user-preference/" + ownerId).getAsJsonArray("mailPreferences")) {
                if (mail.getAsJsonObject().get("templateCode").getAsString().equals("accounting.chargingSummary.free")) {
                    return !mail.getAsJsonObject().get("allowed").getAsBoolean();
                }
            }
            return false;
        });
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A verified e-mail user who accepted the terms signs in; the app registers them at the backend. */
    private static String signIn(String email) {
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(3);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        return uid;
    }

    /** Reads from the backend as the signed-in user. */
    private static JsonObject backendGet(String path) {
        Task<GetTokenResult> token = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false);
        TestHost.idleUntil("token", token::isComplete);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + path).openConnection();
            connection.setRequestProperty("Authorization", "Bearer " + token.getResult().getToken());
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
