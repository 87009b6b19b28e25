/*
 * Follows an e-mail sign-up from the login form through the terms screen to the first login after
 * the address is confirmed, then reads the stored user node from the database. The login screen
 * gets its own controller so that ProviderSignIn.acceptTerms can stop it while the terms screen is
 * in front and then bring it back with that screen's answer. The helpers read the newest dialog
 * and its message and fill in the two form fields.
 */
package com.lanmelin.toltopont.feature.login.form;

import static com.lanmelin.toltopont.feature.login.form.ProviderSignIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.login.terms.activity.AcceptTermsActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.registration.InstructionsRegistrationActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * Signing up with e-mail goes through the pre-sign-up terms and creates the account, which waits for its
 * confirmation mail; the first login after confirming registers the user at the backend, stores the accepted terms
 * and the ticked newsletter, and opens the registration guide.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Callers first wait until the newest dialog is an AlertDialog, which keeps this cast valid.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message() {
        // Reads the text of the framework's standard message view inside the dialog.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void type(Activity screen, String email, String password) {
        ((EditText) screen.findViewById(R.id.userLogin_email)).setText(email);
        ((EditText) screen.findViewById(R.id.userLogin_password)).setText(password);
    }

    @Test
    public void signUpAcceptsTheTermsThenTheFirstLoginRegistersTheUser() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMProfileFragment).performClick();
        // The controller is kept, not just the activity, because acceptTerms drives the login
        // through pause, stop, restart and resume.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, TestHost.requested(main, LoginActivity.class)).setup();
        LoginActivity login = controller.get();

        type(login, "nora@example.com", "longsecret");
        // An address with no account hides the login button; waiting on it means the form has
        // switched to sign-up.
        TestHost.idleUntil("sign-up form", () -> login.findViewById(R.id.userLogin_login).getVisibility() == View.GONE);
        login.findViewById(R.id.userLogin_signUp).performClick();
        TestHost.idleUntil("create dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        AcceptTermsActivity terms = TestHost.next(login, AcceptTermsActivity.class);
        // acceptTerms ticks every row that has a checkbox, the newsletter row too, which is why
        // Newsletter is read back as true below.
        acceptTerms(controller, terms);

        // After the terms are accepted the account is created, and the app asks for the address to
        // be confirmed instead of logging in.
        TestHost.idleUntil("confirmation request", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && message().equals(login.getString(R.string.login_confirm_req)));
        assertTrue(FirebaseAuth.sentMails().contains("verify nora@example.com"));

        // Confirms the address, closes the request and types the credentials again for the first
        // real login.
        FirebaseAuth.verifyEmail("nora@example.com");
        dialog().dismiss();
        type(login, "nora@example.com", "longsecret");
        login.findViewById(R.id.userLogin_login).performClick();

        // The first login after confirmation opens the registration guide.
        TestHost.requested(login, InstructionsRegistrationActivity.class);
        Map<?, ?> users = (Map<?, ?>) FirebaseDatabase.valueAt("Users");
        // Takes the first value under Users, the account this test signs up.
        Map<?, ?> user = (Map<?, ?>) users.values().iterator().next();
        assertNotNull(user.get(Configuration.getEmobilitiOwnerId()));
        // Database numbers read back as Long, hence 3L; 3 is the terms version accepted before
        // sign-up.
        assertEquals(3L, user.get("AcceptedTermsVersion"));
        assertEquals(true, user.get("Newsletter"));
    }
}
