/*
 * Opens the profile tab of a freshly signed-in user and reads its labels: user number, greeting
 * with the display name, and the comments and ratings buttons. It also checks that the
 * missing-billing-address warning becomes visible.
 */
package com.lanmelin.toltopont.feature.profile.detail;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile tab of a signed-in user: greeting, user number, the missing billing address, the counts. */
@RunWith(RobolectricTestRunner.class)
public class ProfileHubTest {

    /**
     * Throws if the view is absent or not a TextView, so callers wait for the view first.
     */
    private static String text(EMMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void profileTabShowsTheUserAndWhatIsMissing() {
        EMMainActivity main = signedIn("anna@example.com", "Anna");

        main.findViewById(R.id.EMProfileFragment).performClick();

        // The user number is filled in after the tab opens, so the test waits for non-empty text
        // before comparing exact values.
        TestHost.idleUntil("user number", () -> main.findViewById(R.id.profileUseridText) != null
                && text(main, R.id.profileUseridText).length() > 0);
        assertEquals("U000001", text(main, R.id.profileUseridText));
        assertEquals("Hello, Anna!", text(main, R.id.welcomeLabel));
        assertEquals("My comments", text(main, R.id.comments));
        assertEquals("My ratings", text(main, R.id.materialButton));
        // The account has no billing address, so the warning must turn visible; it is awaited
        // because it depends on data loaded later.
        TestHost.idleUntil("missing address", () -> main.findViewById(R.id.errorAccounting).getVisibility() == View.VISIBLE);
    }
}
