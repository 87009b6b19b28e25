/*
 * Checks that the News tab copes with an empty feed list. The app is started past the tutorial,
 * the RSS/Sources node is removed from the database and the News tab is tapped. The test then
 * waits for the fixed "About electric mobility" link and checks that the pull-to-refresh spinner
 * is no longer running.
 */
package com.lanmelin.toltopont.feature.rssarticle;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

/** With no feed under RSS/Sources the News tab still shows the fixed links and its spinner stops. */
@RunWith(RobolectricTestRunner.class)
public class NewsWithoutFeedsTest {

    @Test
    public void withNoFeedsTheFixedLinksShowAndTheSpinnerStops() {
        // Marking the app as opened before skips the tutorial, so LoadingActivity moves on to the
        // main screen that TestHost.next waits for.
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        // The sources are removed after start-up but before the tab is opened, so the News screen
        // loads with the node already empty.
        FirebaseDatabase.getInstance().getReference("RSS/Sources").removeValue();

        main.findViewById(R.id.rssArticleFragment).performClick();

        View root = main.getWindow().getDecorView();
        // The spinner is checked only once a fixed link is on screen, because it may still be
        // refreshing before the load finishes.
        TestHost.idleUntil("fixed link", () -> shown(root, "About electric mobility") != null);
        assertFalse(((SwipeRefreshLayout) main.findViewById(R.id.swiperefresh)).isRefreshing());
    }
}
