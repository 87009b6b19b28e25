/*
 * Builds an ActiveParkingSession from JSON, publishes it on the manager's static subject, and
 * creates an ActiveParkingSessionViewModel that reads it and fills its timer, cost and zone texts
 * on each tick. Every test waits for the first tick before reading those texts. The @After step
 * clears the model and publishes an empty list, so no session carries into the next test.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSession;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;

/** The running parking's banner: its estimated cost from the zone's hourly tariff, and what a daily ticket or a booking shows instead. */
@RunWith(RobolectricTestRunner.class)
public class ParkingCostTest {

    private ActiveParkingSessionViewModel banner;

    /**
     * A negative count gives a time in the future, as the booking test uses.
     */
    private static Date secondsAgo(long seconds) {
        return new Date(System.currentTimeMillis() - seconds * 1000);
    }

    /** Shows a parking of the given status and start, at 450 HUF/hour, 150 HUF minimum, 50 HUF margin. */
    private void parking(String status, Date started) {
        // The start is written as UTC wall time without a zone mark, the form placed in the
        // session JSON.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        String start = server.format(started);
        // Gson fills the session from JSON, so its fields arrive in the shape the tests build by
        // hand.
        ActiveParkingSession session = new Gson().fromJson("{\"payload\":{\"zoneTarif\":450,\"margin\":50,\"sessionStatus\":\"" + status
                + "\",\"startTime\":\"" + start + "\",\"parkingZone\":{\"zoneCode\":\"1001\",\"minimumCost\":150}}}", ActiveParkingSession.class);
        // The session must be on the subject before the view model is created.
        ActiveParkingSessionManager.subjectActiveParkingSessionChanged.onNext(Collections.singletonList(session));
        // A null first argument and an empty callback are enough for the texts checked here.
        banner = new ActiveParkingSessionViewModel(null, RuntimeEnvironment.getApplication().getResources(), () -> {});
        // The timer text is null until the first tick, so the other texts are read only after it
        // appears.
        TestHost.idleUntil("first tick", () -> banner.getTimer().get() != null);
    }

    @After
    public void noParking() {
        // The null check covers a test that failed before any view model was built.
        if (banner != null) banner.onCleared();
        ActiveParkingSessionManager.subjectActiveParkingSessionChanged.onNext(new ArrayList<>());
    }

    @Test
    public void aboveTheMinimumWholeMinutesCostTheWholeMinuteRatePlusMargin() {
        // 30 minutes 20 seconds at 450/60 = 7 HUF a minute: 210, above the 150 minimum.
        parking("STARTED", secondsAgo(30 * 60 + 20));

        // Worked case: 30 whole minutes at 7 HUF make 210, the 20 seconds are not charged, and 210
        // plus the 50 margin gives 260.
        assertTrue(banner.getIsVisibleEstimatedCost().get());
        assertEquals("~ 260 HUF ", banner.getEstimatedCost().get());
    }

    @Test
    public void belowTheMinimumTheMinimumPlusMarginIsShown() {
        parking("STARTED", secondsAgo(10 * 60 + 20));

        // 10 minutes at 7 HUF make 70, below the 150 minimum, so 150 plus the 50 margin gives 200.
        assertEquals("~ 200 HUF ", banner.getEstimatedCost().get());
    }

    @Test
    public void dailyTicketShowsNoTimeAndNoCost() {
        // A daily ticket shows its label where the running time would be, and hides the cost.
        parking("BECAME_DAILY_TICKET", secondsAgo(60));

        assertEquals("Daily ticket", banner.getTimer().get());
        assertFalse(banner.getIsVisibleEstimatedCost().get());
    }

    @Test
    public void bookingShowsItsStartInsteadOfTheCost() {
        // One hour ahead, so the session is a booking that has not started.
        Date start = secondsAgo(-3600);
        parking("RESERVED", start);

        // The expected text uses the device's default time zone, while the JSON carried the start
        // in UTC; note the trailing space.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm").format(start) + " ", banner.getTimer().get());
        assertFalse(banner.getIsVisibleEstimatedCost().get());
        assertEquals("Booked parking", banner.getParkingZone().get());
    }

    @Test
    public void aRunningParkingWithoutItsStartShowsADash() {
        // The same session as in parking(), but with no startTime field.
        ActiveParkingSession session = new Gson().fromJson("{\"payload\":{\"zoneTarif\":450,\"margin\":50,\"sessionStatus\":\"STARTED\","
                + "\"parkingZone\":{\"zoneCode\":\"1001\",\"minimumCost\":150}}}", ActiveParkingSession.class);
        ActiveParkingSessionManager.subjectActiveParkingSessionChanged.onNext(Collections.singletonList(session));
        banner = new ActiveParkingSessionViewModel(null, RuntimeEnvironment.getApplication().getResources(), () -> {});
        TestHost.idleUntil("first tick", () -> banner.getTimer().get() != null);

        assertEquals("-", banner.getTimer().get());
    }
}
