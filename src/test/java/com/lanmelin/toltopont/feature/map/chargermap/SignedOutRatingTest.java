/*
 * Starts the app without signing in, opens a location's details sheet and taps the like button;
 * the test passes once a dialog asks the user to log in or register.
 */
package com.lanmelin.toltopont.feature.map.chargermap;

import static com.lanmelin.toltopont.SignedInUser.*;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A like from a signed-out user asks them to log in. */
@RunWith(RobolectricTestRunner.class)
public class SignedOutRatingTest {

    @Test
    public void aSignedOutLikeAsksToLogIn() {
        // No sign-in happens here, unlike the tests that use signedIn, so the like is made by a
        // signed-out user.
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        View sheet = sheetOf(main, map, "Budapest, Kossuth tér");
        sheet.findViewById(R.id.upvoteButton).performClick();
        // The dialog message is compared with the app's own string resource, so the check follows
        // the active locale.
        TestHost.idleUntil("the login prompt", () -> main.getString(R.string.common_login_or_register).equals(dialogMessage()));
    }
}
