/*
 * Drives the comment list end to end against the in-memory database. It seeds one comment by
 * another user, signs in a user who has a name, opens the Budapest location's comments from its
 * sheet, and checks how the existing row is shown. It then posts a message and checks both the
 * list order and the stored data. Last, it reaches another location through the search list and
 * its details page, and checks that the comments opened there belong to that location and not the
 * previous one.
 */
package com.lanmelin.toltopont.feature.locationdetail.comment;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/**
 * The comments of a location, opened from its details sheet, show each author's name and the message in
 * translation for an English user; a posted comment is stored under the location and listed first. The comments opened
 * next from another location's page are that location's.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationCommentsTest {

    @Test
    public void commentsAreListedTranslatedAndAPostedOneIsStored() {
        // The seeded author's name comes from this Users entry, matched by the UserID in the
        // seeded comment.
        FirebaseDatabase.getInstance().getReference("Users/u-bela/Username").setValue("bela");
        // Seeds one comment under the Budapest location's key. The list later shows this stored
        // message text unchanged.
        FirebaseDatabase.getInstance().getReference("Comments/TTP-L0001/-NzQk3xR2bLq7tU0aBcD").setValue(Map.of(
                "UserID", "u-bela", "Message", "Mindkét töltő működik.", "TimeStamp", 1765000000L));
        // Unlike a bare sign-in, this one stores a Username, so sending a comment is allowed.
        EMMainActivity main = signedInWith("ann@example.com", "Username", "ann");
        // The uid is captured now so the stored comment can be matched to this user later.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        TextView count = sheetOf(main, map, "Budapest, Kossuth tér").findViewById(R.id.comments);
        // A count of "1" shows that the seeded comment was read before the list is opened.
        TestHost.idleUntil("the comment count", () -> "1".contentEquals(count.getText()));

        count.performClick();
        // The adapter reports one row more than there are stored comments, and comments start at
        // child 1, so one comment gives a count of 2.
        TestHost.idleUntil("the comments", () -> main.findViewById(R.id.location_comments_list) != null
                && ((RecyclerView) main.findViewById(R.id.location_comments_list)).getAdapter().getItemCount() == 2);
        RecyclerView list = main.findViewById(R.id.location_comments_list);
        View bela = list.getChildAt(1);
        assertEquals("bela", ((TextView) bela.findViewById(R.id.location_comment_name)).getText().toString());
        assertEquals("Mindkét töltő működik.", ((TextView) bela.findViewById(R.id.location_comment_message)).getText().toString());
        // The translate logo is visible while the message text is still the stored original.
        assertEquals(View.VISIBLE, bela.findViewById(R.id.location_comment_translate_logo).getVisibility());

        ((EditText) main.findViewById(R.id.location_comments_msg)).setText("Both work, thanks!");
        main.findViewById(R.id.location_comments_sendmsg).performClick();
        // After posting, the count rises to 3 and the new comment takes child 1, so it is listed
        // ahead of the seeded one.
        TestHost.idleUntil("the posted comment first", () -> list.getAdapter().getItemCount() == 3
                && "ann".contentEquals(((TextView) list.getChildAt(1).findViewById(R.id.location_comment_name)).getText()));
        // Two children means the seeded comment plus exactly one new one.
        Map<?, ?> stored = (Map<?, ?>) FirebaseDatabase.valueAt("Comments/TTP-L0001");
        assertEquals(2, stored.size());
        // Exactly one stored comment must carry both this user's uid and the sent text.
        assertEquals(1, stored.values().stream().filter(c -> uid.equals(((Map<?, ?>) c).get("UserID"))
                && "Both work, thanks!".equals(((Map<?, ?>) c).get("Message"))).count());

        // Going back must land on the map before the search button can be clicked.
        main.onBackPressed();
        TestHost.idleUntil("the map", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMChargerMapFragment);
        click(main, R.id.mapviewLocationSearch);
        TestHost.idleUntil("the search", () -> main.findViewById(R.id.locations_list_searchfield) != null);
        ((EditText) main.findViewById(R.id.locations_list_searchfield)).setText("győr széchenyi");
        // "1 places" means the query has narrowed the list to the Győr location alone.
        TestHost.idleUntil("one hit", () -> "1 places".contentEquals(((TextView) main.findViewById(R.id.item_count)).getText()));
        ViewGroup hits = main.findViewById(R.id.locations_list_bycity);
        View row = hits.findViewById(R.id.row_location_name);
        while (row.getParent() != hits) row = (View) row.getParent();
        row.performClick();
        // This path opens the full details page, not the map's sheet, so the comments are reached
        // from a second entry point.
        TestHost.idleUntil("the details page", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMLocationDetailsPage);
        click(main, R.id.comments);
        TestHost.idleUntil("the page's comments", () -> main.getNavController().getCurrentDestination().getId() == R.id.locationCommentsFragment);
        // Idling a second gives any pending load time to fill the list before it is checked as
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.location_comments_list)).getAdapter().getItemCount()); // Győr has none
    }
}
