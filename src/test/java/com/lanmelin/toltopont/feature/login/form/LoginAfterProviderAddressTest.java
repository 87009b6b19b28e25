/*
 * Checks that the login form's password field, hidden while the typed address belongs to an
 * account made through the Apple provider, shows again once the address is edited to one of an
 * e-mail-and-password account. Both accounts are created through the auth API first, then the user
 * signs out, and login is opened from the main screen's profile tab. The form reacts to the
 * address asynchronously, so after each edit of the e-mail text the test idles until a view's
 * visibility shows the form has caught up.
 */
package com.lanmelin.toltopont.feature.login.form;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.OAuthProvider;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A user who first types the address of an Apple account and then edits it into the address of a password
 * account gets the password field back to log in with.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginAfterProviderAddressTest {

    @Test
    public void passwordFieldComesBackWhenAnAppleAddressIsEditedIntoAPasswordOne() {
        // Clearing the first-open flag makes the loading screen lead to the main screen instead of
        // the first-start tutorial.
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword("lili@example.com", "secret12");
        // The password account must exist before the provider sign-in and the login below, so the
        // test idles until creation completes.
        TestHost.idleUntil("account", created::isComplete);
        FirebaseAuth.setProviderAccount("apple.com", "apple.com", "alma@example.com", "Alma Kiss");
        Task<AuthResult> apple = FirebaseAuth.getInstance().startActivityForSignInWithProvider(main, OAuthProvider.newBuilder("apple.com").build());
        TestHost.idleUntil("apple account", apple::isComplete);
        // With no user signed in, the profile tab starts LoginActivity.
        FirebaseAuth.getInstance().signOut();
        main.findViewById(R.id.EMProfileFragment).performClick();
        LoginActivity login = TestHost.started(main, LoginActivity.class);
        EditText email = login.findViewById(R.id.userLogin_email);
        View password = login.findViewById(R.id.userLogin_password);

        email.setText("alma@example.com");
        // A hidden password field shows that the form has looked up the Apple address before the
        // address is edited.
        TestHost.idleUntil("apple form", () -> password.getVisibility() == View.GONE);
        email.setText("lili@example.com");
        // The reset-password link shows for a password account, so waiting on it makes sure the
        // second lookup has finished before the password field is checked.
        TestHost.idleUntil("login form", () -> login.findViewById(R.id.userLogin_resetPassword).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, password.getVisibility());
    }
}
