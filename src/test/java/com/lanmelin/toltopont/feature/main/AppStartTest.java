/*
 * Checks a regular start: with the first-open flag cleared, the loading screen hands over to the
 * main screen. There, both the bottom navigation's selected item and the navigation controller's
 * current destination are the charger map.
 */
package com.lanmelin.toltopont.feature.main;

import static org.junit.Assert.assertEquals;

import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A later start goes from the splash, through the app's init, to the main screen on the charger map. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void laterStartOpensTheChargerMapWithTheBottomNavigation() {
        SharedPreferenceStore.setFirstOpen(false);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        EMMainActivity main = TestHost.next(loading, EMMainActivity.class);

        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.EMChargerMapFragment, tabs.getSelectedItemId());
        // The nav host is checked as well as the tab, since a selected tab alone does not show
        // which destination is current.
        assertEquals(R.id.EMChargerMapFragment,
                Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
    }
}
