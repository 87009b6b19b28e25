/*
 * Signs a user in, writes one comment record straight into the database under that user, and
 * checks how the profile shows it. The profile's comments button must count it as one, and opening
 * the list must show the preview text and a location name. Only the location id is written, so the
 * last wait passes only once the app turns that id into a readable place.
 */
package com.lanmelin.toltopont.feature.profile.comment;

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

/** The user's comments, as the backend lists them under the user, open from the profile. */
@RunWith(RobolectricTestRunner.class)
public class MyCommentsTest {

    @Test
    public void myCommentsListsTheCommentedLocation() {
        EMMainActivity main = signedIn("bea@example.com", "Bea");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The record is written field by field under the key c1. The key is arbitrary; only the
        // three field names below it matter to what the app reads.
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Comments/c1/_locationId").setValue("TTP-L0001");
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Comments/c1/_msgPreview").setValue("Both chargers work");
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Comments/c1/_timeStamp").setValue(1765000000L);
        main.findViewById(R.id.EMProfileFragment).performClick();
        // Both conditions are needed. The button can exist before the database listener has
        // delivered the record, and until then its label carries no count.
        TestHost.idleUntil("count", () -> main.findViewById(R.id.comments) != null
                && "My comments (1)".contentEquals(((TextView) main.findViewById(R.id.comments)).getText()));

        main.findViewById(R.id.comments).performClick();

        View root = main.getWindow().getDecorView();
        TestHost.idleUntil("comment", () -> shown(root, "Both chargers work") != null);
        // The destination is checked only after a preview is visible, so navigation has already
        // settled.
        assertEquals(R.id.commentPreviewsFragment, main.getNavController().getCurrentDestination().getId());
        TestHost.idleUntil("location", () -> shown(root, "Budapest, Kossuth tér") != null);
    }
}
