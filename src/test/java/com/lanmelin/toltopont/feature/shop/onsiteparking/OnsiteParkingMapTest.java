/*
 * The first test opens the on-site parking map with location permissions granted and waits for the
 * map stub to hold three zone polygons. It clicks the polygon tagged with zone code 1001 and
 * checks that its price and code are shown. It then searches for a city and checks that the map
 * screen is shown again, centred on that city's coordinates. The second test builds both
 * city-search adapters from a JSON city list and checks their row counts for a two-word search and
 * an accented name.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.gson.Gson;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByAlphabeticalAdapter;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByDistanceAdapter;
import com.lanmelin.toltopont.network.model.shop.CityWithZone;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The on-site parking map draws the zones and tells of a tapped one; the city search moves the map to the city. */
@RunWith(RobolectricTestRunner.class)
public class OnsiteParkingMapTest {

    @Test
    public void mapShowsTheZonesAndTheCitySearchMovesIt() {
        EMMainActivity main = signedIn("olga@example.com", "Olga");
        // Granted up front so the map screen finds location permission already held.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main, R.id.EMProfileFragment);
        click(main, R.id.webshop);
        click(main, R.id.shopOnsiteParkingButton);

        // StubMaps.ready returns the map the stub built for this map view, so its polygons and
        // camera can be read.
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.onsite_parking_mapview));
        TestHost.idleUntil("zones", () -> StubMaps.polygons(map).size() == 3);
        for (Polygon zone : StubMaps.polygons(map)) {
            // Each polygon carries its ParkingZone as the tag, so the zone to click is found by
            // its code, not by its position in the list.
            if ("1001".equals(((ParkingZone) zone.getTag()).getZoneCode())) StubMaps.clickPolygon(map, zone);
        }
        TestHost.idleUntil("zone details", () -> shown(main, "600 HUF/hour") != null);
        assertNotNull(shown(main, "1001"));

        click(main, R.id.citySearch);
        tap(main, "Győr");
        assertEquals(R.id.onsiteParkingMapFragment, main.getNavController().getCurrentDestination().getId());
        // Looked up again after the city pick, since the map view found now may not be the one
        // used before.
        GoogleMap cityMap = StubMaps.ready(main.findViewById(R.id.onsite_parking_mapview));
        TestHost.idleUntil("zones again", () -> StubMaps.polygons(cityMap).size() == 3);
        // The camera target must equal the picked city's coordinates exactly.
        assertEquals(new LatLng(47.6875, 17.6504), cityMap.getCameraPosition().target);
    }

    @Test
    public void citySearchFindsATypedCityOnceWithItsAccents() {
        List<CityWithZone> cities = Arrays.asList(new Gson().fromJson("[{\"city\":\"Budapest\",\"zoneSum\":2,\"gps\":{\"latitude\":47.4979,\"longitude\":19.0402}},"
                + "{\"city\":\"Győr\",\"zoneSum\":1,\"gps\":{\"latitude\":47.6875,\"longitude\":17.6504}}]", CityWithZone[].class));
        ParkingZoneSearchByDistanceAdapter byDistance = new ParkingZoneSearchByDistanceAdapter(RuntimeEnvironment.getApplication(), cities, null, null);
        ParkingZoneSearchByAlphabeticalAdapter byName = new ParkingZoneSearchByAlphabeticalAdapter(RuntimeEnvironment.getApplication(), cities, null);

        // Both buda and pest hit Budapest; the city must appear once, not once per word.
        byDistance.setSearchWords(new String[]{"buda", "pest"});
        byName.setSearchWords(new String[]{"buda", "pest"});
        // The distance list has its band's header row above the city.
        assertEquals(2, byDistance.getItemCount());
        // The alphabetical list has no header row, so one city gives one item.
        assertEquals(1, byName.getItemCount());

        // The accented name must match itself, and the counts repeat the one-city result.
        byDistance.setSearchWords(new String[]{"Győr"});
        byName.setSearchWords(new String[]{"Győr"});
        assertEquals(2, byDistance.getItemCount());
        assertEquals(1, byName.getItemCount());
    }
}
