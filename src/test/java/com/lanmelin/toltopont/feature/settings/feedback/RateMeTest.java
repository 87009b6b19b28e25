/*
 * Opens the rate-the-app dialog from settings and presses its rate button without touching the
 * stars. It then looks for a view intent to the app's store listing among the activities the main
 * screen started, and the dialog must be closed afterwards.
 */
package com.lanmelin.toltopont.feature.settings.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Rating the app from the settings with the preset five stars opens its store page. */
@RunWith(RobolectricTestRunner.class)
public class RateMeTest {

    @Test
    public void fiveStarsOpenTheStorePage() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMSettingsFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rateTheApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog opened by the settings click is the latest one Robolectric has recorded.
        Dialog rateMe = ShadowDialog.getLatestDialog();
        rateMe.findViewById(R.id.btnRateNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store;
        // The main screen may have started other activities first, so recorded starts are drained
        // until the view intent. If none is recorded, store becomes null and the loop throws.
        do {
            store = shadowOf(main).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(store.getAction()));
        assertEquals("market://details?id=com.lanmelin.toltopont", store.getDataString());
        assertFalse(rateMe.isShowing());
    }
}
