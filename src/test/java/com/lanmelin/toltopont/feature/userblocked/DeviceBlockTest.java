/*
 * Sets a fixed device id, creates a user who is already signed up and signed in, and blocks that
 * device on the backend. The app is then started from its loading screen, which goes on to the
 * main activity. The main activity must start the blocked screen with the operator's message and
 * leave no user signed in.
 */
package com.lanmelin.toltopont.feature.userblocked;

import static com.lanmelin.toltopont.TestHost.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.provider.Settings;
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
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.backend.BackendStub;

/** On a device the operator has blocked, the start signs the user out and shows the VarData/UserBlocked text. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBlockTest {

    @Test
    public void aBlockedDeviceSignsTheUserOutWithTheOperatorsMessage() {
        // A fixed device id lets the backend block this very device.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "phone-1");
        signedUpEarlier("bob@example.com");
        BackendStub.blockDevice("phone-1");

        // Marks the app as opened before, so the loading screen goes on to the main activity.
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        // The main activity itself must start the blocked screen.
        UserBlockedActivity blocked = started(main, UserBlockedActivity.class);

        assertEquals("This device has been blocked. Please contact customer service.",
                ((TextView) blocked.findViewById(R.id.tvMessage)).getText().toString());
        // The user has been signed out.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    /** A user of an earlier run: verified e-mail account, operator account, accepted terms, still signed in. */
    private static void signedUpEarlier(String email) {
        // Creates the account and waits for the task to finish before using its result.
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        FirebaseAuth.verifyEmail(email);
        String uid = created.getResult().getUser().getUid();
        // The ID token is needed to call the users endpoint as that user.
        Task<GetTokenResult> token = created.getResult().getUser().getIdToken(false);
        TestHost.idleUntil("token", token::isComplete);
        try {
            // Registers the user on the backend with a direct POST that carries the token as a
            // bearer header.
            HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + "users/api/v1/users").openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Authorization", "Bearer " + token.getResult().getToken());
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8));
            }
            // The backend must answer 201.
            assertEquals(201, connection.getResponseCode());
        } catch (IOException e) {
            // An I/O failure fails the test with the cause kept.
            throw new IllegalStateException(e);
        }
        // Writes the accepted terms version into the user's database record.
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(3);
        // Signs in again so the user is signed in when the app starts.
        Task<AuthResult> signedIn = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("sign-in", signedIn::isComplete);
    }
}
