/*
 * Opens the social profile sheet, logs out through a confirmation dialog, then checks four
 * outcomes. The sign-in service has no current user, the map is the destination, and a
 * BR_NOTI_DISABLE broadcast went out with the charging-notification extra set to false. Finally,
 * tapping the profile tab again must start the login screen.
 */
package com.lanmelin.toltopont.feature.profile.detail;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.google.firebase.auth.FirebaseAuth;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Logging out from the social profile sheet signs the user out, switches off the charging notification and
 * returns to the charger map; the profile tab then asks for a login again.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutSignsOutAndReturnsToTheMap() {
        EMMainActivity main = signedIn("lea@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.editprofile) != null);
        main.findViewById(R.id.editprofile).performClick();
        // The logout button can exist before the sheet binds its click listener, so both are
        // awaited.
        TestHost.idleUntil("social profile", () -> main.findViewById(R.id.logout) != null && main.findViewById(R.id.logout).hasOnClickListeners());

        main.findViewById(R.id.logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestHost.idleUntil("signed out", () -> FirebaseAuth.getInstance().getCurrentUser() == null);
        assertEquals(R.id.EMChargerMapFragment, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        Intent broadcast = null;
        // If several matching broadcasts were sent, the last one wins, because each match
        // overwrites the variable.
        for (Intent sent : shadowOf(main.getApplication()).getBroadcastIntents()) {
            if ("BR_NOTI_DISABLE".equals(sent.getAction())) broadcast = sent;
        }
        // The default of true means a missing extra fails the assertion just as a true value
        // would.
        assertFalse(broadcast.getBooleanExtra("settingsChargingNotification", true));
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("login asked", () -> {
            // getNextStartedActivity removes the entry it returns, so each poll looks at a newer
            // start. An intent without an explicit component is treated as not matching instead of
            // throwing.
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName());
        });
    }
}
