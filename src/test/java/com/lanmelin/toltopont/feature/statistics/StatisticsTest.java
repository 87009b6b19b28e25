/*
 * Runs two charges for one driver, the second with a partner card, and reads the price of each
 * charge record from the backend. It then opens the profile's statistics and checks the charge
 * count, the spending as the rounded sum of the two prices, and that two sites are listed. Tapping
 * the Infopark site must open the site details page.
 */
package com.lanmelin.toltopont.feature.statistics;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStub;

/**
 * The profile's statistics sum up this week's charges (count, spending) and list the most used sites; a site
 * opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    @Test
    public void statisticsSumUpTheWeeksChargesAndListTheSites() {
        // The driver gets payment means before the charges are started.
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        String partnerCard = driver.addPartnerKey();
        String kossuth = driver.startCharge("L0001", "E0001-1", "HU*TTP*E0001*1");
        String infopark = driver.startCharge(partnerCard, "L0002", "E0002-1", "HU*TTP*E0002*1");
        // Payments succeed only while the two charges are stopped; finally switches them back off
        // even if a stop fails.
        BackendStub.setPaymentsSucceed(true);
        try {
            driver.stopCharge(kossuth);
            driver.stopCharge(infopark);
        } finally {
            BackendStub.setPaymentsSucceed(false);
        }
        // The sum is rounded once: prices of 1234.4 and 100.3 give 1334.7, shown as 1335.
        long spent = Math.round(driver.call("GET", "ocpi-cdr/api/v2/cdr/HU/TTP/" + kossuth, null).getAsJsonObject().get("price").getAsDouble()
                + driver.call("GET", "ocpi-cdr/api/v2/cdr/HU/TTP/" + infopark, null).getAsJsonObject().get("price").getAsDouble());
        // The app is started only after both charges, so the statistics include them.
        EMMainActivity main = ChargingUser.startApp();

        main.findViewById(R.id.EMProfileFragment).performClick();
        // Waits until the statistics view exists and has its click listener before tapping it.
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.statistics) != null && main.findViewById(R.id.statistics).hasOnClickListeners());
        main.findViewById(R.id.statistics).performClick();
        TestHost.idleUntil("statistics", () -> ChargingUser.destination(main) == R.id.statisticsFragment);

        // The count text is the number, a space and the unit string.
        TestHost.idleUntil("sums", () -> ("2 " + main.getString(R.string.statistics_piece)).equals(text(main, R.id.chargingSumCount)));
        assertEquals(spent + " HUF", text(main, R.id.totalSpendingCount));
        ViewGroup sites = main.findViewById(R.id.top_locations_container);
        TestHost.idleUntil("sites", () -> sites.getChildCount() == 2);
        // The site order is not fixed, so the Infopark row is found by its text.
        ViewGroup infoparkRow = ChargingUser.hasText(sites.getChildAt(0), "Budapest, Infopark") ? (ViewGroup) sites.getChildAt(0) : (ViewGroup) sites.getChildAt(1);
        infoparkRow.findViewById(R.id.locationContainer).performClick();
        TestHost.idleUntil("site details", () -> ChargingUser.destination(main) == R.id.EMLocationDetailsPage);
    }

    /**
     * Reads the text of a TextView on the main activity.
     */
    private static String text(EMMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
