/*
 * Sets only the latest Android version, leaving the minimum unwritten, and follows the launch
 * chain to the update screen. That screen's close icon must be visible and must finish the screen
 * when clicked.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity.ForceUpdateActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Not forced: a newer latest version above a met minimum offers the update, and the user may close it. */
@RunWith(RobolectricTestRunner.class)
public class NewVersionTest {

    @Test
    public void aNewerVersionAloneCanBeClosed() {
        // With no minimum written, the latest-version value is the only change from a plain start.
        // ForceUpdateTest also writes the minimum and gets the forced variant.
        FirebaseDatabase.getInstance().getReference("VarData/AppVersioning/latestVersion/android").setValue("4.6.0");
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);

        ForceUpdateActivity update = TestHost.next(main, ForceUpdateActivity.class);

        View close = update.findViewById(R.id.close_icon);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // Finishing is waited for rather than asserted at once, so work posted by the click may
        // run first.
        TestHost.idleUntil("closed", update::isFinishing);
    }
}
