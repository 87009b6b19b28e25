/*
 * Starts the app through the loading screen and confirms the light window background. It then
 * clicks through settings to the dark mode option and checks that the theme's window background
 * resolves to the dark colour. The main activity is built from the intent that the loading screen
 * started.
 */
package com.lanmelin.toltopont.feature.settings.appearance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Choosing the dark appearance in the settings redraws the app in the dark theme. */
@RunWith(RobolectricTestRunner.class)
public class AppearanceTest {

    @Test
    public void darkAppearanceRecreatesTheAppDark() {
        SharedPreferenceStore.setFirstOpen(false);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent[] intent = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled, since a lambda may only
        // capture effectively final locals. Each poll takes the next recorded start, so the first
        // non-null one is kept.
        TestHost.idleUntil("main screen", () -> (intent[0] = shadowOf(loading).getNextStartedActivity()) != null);
        ActivityController<EMMainActivity> main = Robolectric.buildActivity(EMMainActivity.class, intent[0]).setup();
        assertEquals(main.get().getColor(R.color.white), windowBackground(main.get()));

        main.get().findViewById(R.id.EMSettingsFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.defaultNavigation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.darkMode).performClick();
        // Idling the main looper after each click lets the navigation or recreation it posted run
        // before the next view is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(main.get().getColor(R.color.dark_main), windowBackground(main.get()));
    }

    /**
     * Compares value.data with a colour, which holds only while the attribute resolves to a plain
     * colour.
     */
    private static int windowBackground(EMMainActivity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
        return value.data;
    }
}
