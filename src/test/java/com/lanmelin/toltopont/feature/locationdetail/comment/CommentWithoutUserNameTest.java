/*
 * Checks that a signed-in user with no user name cannot post a comment. The test opens the
 * comments from a location's details sheet and tries to send a message. It then expects a dialog
 * telling the user to set a user name, and expects the location's comment node to stay empty.
 */
package com.lanmelin.toltopont.feature.locationdetail.comment;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A user without a user name is asked to set one and the comment is not stored. */
@RunWith(RobolectricTestRunner.class)
public class CommentWithoutUserNameTest {

    @Test
    public void commentIsRefusedWithoutAUserName() {
        // Signing in with only an e-mail leaves the account without a Username value, which is the
        // condition under test here.
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        TextView count = sheetOf(main, map, "Budapest, Kossuth tér").findViewById(R.id.comments);
        // Waiting for the count to read "0" means the sheet has loaded its comments before the
        // click opens them.
        TestHost.idleUntil("the comment count", () -> "0".contentEquals(count.getText()));
        count.performClick();
        TestHost.idleUntil("the comments", () -> main.findViewById(R.id.location_comments_msg) != null);

        ((EditText) main.findViewById(R.id.location_comments_msg)).setText("Both work, thanks!");
        main.findViewById(R.id.location_comments_sendmsg).performClick();

        // The refusal is read from the latest dialog, so the wait ends as soon as any dialog
        // appears.
        TestHost.idleUntil("the refusal", () -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Please set a user name in your profile before commenting.", message.getText().toString());
        // TTP-L0001 is the key this location's comments are stored under, so a null value means
        // the refused message was never written.
        assertNull(FirebaseDatabase.valueAt("Comments/TTP-L0001"));
    }
}
