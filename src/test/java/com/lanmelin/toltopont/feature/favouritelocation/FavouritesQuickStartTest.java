/*
 * Sets the driver's virtual key as the app default and syncs a favourite location from the
 * database. It then taps the location's first plug icon in the favourites list and expects the app
 * to go straight to the active session page. The test ends by reading the stored active session to
 * confirm the plug and the key used. The default key must be set before the app starts.
 */
package com.lanmelin.toltopont.feature.favouritelocation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** With a default key, a plug icon of a favourite location charges at once with that key. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesQuickStartTest {

    @Test
    public void favouritePlugIconChargesWithTheDefaultKeyAndOpensTheSession() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        // Set before startApp, so the key is already in the settings when the app launches.
        SettingsHelper.setAppDefaultRfidKey(driver.virtualKey);
        EMMainActivity main = ChargingUser.startApp();
        // The user's favourites as the app syncs them, here from another phone of theirs.
        Map<String, Object> favourites = new HashMap<>();
        // The whole Favourites node is written as one map, entry _version included, and replaces
        // whatever was there.
        favourites.put("_version", 1L);
        favourites.put("TTP-L0001", true);
        FirebaseDatabase.getInstance().getReference("Users/" + driver.uid + "/Favourites").setValue(favourites);

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.favouritesListFragment);
        // A one-element array lets the lambda store the icon it found. A captured local must be
        // effectively final, so the lambda cannot assign to a plain local.
        View[] icon = new View[1];
        TestHost.idleUntil("plug icon", () -> (icon[0] = firstPlugIcon(main.findViewById(R.id.locations_list_bycity))) != null);
        icon[0].performClick();
        TestHost.idleUntil("active session", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);

        // Only one session is expected, so the first value of ActiveSessions is the one started by
        // the tap.
        Map<?, ?> sessions = (Map<?, ?>) FirebaseDatabase.valueAt("Users/" + driver.uid + "/ActiveSessions");
        Map<?, ?> session = (Map<?, ?>) sessions.values().iterator().next();
        assertEquals("HU*TTP*E0001*1", session.get("evseId"));
        assertEquals(driver.virtualKey, session.get("rfid"));
    }

    /** The location row's first plug icon (the plug labelled A; icons go by label), once it answers a tap. */
    private static View firstPlugIcon(ViewGroup list) {
        // A null list, or rows without icons, make the method return null, so the caller keeps
        // waiting. Checking hasOnClickListeners skips icons that are drawn but not yet wired.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ViewGroup icons = list.getChildAt(i).findViewById(R.id.row_location_plugtypes);
            if (icons != null && icons.getChildCount() > 0 && icons.getChildAt(0).hasOnClickListeners()) return icons.getChildAt(0);
        }
        return null;
    }
}
