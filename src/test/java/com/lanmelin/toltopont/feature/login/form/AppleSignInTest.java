package com.lanmelin.toltopont.feature.login.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
 * A3 (Apple): signing in with Apple (OAuthProvider, answered by the Auth stand-in's provider page) logs the user in
 * with an account named after the Apple profile and registers it at the backend; the main screen then asks for the
 * terms, which are stored on accept.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleSignInTest {

    /** The next activity of that class that the app asked for; other requests are passed over. */
    private static Intent started(Activity from, Class<?> expected) {
        Intent[] intent = new Intent[1];
        TestHost.idleUntil(expected.getSimpleName(), () -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null
                && intent[0].getComponent() != null && expected.getName().equals(intent[0].getComponent().getClassName()));
        return intent[0];
    }

    private static void acceptAll(AcceptTermsActivity terms) {
        RecyclerView documents = terms.findViewById(R.id.accept_terms_list);
        documents.measure(0, 0);
        documents.layout(0, 0, 1080, 1920);
        for (int i = 0; i < documents.getChildCount(); i++) {
            View box = documents.getChildAt(i).findViewById(R.id.accept_terms_checkbox);
            if (box != null) box.performClick();
        }
        terms.findViewById(R.id.accept_terms_button_accept).performClick();
    }

    @Test
    public void appleSignInLogsTheUserInThenTheMainScreenAsksForTheTerms() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMProfileFragment).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(main, LoginActivity.class)).setup().get();
        FirebaseAuth.setProviderAccount("apple.com", "apple.com", "alma@example.com", "Alma Kiss");

        // The provider's page signs the user in at once, before the pre-sign-up terms come back.
        login.findViewById(R.id.userLogin_Apple).performClick();
        Intent mainAgain = started(login, EMMainActivity.class);
        assertTrue(mainAgain.getBooleanExtra("LOGGEDIN", false));
        EMMainActivity loggedIn = Robolectric.buildActivity(EMMainActivity.class, mainAgain).setup().get();
        acceptAll(Robolectric.buildActivity(AcceptTermsActivity.class, started(loggedIn, AcceptTermsActivity.class)).setup().get());

        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        TestHost.idleUntil("terms stored", () -> FirebaseDatabase.valueAt("Users/" + uid + "/AcceptedTermsVersion") != null);
        Map<?, ?> user = (Map<?, ?>) FirebaseDatabase.valueAt("Users/" + uid);
        assertEquals("Alma", user.get("FirstName"));
        assertEquals("Kiss", user.get("LastName"));
        assertEquals(3L, user.get("AcceptedTermsVersion"));
        assertNotNull(user.get(Configuration.getEmobilitiOwnerId()));
    }
}
