/*
 * Signs a user in, opens one location's details sheet and checks it in order: the plug rows with
 * their live state, the like button and the stored like, the navigate and show-on-map buttons, and
 * then a switch to a second location. In the last step the test writes new ratings for the first
 * location and checks that the sheet, now showing the second one, ignores them. The static texts
 * helper is reused by other tests in the package.
 */
package com.lanmelin.toltopont.feature.map.chargermap;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A signed-in user's details sheet shows the plugs with their live state, price, last use and parking sensor;
 * a like is stored, navigate opens the maps app, show on map centres the map on the location. Another location's
 * sheet no longer follows the first one's ratings.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailsTest {

    @Test
    public void detailsShowLivePlugDataAndTheActionsWork() {
        EMMainActivity main = signedIn("ann@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        View sheet = sheetOf(main, map, "Budapest, Kossuth tér");
        ViewGroup plugs = sheet.findViewById(R.id.chargerList);
        // The wait needs both the two rows and their state texts, so the row assertions below do
        // not run against rows whose data has not been filled in yet.
        TestHost.idleUntil("the plug rows", () -> plugs.getChildCount() == 2 && texts(plugs).contains("Occupied")
                && texts(plugs).contains("Never used"));
        List<String> plugA = texts(plugs.getChildAt(0));
        assertTrue(plugA.toString(), plugA.containsAll(List.of("A", "120 HUF/kWh", "Free", "Never used")));
        ImageView state = plugs.getChildAt(0).findViewById(R.id.stateColorIndicator);
        // A free plug's indicator is tinted with the success colour, and the tint list's default
        // colour is compared with the resolved resource.
        assertEquals(ContextCompat.getColor(main, R.color.success), ImageViewCompat.getImageTintList(state).getDefaultColor());
        assertTrue(texts(sheet).contains("Open 24/7"));

        sheet.findViewById(R.id.upvoteButton).performClick();
        // The count text reads "1 /" once the vote is counted, and the database path built from
        // the user id then holds true.
        TestHost.idleUntil("the like", () -> "1 /".contentEquals(((TextView) sheet.findViewById(R.id.upvotes)).getText()));
        assertEquals(true, FirebaseDatabase.valueAt("Users/" + uid + "/Likes/TTP-L0001"));

        // Empties the queue of activities already started, so the next one read after the click is
        // the routing intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the sign-in started
        }
        sheet.findViewById(R.id.startRouting).performClick();
        Intent navigate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigate.getAction());
        assertEquals("geo", navigate.getData().getScheme());

        sheet.findViewById(R.id.showOnMap).performClick();
        // Zoom 16 shows that the show-on-map move has finished, and the target is then compared
        // with the location's coordinates within 1e-6 degrees.
        TestHost.idleUntil("the camera", () -> map.getCameraPosition().zoom == 16f);
        assertEquals(47.5069, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(19.0456, map.getCameraPosition().target.longitude, 1e-6);

        // Zooming out to 12 around this point brings the second location's marker onto the map.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(47.49, 19.05), 12));
        TestHost.idleUntil("the other marker", () -> marker(map, "Budapest, Infopark") != null);
        StubMaps.clickMarker(map, marker(map, "Budapest, Infopark"));
        TestHost.idleUntil("the other sheet", () -> "Budapest, Infopark".contentEquals(((TextView) sheet.findViewById(R.id.charger_name)).getText()));
        // This is written after the sheet shows the second location, so five likes on the first
        // location must not reach the sheet.
        FirebaseDatabase.getInstance().getReference("Ratings/Locations/TTP-L0001").setValue(Map.of("likes", 5L, "dislikes", 0L));
        // One second of looper time gives any listener still attached a chance to change the view
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0 /", ((TextView) sheet.findViewById(R.id.upvotes)).getText().toString());
    }

    /** The texts shown under the view. */
    static List<String> texts(View view) {
        // Walks the tree depth first, parent before children. An invisible or gone view returns an
        // empty list, which hides its whole subtree, and any TextView subclass, such as a Button,
        // adds its text. Example: a visible layout holding a visible TextView "A" and a gone
        // TextView "B" yields ["A"].
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
