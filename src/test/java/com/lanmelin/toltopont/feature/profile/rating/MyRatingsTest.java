/*
 * Signs in, writes two ratings into the user's Likes node in the realtime database, and opens the
 * profile. It checks that the ratings button counts both ratings, follows that button, and checks
 * that the list shows a rated location on the ratings destination.
 */
package com.lanmelin.toltopont.feature.profile.rating;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The locations the user liked or disliked, open from the profile. */
@RunWith(RobolectricTestRunner.class)
public class MyRatingsTest {

    @Test
    public void myRatingsListsTheRatedLocations() {
        EMMainActivity main = signedIn("cili@example.com", "Cili");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // One rating is true and one is false, so the count of two awaited below shows that
        // disliked locations are counted along with liked ones.
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Likes/TTP-L0001").setValue(true);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Likes/TTP-L0002").setValue(false);
        main.findViewById(R.id.EMProfileFragment).performClick();
        // The button can exist before its label is filled, so the test waits for both the button
        // and its counted text.
        TestHost.idleUntil("count", () -> main.findViewById(R.id.materialButton) != null
                && "My ratings (2)".contentEquals(((TextView) main.findViewById(R.id.materialButton)).getText()));

        main.findViewById(R.id.materialButton).performClick();

        View root = main.getWindow().getDecorView();
        TestHost.idleUntil("liked", () -> shown(root, "Budapest, Kossuth tér") != null);
        assertEquals(R.id.userRatingsFragment, main.getNavController().getCurrentDestination().getId());
    }
}
