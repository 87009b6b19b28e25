/*
 * Checks the list of running charges. Before the app opens, two charges are started through the
 * backend: one with the virtual key at Kossuth tér and one with a partner key at Győr. The banner,
 * showing a count of two, opens the list, and the Győr row opens its session screen with its title
 * and key name. Back returns to the list; after both charges are stopped through the backend, the
 * list empties and its empty text shows.
 */
package com.lanmelin.toltopont.feature.session.list;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With two running charges the map's banner counts them and opens their list; a row opens its charge; once both
 * end, the list is empty and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveSessionListTest {

    @Test
    public void bannerOpensTheListOfRunningChargesAndARowOpensItsCharge() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        // The second charge uses its own key, so the session screen can be checked for that key's
        // name, Partnerkártya.
        String partnerCard = driver.addPartnerKey();
        String kossuthCharge = driver.startCharge("L0001", "E0001-1", "HU*TTP*E0001*1");
        String gyorCharge = driver.startCharge(partnerCard, "L0003", "E0003-1", "HU*TTP*E0003*1");
        EMMainActivity main = ChargingUser.startApp();

        // The expected banner text is built from the app's own count string with 2 filled in, so
        // the check follows its wording.
        String count = main.getString(R.string.active_session_list_active_session_count, 2);
        ChargingUser.tapBanner(main, count);
        TestHost.idleUntil("list", () -> ChargingUser.destination(main) == R.id.activeSessionListFragment);

        RecyclerView list = main.findViewById(R.id.rvList);
        // Rows are counted as the RecyclerView's laid-out children, which matches the two items
        // only while both are on screen.
        TestHost.idleUntil("rows", () -> list.getChildCount() == 2);
        View gyor = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // There is no break, so the last matching row wins; if no row shows the Győr name,
            // gyor stays null and the tap below throws.
            if (ChargingUser.hasText(list.getChildAt(i), "Győr, Széchenyi tér")) gyor = list.getChildAt(i);
        }
        ChargingUser.clickable(gyor).performClick();
        TestHost.idleUntil("session screen", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);
        // Title and key name are each waited for, because the screen may fill them in after the
        // navigation.
        TestHost.idleUntil("its charge", () -> "Győr, Széchenyi tér".contentEquals(((TextView) main.findViewById(R.id.tvTitle)).getText()));
        TestHost.idleUntil("its key", () -> "Partnerkártya".contentEquals(((TextView) main.findViewById(R.id.tvRfidName)).getText()));

        main.onBackPressed();
        TestHost.idleUntil("list again", () -> ChargingUser.destination(main) == R.id.activeSessionListFragment);
        driver.stopCharge(kossuthCharge);
        driver.stopCharge(gyorCharge);
        // The list view is looked up again after the stops, so the wait checks the view that is on
        // screen now.
        RecyclerView emptied = main.findViewById(R.id.rvList);
        TestHost.idleUntil("no rows", () -> emptied.getChildCount() == 0);
        TextView none = main.findViewById(R.id.tvNoActiveSession);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("You have no charging in progress", none.getText().toString());
    }
}
