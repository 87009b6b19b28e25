/*
 * Opens the legal page from settings and checks that four titles are shown somewhere under the nav
 * host. It then opens one document and one open-source licence, comparing the URL that the shared
 * web view last loaded each time. A back press returns from the first document to the legal page
 * before the licence list is used.
 */
package com.lanmelin.toltopont.feature.settings.legaldocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.SignedInUser;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The legal page lists the operator's documents and the open-source licences, each opening in a web view. */
@RunWith(RobolectricTestRunner.class)
public class LegalDocsTest {

    @Test
    public void documentsAndLicencesOpenInTheWebView() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.EMSettingsFragment).performClick();
        idle();
        main.findViewById(R.id.termsAndConditions).performClick();
        idle();

        View legal = main.findViewById(R.id.nav_host_fragment);
        // The title is passed as the assertion message, so a failure names the missing entry.
        for (String title : new String[] {"Terms and conditions", "Privacy policy", "Terms of the online services", "Open source projects"}) {
            assertNotNull(title, SignedInUser.shown(legal, title));
        }
        // The registerHelp view is the one whose click is expected to load the data-handling page
        // checked below.
        main.findViewById(R.id.registerHelp).performClick();
        idle();
        assertEquals("https://www.charging-network.example/adatkezeles", loadedUrl(main));

        main.onBackPressed();
        idle();
        main.findViewById(R.id.rfidKey).performClick();
        idle();
        View dagger = SignedInUser.shown(main.findViewById(R.id.opensource_list), "Dagger");
        // The view found by shown() may not carry the click listener itself, so the loop climbs
        // its parents until one does. Past the root it fails with a cast error, because the top
        // parent is not a View.
        while (!dagger.hasOnClickListeners()) {
            dagger = (View) dagger.getParent();
        }
        dagger.performClick();
        idle();
        assertEquals("https://raw.githubusercontent.com/google/dagger/master/LICENSE.txt", loadedUrl(main));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String loadedUrl(EMMainActivity main) {
        return shadowOf((WebView) main.findViewById(R.id.wv_web_view)).getLastLoadedUrl();
    }
}
