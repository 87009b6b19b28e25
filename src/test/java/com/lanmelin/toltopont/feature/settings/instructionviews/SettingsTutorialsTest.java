/*
 * Opens each tutorial from the settings screen and clicks its single forward button once per page;
 * the last click must finish that tutorial's activity. Each tutorial is taken with
 * TestHost.started from the main screen after its settings row is clicked.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews;

import static com.lanmelin.toltopont.TestHost.started;
import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.appstart.InstructionsFirstActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.rfidactivation.InstructionsRfidActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the settings the app tutorial (six pages) and the charging-key tutorial (two pages) run and close. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTutorialsTest {

    @Test
    public void bothTutorialsRunFromTheSettings() {
        EMMainActivity main = signedIn("ivo@example.com");
        main.findViewById(R.id.EMSettingsFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.appDiscovery).performClick();
        InstructionsFirstActivity app = started(main, InstructionsFirstActivity.class);
        // Six clicks cover six pages: the same button moves forward and, on the last page, closes
        // the tutorial. One click fewer would leave the activity open.
        for (int page = 0; page < 6; page++) {
            app.findViewById(R.id.button2).performClick();
        }
        assertTrue(app.isFinishing());

        main.findViewById(R.id.rfidKey).performClick();
        InstructionsRfidActivity rfid = started(main, InstructionsRfidActivity.class);
        // The title is checked so that a wrong tutorial started by the key row fails here, not at
        // the click count.
        assertEquals("Activating your charging key", ((TextView) rfid.findViewById(R.id.tvRfidTitle)).getText().toString());
        rfid.findViewById(R.id.button2).performClick();
        rfid.findViewById(R.id.button2).performClick();
        assertTrue(rfid.isFinishing());
    }
}
