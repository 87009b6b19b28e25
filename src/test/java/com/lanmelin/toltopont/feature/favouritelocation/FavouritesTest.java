/*
 * Marks a location as a favourite from its details sheet and waits until the database holds it. It
 * then checks the favourites tab lists exactly that place and that the sort button switches
 * between the by-city and by-distance lists. Tapping the row last must open the location's details
 * page with its address. The row view found in the by-city list is reused after the sort is
 * toggled back.
 */
package com.lanmelin.toltopont.feature.favouritelocation;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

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

/** The heart on the details sheet stores the favourite; the favourites tab lists it and opens its details page. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouriteFromTheSheetIsListedAndOpensItsPage() {
        EMMainActivity main = signedIn("ann@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        // sheetOf opens the details sheet for the named marker on the map that is ready.
        View sheet = sheetOf(main, map, "Budapest, Kossuth tér");

        sheet.findViewById(R.id.isFavourite).performClick();
        // The heart's effect is checked in the database, where the value must become TRUE under
        // the location's key.
        TestHost.idleUntil("the stored favourite", () -> Boolean.TRUE.equals(FirebaseDatabase.valueAt("Users/" + uid + "/Favourites/TTP-L0001")));

        // Taps the map itself rather than a marker before leaving the map tab.
        StubMaps.clickMap(map, new LatLng(47.45, 19.0));
        main.findViewById(R.id.favouritesListFragment).performClick();
        TestHost.idleUntil("the list", () -> main.findViewById(R.id.item_count) != null);
        assertEquals("1 places", ((TextView) main.findViewById(R.id.item_count)).getText().toString());
        View list = main.findViewById(R.id.locations_list_bycity);
        // Finds the first name view inside the by-city list, which is the only place listed.
        View row = list.findViewById(R.id.row_location_name);
        assertEquals("Budapest, Kossuth tér", ((TextView) row).getText().toString());

        main.findViewById(R.id.sortButton).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.locations_list_bydistance).getVisibility());
        // The by-city list becomes INVISIBLE, not GONE, while the by-distance list shows.
        assertEquals(View.INVISIBLE, list.getVisibility());

        main.findViewById(R.id.sortButton).performClick();
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        // Both the destination and the visible address are required, so the wait does not end
        // before the page content loads.
        TestHost.idleUntil("the details page", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMLocationDetailsPage
                && shown(main.findViewById(R.id.nav_host_fragment), "1055 Budapest, Kossuth Lajos tér 1.") != null);
    }
}
