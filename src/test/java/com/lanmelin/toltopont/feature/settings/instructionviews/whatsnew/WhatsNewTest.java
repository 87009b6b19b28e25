package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/** S5: What's New from the settings shows the release notes page, then asks for a rating; it is marked as seen. */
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
        assertEquals("https://whatsnew-pages.example/0073b9e5e2be42fd94796d1612bdf770", shadowOf(page).getLastLoadedUrl());
        assertEquals("4.5.12", new SharedPreferenceStore().getString("KEY_WHATS_NEW_SHOWED"));
        whatsNew.findViewById(R.id.close_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRateLater).performClick();
        TestHost.idleUntil("closed", whatsNew::isFinishing);
    }

    /** Starts the activity that the activity asked for, past the system's permission requests. */
    private static <T extends Activity> T started(Activity from, Class<T> expected) {
        Intent[] intent = new Intent[1];
        TestHost.idleUntil(expected.getSimpleName(), () -> {
            while ((intent[0] = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent[0].getComponent() != null && expected.getName().equals(intent[0].getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }
}
