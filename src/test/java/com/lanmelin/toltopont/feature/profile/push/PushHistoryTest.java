/*
 * Opens the profile's notifications after sign-in and checks that the list holds exactly one push:
 * the welcome message, with its title and body in English.
 */
package com.lanmelin.toltopont.feature.profile.push;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notifications of the profile list the pushes the backend sent the user, in the app's language. */
@RunWith(RobolectricTestRunner.class)
public class PushHistoryTest {

    @Test
    public void theWelcomePushIsListed() {
        EMMainActivity main = signedIn("gabor@example.com");
        main.findViewById(R.id.EMProfileFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = main.findViewById(R.id.rv);
        // Waits for at least one row, then requires exactly one, so any extra push fails the test.
        TestHost.idleUntil("pushes", () -> list.getChildCount() > 0);
        assertEquals(1, list.getChildCount());
        // The expected texts are the English wording of the title and body.
        assertEquals("Welcome!", ((TextView) list.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("You are registered; you can charge with your virtual key.",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvBody)).getText().toString());
    }
}
