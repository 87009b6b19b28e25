/*
 * Changes an e-mail user's password in a dialog whose inputs have no ids, reaching them by their
 * place next to the TextInputLayout that carries each error. The attempts run in order: a
 * too-short new password, then a wrong old password, then the right one. Each refusal must appear
 * as the error of the matching field. Success closes the dialog and shows a confirmation, and the
 * sign-in service must then accept the new password.
 */
package com.lanmelin.toltopont.feature.profile.detail;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An e-mail user changes the password on the social profile sheet; a short new password and a wrong old one
 * are refused on their fields.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {

    /** The dialog's inputs and button carry no ids: they follow the field layouts. */
    private static View after(Dialog dialog, int field, int steps) {
        View label = dialog.findViewById(field);
        ViewGroup form = (ViewGroup) label.getParent();
        // The offset counts siblings after the layout in its parent: 1 gives the input that
        // follows it, and 2 after newPassword gives the change button. An offset past the last
        // child yields null from getChildAt.
        return form.getChildAt(form.indexOfChild(label) + steps);
    }

    private static String error(Dialog dialog, int field) {
        CharSequence error = ((TextInputLayout) dialog.findViewById(field)).getError();
        // A null error becomes "", so the waits below can call equals without a null check.
        return error == null ? "" : error.toString();
    }

    @Test
    public void passwordIsChangedAfterShortAndWrongAttempts() {
        EMMainActivity main = signedIn("pal@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.editprofile) != null);
        main.findViewById(R.id.editprofile).performClick();
        TestHost.idleUntil("password user", () -> main.findViewById(R.id.changePwIcon) != null
                && main.findViewById(R.id.changePwIcon).getVisibility() == View.VISIBLE);

        View icon = main.findViewById(R.id.changePwIcon);
        ViewGroup sheet = (ViewGroup) icon.getParent();
        // The label of the change-password row is the sibling right after the icon.
        assertEquals(main.getString(R.string.profile_password_change), ((TextView) sheet.getChildAt(sheet.indexOfChild(icon) + 1)).getText().toString());
        icon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText oldPassword = (EditText) after(dialog, R.id.password, 1);
        EditText newPassword = (EditText) after(dialog, R.id.newPassword, 1);
        View change = after(dialog, R.id.newPassword, 2);
        // The dialog binds its button after it is shown; clicking earlier would be lost.
        TestHost.idleUntil("dialog bound", change::hasOnClickListeners);
        assertNotNull(oldPassword.getHint());
        assertNotNull(newPassword.getHint());

        oldPassword.setText("secret1");
        // The old password is right here, so the refusal can only come from the five-character new
        // password, and it must show on the new-password field.
        newPassword.setText("short");
        change.performClick();
        TestHost.idleUntil("short password", () -> error(dialog, R.id.newPassword).equals(main.getString(R.string.login_pass8)));

        // The new password is now long enough, so the only fault left is the old one, and its
        // error must appear on the old-password field.
        oldPassword.setText("not-my-password");
        newPassword.setText("newsecret12");
        change.performClick();
        TestHost.idleUntil("wrong password", () -> error(dialog, R.id.password).equals(main.getString(R.string.profile_wrong_password)));

        // Only the old password is corrected; the new field still holds "newsecret12" from the
        // previous attempt.
        oldPassword.setText("secret1");
        change.performClick();
        // The dialog closing is the sign of success. The confirmation text is then read from the
        // dialog that replaced it.
        TestHost.idleUntil("changed", () -> !dialog.isShowing());
        assertEquals(main.getString(R.string.profile_password_changed), dialogMessage());
        // Reauthenticating with the new password proves the service stored it, not just that the
        // app's dialog closed.
        Task<Void> newOneWorks = FirebaseAuth.getInstance().getCurrentUser()
                .reauthenticate(EmailAuthProvider.getCredential("pal@example.com", "newsecret12"));
        TestHost.idleUntil("reauthentication", newOneWorks::isComplete);
        assertTrue(newOneWorks.isSuccessful());
    }
}
