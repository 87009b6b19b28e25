/*
 * Drives the main activity under Robolectric, starting with the stored language set to Hungarian.
 * A user is signed in, the settings list is opened, and the version and map-date rows are checked.
 * The test then picks English in the language chooser and confirms it. Last, it polls the stubbed
 * backend's user-preference record until languagePreference becomes en, because that change
 * arrives after the local setting.
 */
package com.lanmelin.toltopont.feature.settings.list;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The settings list shows the app version and the map database date; a Hungarian user who picks English
 * gets the app in English and, on agreeing, the notification language changed at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsListTest {

    @Test
    public void settingsShowVersionsAndSwitchTheLanguage() {
        // Set before the activity is created, so it starts in Hungarian and picking English is a
        // real change.
        SettingsHelper.setCurrentLanguage("hu");
        EMMainActivity main = signedIn("eva@example.com");
        main.findViewById(R.id.EMSettingsFragment).performClick();
        // Drains the main looper so the settings fragment's views exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("4.5.12", ((TextView) main.findViewById(R.id.versionValue)).getText().toString());
        assertEquals("2026.12.01.", ((TextView) main.findViewById(R.id.mapValue)).getText().toString());

        main.findViewById(R.id.chooseLanguage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(main, "English");
        tap(main, "OK");

        assertEquals("en", SettingsHelper.getCurrentLanguage());
        // The click does not wait for the backend update, so the test polls the preference record
        // instead of asserting once.
        TestHost.idleUntil("notification language", () -> "en".equals(JsonParser.parseString(backend("GET", "user-preference/api/v1/user-preference/" + ownerId(), null))
                .getAsJsonObject().get("languagePreference").getAsString()));
    }
}
