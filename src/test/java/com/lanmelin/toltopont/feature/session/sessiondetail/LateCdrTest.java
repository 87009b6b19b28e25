package com.lanmelin.toltopont.feature.session.sessiondetail;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.session.ChargingUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A charge that ends without its summary: the screen gives up asking for it, and asks again at the next change of
 * the running charges, by when the summary has come.
 */
@RunWith(RobolectricTestRunner.class)
public class LateCdrTest {

    @Test
    public void theSummaryIsFetchedAgainAfterAFetchGaveUp() {
        ChargingUser driver = ChargingUser.signIn().withPaymentMeans();
        String partnerCard = driver.addPartnerKey();
        String session = driver.startCharge("L0001", "E0001-1", "HU*TTP*E0001*1");
        EMMainActivity main = ChargingUser.startApp();
        ChargingUser.tapBanner(main, "Budapest, Kossuth tér");
        TestHost.idleUntil("session screen", () -> ChargingUser.destination(main) == R.id.chargeOpActiveSessionDetailsFragment);

        // The charge leaves the running ones before its summary is written; the app asks for it for some 40 s.
        FirebaseDatabase.getInstance().getReference("Users/" + driver.uid + "/ActiveSessions/" + session).removeValue();
        for (int i = 0; i < 3; i++) {
            long asked = System.currentTimeMillis() + 15_000;
            TestHost.idleUntil("summary asked for", () -> System.currentTimeMillis() > asked);
        }
        String gaveUp = main.getString(R.string.active_session_cdr_timeout);
        TestHost.idleUntil("gave up", () -> ChargingUser.shownDialog() != null && gaveUp.equals(ChargingUser.message(ChargingUser.shownDialog())));

        // Another charge starts, and the first one's summary is written.
        driver.startCharge(partnerCard, "L0003", "E0003-1", "HU*TTP*E0003*1");
        driver.stopCharge(session);
        TestHost.idleUntil("result", () -> ChargingUser.destination(main) == R.id.chargeOpCdrResultFragment);
    }
}
