/*
 * Checks that a vignette bought through the backend before the screen opens appears in the
 * e-vignette history. The profile's e-vignette entry must land on the list fragment, and the
 * bought row fills in once the purchases load.
 */
package com.lanmelin.toltopont.feature.shop.evignette;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.shop.evignette.EvignetteUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The e-vignette history lists the bought vignettes, the active ones under their header. */
@RunWith(RobolectricTestRunner.class)
public class EvignetteHistoryTest {

    @Test
    public void historyListsTheBoughtVignette() {
        EMMainActivity main = signedIn("hanna@example.com", "Hanna");
        // Called after sign-in because the purchase is stored under the signed-in user's owner id.
        boughtEarlier(ownerId());
        click(main, R.id.EMProfileFragment);

        click(main, R.id.eVignette);

        assertEquals(R.id.shopEvignetteListFragment, main.getNavController().getCurrentDestination().getId());
        // The list loads asynchronously, so the row is awaited before the Active header and the
        // plate are checked.
        TestHost.idleUntil("purchase", () -> shown(main, "CAR - D1 - heti") != null);
        assertNotNull(shown(main, "Active"));
        assertNotNull(shown(main, "ABC123"));
    }
}
