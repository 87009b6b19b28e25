/*
 * Ends a charge while its screen is open and compares the result screen with the CDR the backend
 * recorded. The charge is started through the backend before the app opens, and the map banner
 * leads to the session screen. A backend stop then moves the app to the result, whose title,
 * price, energy, start battery level and key name are checked. OK must return to the map the
 * charge was opened from.
 */
package com.lanmelin.toltopont.feature.session.chargingresult;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * When a charge open on screen ends (here at the charge point), its CDR comes and the result shows it; OK leads
 * back to where the charge was opened from.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeResultTest {

    @Test
    public void endedChargeShowsItsCdr() {
        // withPaymentMeans gives the virtual key an address and a card, so the start command is
        // not refused.
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        String session = driver.startCharge("L0001", "E0001-1", "HU*TTP*E0001*1");
        EMMainActivity main = ChargingUser.startApp();
        ChargingUser.tapBanner(main, "Budapest, Kossuth tér");
        TestHost.idleUntil("session screen", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);

        // The charge is stopped through the backend, not through the app, so the app has to notice
        // the end on its own and navigate to the result.
        driver.stopCharge(session);
        TestHost.idleUntil("result", () -> ChargingUser.destination(main) == R.id.chargeOpCdrResultFragment);

        // The CDR is read only after the result screen shows, so it already exists when it is
        // fetched.
        JsonObject cdr = driver.call("GET", "ocpi-cdr/api/v2/cdr/HU/TTP/" + session, null).getAsJsonObject();
        assertEquals("Budapest, Kossuth tér", text(main, R.id.tvTitle));
        // The price is formatted with no decimals in the default locale, so a CDR price of 1234.6
        // is expected as "1235 HUF".
        assertEquals(String.format(Locale.getDefault(), "%.0f HUF", cdr.get("price").getAsDouble()), text(main, R.id.tvChargingPrice));
        // The CDR holds energy in Wh. For example, 15500 is expected as 15.5, and a shown "15,5
        // kWh" is parsed by cutting the unit and turning the decimal comma into a point, then
        // compared within 0.0001.
        assertEquals(cdr.get("energy").getAsLong() / 1000.0, Double.parseDouble(text(main, R.id.tvEnergyConsumed).replace(" kWh", "").replace(',', '.')), 0.0001);
        assertEquals("20%", text(main, R.id.tvBatteryStart));
        // The key name is waited for rather than read at once, because it may fill in after the
        // other fields.
        TestHost.idleUntil("key name", () -> "Virtuális kulcs".equals(text(main, R.id.tvRfidName)));

        main.findViewById(R.id.btnOk).performClick();
        TestHost.idleUntil("back on the map", () -> ChargingUser.destination(main) == R.id.EMChargerMapFragment);
    }

    private static String text(EMMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
