/*
 * Walks from the profile to the push-filter settings, idling the main looper after each click so
 * the next view exists. A filter switch is stored true at once when switched on, and stored false
 * only after the confirmation dialog when switched off. The summary-mail switch starts on, is
 * switched off through a confirmation, and the backend's preference list is polled until that
 * template is no longer allowed.
 */
package com.lanmelin.toltopont.feature.profile.push;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * In the notification settings a push filter is switched on at once and off after a confirmation (both
 * stored under the user's Notification/Filters), the parking-notifications switch opens as stored, and the
 * charging-summary e-mail is switched off at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PushFiltersTest {

    @Test
    public void filtersAndTheSummaryMailAreStored() {
        EMMainActivity main = signedIn("hanna@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        main.findViewById(R.id.EMProfileFragment).performClick();
        idle();
        main.findViewById(R.id.notifications).performClick();
        idle();
        main.findViewById(R.id.btnPushFilter).performClick();
        idle();
        // The switches are usable only after the container becomes visible, once the stored
        // preferences have loaded.
        TestHost.idleUntil("preferences", () -> main.findViewById(R.id.switchContainer).getVisibility() == View.VISIBLE);
        // The parking notifications setting is stored on by default; its switch opens so.
        assertEquals(true, ((Switch) main.findViewById(R.id.swPushParkingNoti)).isChecked());

        // The path of the filter that the start-free switch stores.
        String filter = "Users/" + uid + "/Notification/Filters/charging_start_success_free";
        Switch startFree = main.findViewById(R.id.swPushChargeStartFree);
        startFree.performClick();
        idle();
        // Switching on needs no confirmation, so one idle is enough for the value to be stored.
        assertEquals(true, FirebaseDatabase.valueAt(filter));
        startFree.performClick();
        confirm();
        // Switching off writes only after the dialog's positive button is pressed.
        assertEquals(false, FirebaseDatabase.valueAt(filter));

        Switch summary = main.findViewById(R.id.swEmail);
        assertEquals(true, summary.isChecked());
        summary.performClick();
        confirm();
        // Polls the backend until the entry with template code accounting.chargingSummary.free has
        // allowed set to false. A missing entry returns false, so the wait goes on.
        TestHost.idleUntil("summary mail off", () -> {
            for (JsonElement mail : JsonParser.parseString(backend("GET", "user-preference/api/v1/user-preference/" + ownerId(), null)).getAsJsonObject()
                    .getAsJsonArray("mailPreferences")) {
                if (mail.getAsJsonObject().get("templateCode").getAsString().equals("accounting.chargingSummary.free")) {
                    return !mail.getAsJsonObject().get("allowed").getAsBoolean();
                }
            }
            return false;
        });
    }

    private static void idle() {
        // Runs the tasks now due on the main looper, so clicks and dialogs posted by the previous
        // step have taken effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The first idle makes sure the dialog is shown before its button is taken. The second lets
     * the click's handler finish its writes.
     */
    private static void confirm() {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }
}
