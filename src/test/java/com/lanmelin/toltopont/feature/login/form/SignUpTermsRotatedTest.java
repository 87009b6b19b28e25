/*
 * Checks that recreating the terms screen during an e-mail sign-up, as a screen rotation does,
 * keeps its navigation on the pre-sign-up terms destination. A new address and password are typed
 * on the login form, the sign-up dialog is confirmed, and the terms activity is built from the
 * intent the login screen requested, so that it starts with the same extras.
 */
package com.lanmelin.toltopont.feature.login.form;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

/** The pre-sign-up terms stay on screen when the phone is turned while they are shown. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTermsRotatedTest {

    @Test
    public void preSignUpTermsStayOpenWhenTheScreenIsRotated() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMProfileFragment).performClick();
        LoginActivity login = TestHost.started(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.userLogin_email)).setText("olga@example.com");
        ((EditText) login.findViewById(R.id.userLogin_password)).setText("longsecret");
        // For an address with no account the login button is hidden and sign-up is offered;
        // waiting on this means the form has checked the address.
        TestHost.idleUntil("sign-up form", () -> login.findViewById(R.id.userLogin_login).getVisibility() == View.GONE);
        login.findViewById(R.id.userLogin_signUp).performClick();
        TestHost.idleUntil("create dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity is built by hand from the requested intent, so the test holds the
        // controller it needs for recreate.
        ActivityController<AcceptTermsActivity> terms = Robolectric.buildActivity(AcceptTermsActivity.class, TestHost.requested(login, AcceptTermsActivity.class)).setup();

        // recreate destroys the activity and builds it again from its saved state, as a
        // configuration change does.
        terms.recreate();

        assertEquals(R.id.acceptTermsPreSignUpFragment2, terms.get().getNavController().getCurrentDestination().getId());
    }
}
