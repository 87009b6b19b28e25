/*
 * Opens the key list and waits for at least three rows, then checks that the default-key header
 * reads not selected. It accepts the chooser's choice and checks that both the header and the key
 * row then show the virtual key's name. The text helper lays the list out first so that
 * findViewById can reach row views.
 */
package com.lanmelin.toltopont.feature.rfid;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The key list shows the user's virtual key, and choosing it as the default key stores and shows it. */
@RunWith(RobolectricTestRunner.class)
public class RfidKeyListTest {

    /** The text of a row's view, after the list has laid out its rows. */
    private static String text(EMMainActivity main, int id) {
        RecyclerView keys = main.findViewById(R.id.rvRfidKeys);
        keys.measure(0, 0);
        // Laying the list out on a 1080 by 1920 area creates the rows that findViewById then
        // searches, and the first view with a matching id is read.
        keys.layout(0, 0, 1080, 1920);
        return ((TextView) keys.findViewById(id)).getText().toString();
    }

    @Test
    public void keyListShowsTheVirtualKeyAndSetsItAsDefault() {
        EMMainActivity main = signedIn("rita@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.rfidKey) != null);
        main.findViewById(R.id.rfidKey).performClick();

        TestHost.idleUntil("keys", () -> main.findViewById(R.id.rvRfidKeys) != null
                && ((RecyclerView) main.findViewById(R.id.rvRfidKeys)).getAdapter().getItemCount() >= 3);
        assertEquals(main.getString(R.string.rfid_not_selected), text(main, R.id.rfid_key_name));
        main.findViewById(R.id.rfid_card_spinner).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The chooser is accepted with its positive button without picking a row, so its starting
        // choice is the one stored.
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The test waits for the default key to be stored in the settings before the list is read
        // again.
        TestHost.idleUntil("default key", () -> SettingsHelper.getAppDefaultRfidKey() != null);

        assertEquals("Virtuális kulcs", text(main, R.id.rfid_key_name));
        assertEquals("Virtuális kulcs", text(main, R.id.rfidkey_name));
    }
}
