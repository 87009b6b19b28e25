/*
 * Signs up a new Google user from the login screen. The test finds the sign-in screen started for
 * a result and answers it with an account holding names and an id token. The same id token is
 * registered as the provider account. It expects the terms screen before sign-in, a LOGGEDIN
 * request to the main screen after acceptance, and a Users entry built from the account's given
 * and family names.
 */
package com.lanmelin.toltopont.feature.login.form;

import static com.lanmelin.toltopont.feature.login.form.ProviderSignIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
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
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

/**
 * A new Google user is shown the pre-sign-up terms and, once they are accepted, signed in with the
 * Google account, named after its profile and registered at the backend. The run acts as the Play services host:
 * it answers the sign-in screen's result with the account GoogleSignIn hands back.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {

    @Test
    public void newGoogleUserAcceptsTheTermsAndIsSignedInAndRegistered() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMProfileFragment).performClick();
        // The controller is kept for acceptTerms, which needs it together with the terms activity.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, TestHost.requested(main, LoginActivity.class)).setup();
        LoginActivity login = controller.get();
        // The provider account is keyed by the same id token the account below carries.
        FirebaseAuth.setProviderAccount("google.com", "google-id-token-1", "gabi@example.com", "Gabi Nagy");

        login.findViewById(R.id.userLogin_Google).performClick();
        // The activity is matched by its class name string, as the sign-in library starts it.
        Intent signInScreen = startedForResult(login, "com.google.android.gms.auth.api.signin.internal.SignInHubActivity");
        // The account is built with "Gabi" and "Nagy" as given and family names, which the stored
        // first and last names are expected to match.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1001", "google-id-token-1", "gabi@example.com", "Gabi Nagy",
                "Gabi", "Nagy", null, 4102444800L, "gabi@example.com", Collections.emptySet());
        // The result extra key is the one GoogleSignIn reads the account from.
        shadowOf(login).receiveResult(signInScreen, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        // The terms screen comes from the login activity before sign-in completes.
        AcceptTermsActivity terms = TestHost.started(login, AcceptTermsActivity.class);
        acceptTerms(controller, terms);

        assertTrue(TestHost.requested(login, EMMainActivity.class).getBooleanExtra("LOGGEDIN", false));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The owner id key is waited on first, and only then is the whole user entry read.
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        Map<?, ?> user = (Map<?, ?>) FirebaseDatabase.valueAt("Users/" + uid);
        assertEquals("Gabi", user.get("FirstName"));
        assertEquals("Nagy", user.get("LastName"));
        // 3L is compared as a long because the database returns whole numbers as longs.
        assertEquals(3L, user.get("AcceptedTermsVersion"));
        assertNotNull(user.get(Configuration.getEmobilitiOwnerId()));
    }
}
