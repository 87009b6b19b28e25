/*
 * Starts the app signed out, opens the city search, types part of a city name and waits for one
 * row showing the city and its station count. Tapping that row returns to the map centred on the
 * city's coordinates.
 */
package com.lanmelin.toltopont.feature.map.search.city;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** A city found through the places search shows its station count and, tapped, moves the map there. */
@RunWith(RobolectricTestRunner.class)
public class CitySearchTest {

    @Test
    public void tappedCityMovesTheMapThere() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        main.findViewById(R.id.citySearch).performClick();
        TestHost.idleUntil("the city search", () -> main.findViewById(R.id.cities_list_searchfield) != null);
        // The list is fetched once, after the search screen exists, and read again by the waits.
        RecyclerView list = main.findViewById(R.id.cities_list);

        ((EditText) main.findViewById(R.id.cities_list_searchfield)).setText("Győ");
        // Only a prefix of the name is typed, so a single row shows that a partial name finds the
        // city.
        TestHost.idleUntil("Győr", () -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Győr, Hungary", ((TextView) row.findViewById(R.id.row_city_name)).getText().toString());
        // The station count is shown in the singular for one station.
        assertEquals("1 charging station", ((TextView) row.findViewById(R.id.row_city_stations)).getText().toString());

        row.performClick();
        // The camera target is checked only after the map destination is back, within 1e-6
        // degrees.
        TestHost.idleUntil("the map", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMChargerMapFragment);
        assertEquals(47.6875, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(17.6504, map.getCameraPosition().target.longitude, 1e-6);
    }
}
