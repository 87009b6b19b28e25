/*
 * Turns on the christmas flag in the test database, starts the app from the loading screen and
 * picks up the welcome activity that the main screen launched. The welcome's button starts
 * invisible and is checked again after 4.2 s of looper time. Clicking it shows a dialog whose
 * never-ask-again button must finish the welcome.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.welcome;

import static com.lanmelin.toltopont.TestHost.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;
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

import java.time.Duration;

/** While VarData/SeasonalEvent has christmas on, the map opens the Christmas welcome once; its button asks for a rating. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeXmasTest {

    @Test
    public void christmasOpensTheWelcomeThenTheRateMeDialog() {
        // The flag is written before the loading screen starts, so it is already in place when the
        // main screen comes up.
        FirebaseDatabase.getInstance().getReference("VarData/SeasonalEvent/events/christmas").setValue(true);
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);

        WelcomeXmasActivity welcome = started(main, WelcomeXmasActivity.class);
        View next = welcome.findViewById(R.id.button2);
        assertEquals(View.INVISIBLE, next.getVisibility());
        // idleFor moves the looper clock forward, so work posted with a delay of up to 4.2 s runs
        // without the test waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4200));
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNeverAskAgain).performClick();
        TestHost.idleUntil("closed", welcome::isFinishing);
    }
}
