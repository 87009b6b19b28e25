/*
 * Checks the car menu screen. Before the phone signs in, the menu shows a loading grid asking for
 * a login. After sign-in it shows four titled tiles in a fixed order, and a tile click pushes that
 * tile's screen. A second test grants fine location and reads the location manager's private
 * fields by reflection. It expects listening to start on connect and stop once the car lifecycle
 * is destroyed.
 */
package com.lanmelin.toltopont.feature.androidauto.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.car.app.model.GridItem;
import androidx.car.app.model.GridTemplate;
import androidx.car.app.model.Item;
import androidx.car.app.testing.TestCarContext;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The car menu asks for a login on the phone; once the phone signs in it shows its four tiles, which open their screens. */
@RunWith(RobolectricTestRunner.class)
public class AAMenuTest {

    @Test
    public void menuWaitsForThePhoneLoginThenOpensItsTiles() {
        TestCarContext car = CarHost.connect();
        AAMenuScreen menu = (AAMenuScreen) CarHost.top(car);
        GridTemplate signedOut = (GridTemplate) CarHost.template(car);
        // Signed out, the grid is a loading template titled with the login request.
        assertTrue(signedOut.isLoading());
        assertEquals("Please log in on your phone", signedOut.getTitle().toString());

        CarHost.signIn(menu.userManager, "anna@example.com");

        // The template is read again after sign-in; the menu has redrawn itself once the user
        // manager reports a user.
        GridTemplate grid = (GridTemplate) CarHost.template(car);
        assertEquals("Menu", grid.getTitle().toString());
        List<Item> tiles = grid.getSingleList().getItems();
        // Exactly four tiles; the other car tests rely on this order: 0 map, 1 nearby, 2
        // favourites, 3 active charging.
        assertEquals(4, tiles.size());
        assertEquals("Charger map", ((GridItem) tiles.get(0)).getTitle().toString());
        assertEquals("Nearby chargers", ((GridItem) tiles.get(1)).getTitle().toString());
        assertEquals("Favourites", ((GridItem) tiles.get(2)).getTitle().toString());
        assertEquals("Active charging", ((GridItem) tiles.get(3)).getTitle().toString());
        CarHost.click(((GridItem) tiles.get(1)).getOnClickDelegate());
        // The click pushes the nearby screen onto the screen stack.
        assertTrue(CarHost.top(car) instanceof AANearbyChargerScreen);
    }

    @Test
    public void menuStopsTheLocationUpdatesWhenTheCarDisconnects() {
        // The permission is granted before connecting, so the locator can start listening as the
        // menu is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TestCarContext car = CarHost.connect();
        AAMenuScreen menu = (AAMenuScreen) CarHost.top(car);
        // The locator and its listening flag are private, so they are read by field name through
        // reflection.
        Object locator = CarHost.field(menu.locationsManager, "mLocatorImpl");
        assertTrue((Boolean) CarHost.field(locator, "mIsListening"));

        // Moving the car lifecycle to DESTROYED is how a disconnect reaches the menu in this test.
        car.getLifecycleOwner().getRegistry().setCurrentState(Lifecycle.State.DESTROYED);
        assertFalse((Boolean) CarHost.field(locator, "mIsListening"));
    }
}
