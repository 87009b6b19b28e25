/*
 * Reaches the news entry in settings, takes the What's New activity it started, and checks the web
 * view's last loaded page and the stored key naming the release whose notes were shown. Closing
 * the screen brings up a dialog, and its rate-later button must finish the activity.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew;

import static com.lanmelin.toltopont.TestHost.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.WhatsNewActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** What's New from the settings shows the release notes page, then asks for a rating; it is marked as seen. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {

    @Test
    public void whatsNewShowsTheNotesThenTheRateMeDialog() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMSettingsFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.newsSettings).performClick();

        WhatsNewActivity whatsNew = started(main, WhatsNewActivity.class);

        WebView page = whatsNew.findViewById(R.id.webviewWhatsNew);
        // The page URL is compared in full, so any change to the configured page breaks this
        // check.
        assertEquals("https://whatsnew-pages.example/0073b9e5e2be42fd94796d1612bdf770", shadowOf(page).getLastLoadedUrl());
        // The key is already stored when the screen opens, before any close click.
        assertEquals("4.5.12", new SharedPreferenceStore().getString("KEY_WHATS_NEW_SHOWED"));
        whatsNew.findViewById(R.id.close_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rate later is the only dialog button this test presses; the others are not exercised.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateLater).performClick();
        TestHost.idleUntil("closed", whatsNew::isFinishing);
    }
}
