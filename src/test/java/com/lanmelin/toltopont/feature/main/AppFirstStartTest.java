/*
 * Checks the first-start path: with the first-open flag left as it is, the loading screen leads to
 * the tutorial. Its pager holds six pages, and pressing its Next button six times leads a
 * signed-out user to the login screen.
 */
package com.lanmelin.toltopont.feature.main;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.feature.settings.instructionviews.appstart.InstructionsFirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first open shows the six-page tutorial, whose last Next leads a signed-out user to login. */
@RunWith(RobolectricTestRunner.class)
public class AppFirstStartTest {

    @Test
    public void firstStartShowsTheTutorialThenLogin() {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        InstructionsFirstActivity tutorial = TestHost.next(loading, InstructionsFirstActivity.class);
        ViewPager pager = tutorial.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        Button next = tutorial.findViewById(R.id.button2);
        // Five clicks move from page 0 to page 5, and the sixth, on the last page, leaves the
        // tutorial.
        for (int page = 0; page < 6; page++) {
            next.performClick();
        }

        TestHost.next(tutorial, LoginActivity.class);
    }
}
