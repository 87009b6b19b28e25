/*
 * Exercises the car app's station lists through a simulated car host. The map and nearby lists
 * order stations by distance from a position given to the phone, show distances to a tenth of a
 * kilometre and open a details pane. Favourites come from a Firebase node written as the phone
 * would sync it. They must show availability, keep it after a cache expiry and leave out other
 * operators' stations. Each test calls connect first, which fills the two fields the helpers read.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;

import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.Action;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.testing.TestCarContext;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The station lists of the car app (map, nearby, favourites) and the details pane they open. */
@RunWith(RobolectricTestRunner.class)
public class AAChargerListsTest {

    /**
     * Set by connect and shared by the helpers during one test; every test makes its own
     * connection.
     */
    private TestCarContext car;
    private AAMenuScreen menu;

    /** The car connects while the phone is signed in and knows where it is. */
    private void connect(double latitude, double longitude) {
        car = CarHost.connect();
        menu = (AAMenuScreen) CarHost.top(car);
        CarHost.signIn(menu.userManager, "anna@example.com");
        // The position is given before any list opens, since the lists sort and measure distances
        // from it.
        CarHost.position(menu.locationsManager, latitude, longitude);
    }

    /** A station row's title: its label (the operator's number, if any) and street address. */
    private static void assertStation(String street, Object row) {
        // Only the end is compared, because the label before the separator may vary; the full
        // title is the failure message.
        assertTrue(title(row), title(row).endsWith(" - " + street));
    }

    private static String title(Object row) {
        // Rows are taken as Object because the lists are read as List<?>.
        return ((Row) row).getTitle().toString();
    }

    /** The distance the host shows in a station row's text, in its unit (kilometres to one decimal). */
    private static double distance(Object row) {
        // The host carries the distance as a DistanceSpan on the text rather than as plain
        // characters, so the span at the text's start is read back.
        Spanned text = (Spanned) ((Row) row).getTexts().get(0).toCharSequence();
        // getDisplayDistance is in the span's display unit; callers compare it with kilometres at
        // a 0.02 tolerance.
        return text.getSpans(0, 1, DistanceSpan.class)[0].getDistance().getDisplayDistance();
    }

    /** The phone's favourites sync as these stations, and the user opens the favourites list until it has loaded. */
    private void openFavourites(String... ids) {
        // The map mirrors the Favourites node: a _version entry plus one true entry per station
        // id.
        Map<String, Object> favourites = new HashMap<>();
        favourites.put("_version", 5L);
        for (String id : ids) {
            favourites.put(id, true);
        }
        // The node sits under the signed-in user's uid; the wait below only succeeds once the app
        // has picked the write up.
        FirebaseDatabase.getInstance().getReference("Users").child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .child("Favourites").setValue(favourites);
        // Opening the list before every id is marked favourited in the location manager could show
        // it without them.
        TestHost.idleUntil("favourites synced", () -> Arrays.stream(ids).allMatch(id -> menu.locationsManager.getLocationByID(id).get().pFavourited));
        // Tile 2 is Favourites.
        CarHost.click(CarHost.tile(car, 2));
        // Rows are read only after the list stops loading.
        TestHost.idleUntil("favourites loaded", () -> !((ListTemplate) CarHost.template(car)).isLoading());
    }

    @Test
    public void chargerMapListsTheNearestStationsFirstAndOpensOne() {
        // A position in central Budapest, so the city's stations come first.
        connect(47.4979, 19.0402);
        // Tile 0 is the charger map.
        CarHost.click(CarHost.tile(car, 0));

        List<?> rows = ((PlaceListMapTemplate) CarHost.template(car)).getItemList().getItems();
        assertStation("Kossuth Lajos tér 1.", rows.get(0));
        assertStation("Neumann János utca 1.", rows.get(1));
        // Four stations in all, ordered nearest first.
        assertEquals(4, rows.size());
        // Opening the second row shows a details pane titled with that station's name.
        CarHost.click(((Row) rows.get(1)).getOnClickDelegate());
        assertEquals("Budapest, Infopark", ((PaneTemplate) CarHost.template(car)).getTitle().toString());
    }

    @Test
    public void nearbyListStartsAtTheStationWhereTheCarIs() {
        // A position in Győr, where the Széchenyi tér station is the nearest.
        connect(47.6875, 17.6504);
        CarHost.click(CarHost.tile(car, 1));

        List<?> rows = ((ListTemplate) CarHost.template(car)).getSingleList().getItems();
        assertStation("Széchenyi tér 4.", rows.get(0));
        // The nearby row's text gives plug type and power without any availability part.
        assertEquals("  · Type2 - 22kW", ((Row) rows.get(0)).getTexts().get(0).toString());
        CarHost.click(((Row) rows.get(0)).getOnClickDelegate());
        assertEquals("Győr, Széchenyi tér", ((PaneTemplate) CarHost.template(car)).getTitle().toString());
    }

    @Test
    public void nearbyAndMapListsShowTheDistanceToATenthOfAKilometre() {
        connect(47.6875, 17.6504);
        CarHost.click(CarHost.tile(car, 1));
        // About 1.1 km is expected; the 0.02 tolerance covers rounding of a value shown to one
        // decimal.
        assertEquals(1.1, distance(((ListTemplate) CarHost.template(car)).getSingleList().getItems().get(0)), 0.02);

        // Popping returns to the menu so the map tile can be opened from the same position.
        car.getCarService(ScreenManager.class).pop();
        CarHost.click(CarHost.tile(car, 0));
        assertEquals(1.1, distance(((PlaceListMapTemplate) CarHost.template(car)).getItemList().getItems().get(0)), 0.02);
    }

    @Test
    public void favouritesListTheUsersStationsWithTheirAvailability() {
        connect(47.4979, 19.0402);
        openFavourites("TTP-L0002", "TTP-L0004");
        List<?> rows = ((ListTemplate) CarHost.template(car)).getSingleList().getItems();
        // Exactly the two favourites are listed, in the order asserted below.
        assertEquals(2, rows.size());
        assertStation("Neumann János utca 1.", rows.get(0));
        // The first station's text ends with its live availability; the second's has none and ends
        // at the power.
        assertEquals("CCS, CHAdeMO, Type2 - 50kW - Available", ((Row) rows.get(0)).getTexts().get(0).toString());
        assertStation("Dóm tér 2.", rows.get(1));
        assertEquals("CCS - 100kW", ((Row) rows.get(1)).getTexts().get(0).toString());
    }

    @Test
    public void favouritesKeepTheirAvailabilityAfterTheUserComesBackFromADetailsPane() throws InterruptedException {
        connect(47.4979, 19.0402);
        openFavourites("TTP-L0002");

        // The user reads the station's details for a while, longer than the app keeps live states cached, and goes back.
        CarHost.click(((Row) ((ListTemplate) CarHost.template(car)).getSingleList().getItems().get(0)).getOnClickDelegate());
        // Sleeping one second past the cache limit leaves the cached live states stale before the
        // list is shown again.
        Thread.sleep(EmobilitiApi.TIMESTAMP_DYNAMIC_INFO_CACHE_LIMIT + 1000);
        // Back on the list, the row must still read Available instead of losing the state with the
        // expired cache.
        car.getCarService(ScreenManager.class).pop();

        Row row = (Row) ((ListTemplate) CarHost.template(car)).getSingleList().getItems().get(0);
        assertEquals("CCS, CHAdeMO, Type2 - 50kW - Available", row.getTexts().get(0).toString());
    }

    @Test
    public void favouritesListTheOperatorsStationsAfterAnotherOperatorsOne() {
        connect(47.4979, 19.0402);
        // One id belongs to another operator; only the operator's own station may appear.
        openFavourites("EXT-P0001", "TTP-L0002");
        List<?> rows = ((ListTemplate) CarHost.template(car)).getSingleList().getItems();
        assertEquals(1, rows.size());
        assertStation("Neumann János utca 1.", rows.get(0));
    }

    @Test
    public void favouritesWithNoneShowAnEmptyListNotASpinner() {
        connect(47.4979, 19.0402);
        // No favourites were written, so the list must finish loading with no rows rather than
        // keep spinning.
        CarHost.click(CarHost.tile(car, 2));

        ListTemplate favourites = (ListTemplate) CarHost.template(car);
        assertFalse(favourites.isLoading());
        assertTrue(favourites.getSingleList().getItems().isEmpty());
    }

    @Test
    public void detailsShowTheStationAndNavigateHandsItsPlaceToTheNavigationApp() {
        connect(47.4979, 19.0402);
        CarHost.click(CarHost.tile(car, 1));
        // Opens the nearest station from the nearby list.
        CarHost.click(((Row) ((ListTemplate) CarHost.template(car)).getSingleList().getItems().get(0)).getOnClickDelegate());

        // The pane shows the live plug states once the list's download has brought them; the host asks again on redraws.
        TestHost.idleUntil("occupancy", () -> title(((PaneTemplate) CarHost.top(car).onGetTemplate()).getPane().getRows().get(1))
                .equals("Occupancy : Available"));
        // The template is taken from the screen itself rather than the host, so it reflects the
        // state at this moment.
        PaneTemplate details = (PaneTemplate) CarHost.top(car).onGetTemplate();
        // Row 0 holds the address, plugs and maximum power; row 1 holds the occupancy waited for
        // above.
        Row address = details.getPane().getRows().get(0);
        assertEquals("Address : Kossuth Lajos tér 1.", title(address));
        assertEquals("Plugs : Type2", address.getTexts().get(0).toString());
        assertEquals("Maximum power : 22 kW AC", address.getTexts().get(1).toString());
        List<Action> actions = details.getPane().getActions();
        assertEquals("Start charging", actions.get(0).getTitle().toString());
        // Action 1 is navigate; clicking it should hand an intent to the car host.
        CarHost.click(actions.get(1).getOnClickDelegate());

        Intent navigate = car.getStartCarAppIntents().get(0);
        assertEquals(CarContext.ACTION_NAVIGATE, navigate.getAction());
        // The geo URI carries the station's coordinates, not the position given in connect.
        assertEquals("geo:47.5069,19.0456", navigate.getDataString());
    }
}
