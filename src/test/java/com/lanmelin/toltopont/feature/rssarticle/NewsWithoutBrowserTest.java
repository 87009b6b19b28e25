/*
 * Starts the app from its loading activity with the first-open flag cleared and makes Robolectric
 * refuse activities that no app resolves. It then taps an article on the News tab and checks that
 * its title is still on screen.
 */
package com.lanmelin.toltopont.feature.rssarticle;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On a phone where no app opens web links, tapping an article leaves the News tab open. */
@RunWith(RobolectricTestRunner.class)
public class NewsWithoutBrowserTest {

    @Test
    public void articleThatNoAppCanOpenLeavesTheNewsOpen() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        // With checkActivities on, Robolectric throws ActivityNotFoundException when a started
        // intent resolves to no activity, so the tap below hits that case.
        shadowOf(main.getApplication()).checkActivities(true);

        main.findViewById(R.id.rssArticleFragment).performClick();
        tap(main, "Győrben is tölthet");

        // The title still showing means the tab stayed open after the start of the link failed.
        assertNotNull(shown(main.getWindow().getDecorView(), "Győrben is tölthet"));
    }
}
