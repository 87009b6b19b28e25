/*
 * Writes two favourites directly into the user's database node and checks the favourites tab
 * counts both. It then switches the operator filter on the map and checks the count drops to one.
 * The list is left and re-entered so it is rebuilt under the filter. The filter state set on the
 * map tab carries over to the favourites tab.
 */
package com.lanmelin.toltopont.feature.favouritelocation;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With the operator filter on the map, the favourites count counts only the places listed. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesFilterCountTest {

    @Test
    public void countWithTheMobilitiFilterCountsOnlyTheListedPlaces() {
        EMMainActivity main = signedIn("tibor@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The two keys have different prefixes, TTP- and EXT-. The filter on the map keeps one of
        // them out of the list.
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Favourites/TTP-L0001").setValue(true);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/Favourites/EXT-P0001").setValue(true);
        main.findViewById(R.id.favouritesListFragment).performClick();
        TestHost.idleUntil("both favourites", () -> main.findViewById(R.id.item_count) != null
                && "2 places".contentEquals(((TextView) main.findViewById(R.id.item_count)).getText()));

        // Going to the map tab is needed because the filter toggle, mobilitiLogoTop, lives only
        // there.
        main.findViewById(R.id.EMChargerMapFragment).performClick();
        TestHost.idleUntil("the map", () -> main.findViewById(R.id.mobilitiLogoTop) != null);
        main.findViewById(R.id.mobilitiLogoTop).performClick();
        main.findViewById(R.id.favouritesListFragment).performClick();
        TestHost.idleUntil("the list", () -> main.findViewById(R.id.item_count) != null);
        assertEquals("1 places", ((TextView) main.findViewById(R.id.item_count)).getText().toString());
    }
}
