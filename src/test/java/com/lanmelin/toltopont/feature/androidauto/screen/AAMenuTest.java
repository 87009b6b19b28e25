package com.lanmelin.toltopont.feature.androidauto.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.car.app.model.GridItem;
import androidx.car.app.model.GridTemplate;
import androidx.car.app.model.Item;
import androidx.car.app.testing.TestCarContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The car menu asks for a login on the phone; once the phone signs in it shows its four tiles, which open their screens. */
@RunWith(RobolectricTestRunner.class)
public class AAMenuTest {

    @Test
    public void menuWaitsForThePhoneLoginThenOpensItsTiles() {
        TestCarContext car = CarHost.connect();
        AAMenuScreen menu = (AAMenuScreen) CarHost.top(car);
        GridTemplate signedOut = (GridTemplate) CarHost.template(car);
        assertTrue(signedOut.isLoading());
        assertEquals("Please log in on your phone", signedOut.getTitle().toString());

        CarHost.signIn(menu.userManager, "anna@example.com");

        GridTemplate grid = (GridTemplate) CarHost.template(car);
        assertEquals("Menu", grid.getTitle().toString());
        List<Item> tiles = grid.getSingleList().getItems();
        assertEquals(4, tiles.size());
        assertEquals("Charger map", ((GridItem) tiles.get(0)).getTitle().toString());
        assertEquals("Nearby chargers", ((GridItem) tiles.get(1)).getTitle().toString());
        assertEquals("Favourites", ((GridItem) tiles.get(2)).getTitle().toString());
        assertEquals("Active charging", ((GridItem) tiles.get(3)).getTitle().toString());
        CarHost.click(((GridItem) tiles.get(1)).getOnClickDelegate());
        assertTrue(CarHost.top(car) instanceof AANearbyChargerScreen);
    }
}
