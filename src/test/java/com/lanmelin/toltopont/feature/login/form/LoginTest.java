/*
 * Drives the e-mail login screen through one session: an empty password, then a wrong one, then a
 * password reset, and finally the correct password. The registered helper prepares a confirmed and
 * registered account and logs it out first. The answer helper waits until the latest dialog has
 * exactly the expected message and then presses its positive button, so the asynchronous reply to
 * each click arrives before the next step.
 */
package com.lanmelin.toltopont.feature.login.form;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * A registered user logs in with e-mail and password; an empty password is refused, a wrong one shows its
 * error, and the forgotten-password button sends a reset mail.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** An account that signed up, confirmed its address and was registered at the backend, then logged out. */
    private static void registered(String email, String password) {
        // The uid is read from this task's result right after, so the test idles until creation
        // completes.
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        // Confirms the address and stores terms version 3, so the login below meets neither the
        // confirmation request nor the changed-terms screen that TermsChangedTest reaches by
        // storing 2.
        FirebaseAuth.verifyEmail(email);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/AcceptedTermsVersion").setValue(3);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password);
        // The sign-in task is not awaited itself; the owner id appearing under the user's node
        // marks that the first login has registered the user.
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        // Signing out leaves a registered account while the app starts from a logged-out state.
        FirebaseAuth.getInstance().signOut();
    }

    private static void answer(String expectedMessage) {
        // Checking the exact message, and not only that a dialog exists, keeps an earlier dialog
        // still on record from being answered in place of the new one. dialogMessage comes from
        // the static SignedInUser import.
        TestHost.idleUntil(expectedMessage, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && expectedMessage.equals(dialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void loginRefusesEmptyAndWrongPasswordsSendsAResetAndLogsIn() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        registered("lili@example.com", "secret12");
        main.findViewById(R.id.EMProfileFragment).performClick();
        LoginActivity login = TestHost.started(main, LoginActivity.class);
        EditText password = login.findViewById(R.id.userLogin_password);

        ((EditText) login.findViewById(R.id.userLogin_email)).setText("lili@example.com");
        // The reset link shows once the form has recognised a password account for the address;
        // clicking login before that would exercise a different form.
        TestHost.idleUntil("login form", () -> login.findViewById(R.id.userLogin_resetPassword).getVisibility() == View.VISIBLE);
        // The password is still empty here, so login is refused with the login_pass6 message.
        login.findViewById(R.id.userLogin_login).performClick();
        answer(login.getString(R.string.login_pass6));

        password.setText("wrong-secret");
        login.findViewById(R.id.userLogin_login).performClick();
        answer(login.getString(R.string.login_wrong_password));
        // A wrong password also empties the field, so the user must type it again.
        assertEquals("", password.getText().toString());

        // The reset asks for confirmation first and then reports the sent mail, so the two dialogs
        // are answered in that order.
        login.findViewById(R.id.userLogin_resetPassword).performClick();
        answer(login.getString(R.string.login_reset_email));
        answer(login.getString(R.string.login_mail_sent));
        // sentMails holds entries of the form "reset" or "verify" followed by the address;
        // SignUpTest checks a "verify" entry.
        assertTrue(FirebaseAuth.sentMails().contains("reset lili@example.com"));

        password.setText("secret12");
        login.findViewById(R.id.userLogin_login).performClick();
        // A successful login requests the main screen with the LOGGEDIN extra set to true and
        // finishes the login screen.
        Intent mainAgain = TestHost.requested(login, EMMainActivity.class);
        assertTrue(mainAgain.getBooleanExtra("LOGGEDIN", false));
        assertTrue(login.isFinishing());
    }
}
