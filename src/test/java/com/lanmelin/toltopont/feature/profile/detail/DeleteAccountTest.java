/*
 * Deletes an e-mail account through two dialogs: a confirmation, then a password prompt. A wrong
 * password is tried first, and the backend must still know the user (200), so the refusal is shown
 * to delete nothing. The right password must then sign the user out, make the backend answer 404,
 * make a fresh sign-in with the same credentials fail, and land on the charger map. The helpers
 * reach the dialogs only through the most recent one, because each step may replace the dialog
 * before it.
 */
package com.lanmelin.toltopont.feature.profile.detail;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * An e-mail user deletes the account from the social profile sheet after typing the password: a wrong one is
 * refused, the right one deletes the user at the backend and at the sign-in service and returns to the map.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountTest {

    /**
     * Callers fetch this again after every click instead of keeping a reference, since the
     * confirmation dialog is replaced by the password dialog.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search for the first EditText in the view tree, returning null if there is none;
     * the password field is found this way rather than by id.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Asks for the password, types it and confirms the deletion. */
    private static void delete(View deleteButton, String password) {
        deleteButton.performClick();
        // The first positive button only confirms the wish to delete; the password field appears
        // in the dialog that follows, hence the wait before typing.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil("password asked", () -> input(dialog().getWindow().getDecorView()) != null);
        input(dialog().getWindow().getDecorView()).setText(password);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The backend's answer to a lookup of the user, as any signed-in caller gets it. */
    private static int backendUser(String ownerId) throws Exception {
        // Builds a bearer token of three dot-separated base64url parts without padding: header
        // "{}", a payload naming user "someone" rather than the owner, and an empty last part. The
        // status then shows whether the owner's record exists, not who is asking.
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString("{}".getBytes(StandardCharsets.UTF_8)) + "."
                + Base64.getUrlEncoder().withoutPadding().encodeToString("{\"user_id\":\"someone\"}".getBytes(StandardCharsets.UTF_8)) + ".";
        HttpURLConnection connection = (HttpURLConnection) new URL(BackendStub.start() + "users/api/v1/users/" + ownerId).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // getResponseCode sends the request and returns the HTTP status. The test expects 200
        // while the account exists and 404 after deletion.
        return connection.getResponseCode();
    }

    @Test
    public void accountIsDeletedWithTheRightPassword() throws Exception {
        EMMainActivity main = signedIn("dori@example.com");
        String ownerId = ownerId();
        assertEquals(200, backendUser(ownerId));
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.editprofile) != null);
        main.findViewById(R.id.editprofile).performClick();
        TestHost.idleUntil("social profile", () -> main.findViewById(R.id.logout) != null);
        ViewGroup sheet = (ViewGroup) main.findViewById(R.id.logout).getParent();
        // The delete button has no id. It is taken as the view right after the logout button in
        // the same parent, so reordering the sheet breaks this lookup.
        View deleteButton = sheet.getChildAt(sheet.indexOfChild(main.findViewById(R.id.logout)) + 1);
        // Clicking before the sheet has attached its listener would do nothing, and the test would
        // then wait forever for the password dialog.
        TestHost.idleUntil("sheet bound", deleteButton::hasOnClickListeners);

        delete(deleteButton, "not-my-password");
        TestHost.idleUntil("refusal", () -> main.getString(R.string.profile_wrong_password).equals(dialogMessage()));
        assertEquals(200, backendUser(ownerId));

        delete(deleteButton, "secret1");
        TestHost.idleUntil("signed out", () -> FirebaseAuth.getInstance().getCurrentUser() == null);
        assertEquals(404, backendUser(ownerId));
        // A new sign-in with the old password must fail. This shows the account is gone from the
        // sign-in service too, not just signed out.
        Task<AuthResult> again = FirebaseAuth.getInstance().signInWithEmailAndPassword("dori@example.com", "secret1");
        TestHost.idleUntil("sign-in", again::isComplete);
        assertFalse(again.isSuccessful());
        assertEquals(R.id.EMChargerMapFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
