package com.lanmelin.toltopont.feature.settings.instructionviews.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

/** S6: while VarData/SeasonalEvent has christmas on, the map opens the Christmas welcome once; its button asks for a rating. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeXmasTest {

    @Test
    public void christmasOpensTheWelcomeThenTheRateMeDialog() {
        FirebaseDatabase.getInstance().getReference("VarData/SeasonalEvent/events/christmas").setValue(true);
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);

        WelcomeXmasActivity welcome = started(main, WelcomeXmasActivity.class);
        View next = welcome.findViewById(R.id.button2);
        assertEquals(View.INVISIBLE, next.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4200));
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNeverAskAgain).performClick();
        TestHost.idleUntil("closed", welcome::isFinishing);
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
