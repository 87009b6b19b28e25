/*
 * Starts the app from its loading activity with the first-open flag cleared, opens the News tab
 * and checks that it shows an article title and a fixed link.
 */
package com.lanmelin.toltopont.feature.rssarticle;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The News tab lists the fixed links and the articles of the feeds that RSS/Sources names. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsTabListsTheFeedArticles() {
        // The flag is cleared before the loading activity starts, so the next activity it opens is
        // the main one that next expects.
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);

        main.findViewById(R.id.rssArticleFragment).performClick();

        View root = main.getWindow().getDecorView();
        TestHost.idleUntil("articles", () -> shown(root, "Győrben is tölthet") != null);
        // The fixed link is checked without waiting, once the articles have shown.
        assertNotNull(shown(root, "About electric mobility"));
    }
}
