package com.lanmelin.toltopont.feature.settings.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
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
 * T1: the settings list shows the app version and the map database date; a Hungarian user who picks English
 * gets the app in English and, on agreeing, the notification language changed at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {

    @Test
    public void settingsShowVersionsAndSwitchTheLanguage() {
        SettingsHelper.setCurrentLanguage("hu");
        EMMainActivity main = startApp();
        String ownerId = signIn("eva@example.com");
        main.findViewById(R.id.EMSettingsFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4.5.12", ((TextView) main.findViewById(R.id.versionValue)).getText().toString());
        assertEquals("2026.12.01.", ((TextView) main.findViewById(R.id.mapValue)).getText().toString());

        main.findViewById(R.id.chooseLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog(), "English");
        tap(ShadowDialog.getLatestDialog(), "OK");

        assertEquals("en", SettingsHelper.getCurrentLanguage());
        TestHost.idleUntil("notification language", () -> "en".equals(backendGet("user-preference/api/v1/user-preference/" + ownerId)
                .get("languagePreference").getAsString()));
    }

    private static EMMainActivity startApp() {
        SharedPreferenceStore.setFirstOpen(false);
        return TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
    }

    /** A verified e-mail user who accepted the terms signs in; the app registers them at the backend. */
    private static String signIn(String email) {
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(3);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        String ownerKey = "Users/" + uid + "/" + Configuration.getEmobilitiOwnerId();
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt(ownerKey) != null);
        return (String) FirebaseDatabase.valueAt(ownerKey);
    }

    /** Taps the view of the dialog that shows the text (or its clickable parent). */
    private static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
