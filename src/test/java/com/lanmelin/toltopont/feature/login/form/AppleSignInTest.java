package com.lanmelin.toltopont.feature.login.form;

import static com.lanmelin.toltopont.feature.login.form.ProviderSignIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.login.terms.activity.AcceptTermsActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Signing in with Apple (OAuthProvider, answered by the Auth stand-in's provider page) logs the user in
 * with an account named after the Apple profile and registers it at the backend; the main screen then asks for the
 * terms, which are stored on accept.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleSignInTest {

    @Test
    public void appleSignInLogsTheUserInThenTheMainScreenAsksForTheTerms() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMProfileFragment).performClick();
        LoginActivity login = TestHost.started(main, LoginActivity.class);
        FirebaseAuth.setProviderAccount("apple.com", "apple.com", "alma@example.com", "Alma Kiss");

        // The provider's page signs the user in at once, before the pre-sign-up terms come back.
        login.findViewById(R.id.userLogin_Apple).performClick();
        Intent mainAgain = TestHost.requested(login, EMMainActivity.class);
        assertTrue(mainAgain.getBooleanExtra("LOGGEDIN", false));
        EMMainActivity loggedIn = Robolectric.buildActivity(EMMainActivity.class, mainAgain).setup().get();
        acceptAll(TestHost.started(loggedIn, AcceptTermsActivity.class));

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        TestHost.idleUntil("terms stored", () -> FirebaseDatabase.valueAt("Users/" + uid + "/AcceptedTermsVersion") != null);
        Map<?, ?> user = (Map<?, ?>) FirebaseDatabase.valueAt("Users/" + uid);
        assertEquals("Alma", user.get("FirstName"));
        assertEquals("Kiss", user.get("LastName"));
        assertEquals(3L, user.get("AcceptedTermsVersion"));
        assertNotNull(user.get(Configuration.getEmobilitiOwnerId()));
    }
}
