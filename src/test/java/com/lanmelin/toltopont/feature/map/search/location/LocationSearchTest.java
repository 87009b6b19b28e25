/*
 * Starts the app signed out, opens the location search and follows the place count through a miss,
 * an empty search and a two-word search. The single hit is then tapped, and the details page must
 * show its address.
 */
package com.lanmelin.toltopont.feature.map.search.location;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

/** The location search narrows the list by the typed words; an empty search lists all, a miss none. */
@RunWith(RobolectricTestRunner.class)
public class LocationSearchTest {

    @Test
    public void typedWordsNarrowTheListAndAHitOpensItsDetailsPage() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.mapviewLocationSearch).performClick();
        TestHost.idleUntil("the search", () -> main.findViewById(R.id.locations_list_searchfield) != null);
        EditText search = main.findViewById(R.id.locations_list_searchfield);
        TextView count = main.findViewById(R.id.item_count);
        assertEquals("4 places", count.getText().toString());

        // A text that matches no place drops the count to 0; clearing the field lists all 4 again.
        search.setText("nincs ilyen");
        TestHost.idleUntil("no hit", () -> "0 places".contentEquals(count.getText()));
        search.setText("");
        TestHost.idleUntil("all", () -> "4 places".contentEquals(count.getText()));

        // Two lower-case words, each found in the capitalised name, narrow the list to one place.
        search.setText("győr széchenyi");
        TestHost.idleUntil("one hit", () -> "1 places".contentEquals(count.getText()));
        ViewGroup list = main.findViewById(R.id.locations_list_bycity);
        // findViewById returns the first row name in the list, which is the only one when there is
        // a single hit.
        TextView name = list.findViewById(R.id.row_location_name);
        assertEquals("Győr, Széchenyi tér", name.getText().toString());

        // Climbs from the name up to the list's direct child, which is the row itself, so the
        // click reaches the row's handler.
        View row = name;
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        // Both the destination and the address must hold; the address is searched for under the
        // navigation host view.
        TestHost.idleUntil("the details page", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMLocationDetailsPage
                && SignedInUser.shown(main.findViewById(R.id.nav_host_fragment), "9021 Győr, Széchenyi tér 4.") != null);
    }
}
