/*
 * Checks that ChargingSessionTypeAdapter, registered on Gson, maps a backend status to a
 * ChargingState and builds a payment only for a logged session. That payment takes its cost from
 * price and its duration from total, and falls back to HUF when the currency is empty or null.
 */
package com.lanmelin.toltopont.network.typeadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.ChargingState;

import org.junit.Test;

public class ChargingSessionTypeAdapterTest {

    /**
     * The adapter is registered only for ChargingSession, so the other types keep Gson's default
     * reading.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(ChargingSession.class, new ChargingSessionTypeAdapter()).create();

    @Test
    public void loggedSessionGetsPaymentWithDefaultCurrency() {
        // CDR_LOGGED becomes FINISHED; an empty currency becomes HUF, cost is price, and total
        // 1500.7 is cut to 1500 seconds.
        ChargingSession session = gson.fromJson(
                "{\"status\":\"CDR_LOGGED\",\"price\":1200.5,\"energy\":7000,\"total\":1500.7,\"currency\":\"\"}",
                ChargingSession.class);

        assertEquals(ChargingState.FINISHED, session.getState());
        assertEquals("HUF", session.getPayment().getCurrency());
        assertEquals(1200.5, session.getPayment().getCost(), 0);
        assertEquals(1500, session.getPayment().getDurationSecs());
    }

    @Test
    public void loggedSessionWithNullCurrencyGetsDefaultCurrency() {
        ChargingSession session = gson.fromJson("{\"status\":\"CDR_LOGGED\",\"currency\":null}", ChargingSession.class);

        assertEquals("HUF", session.getPayment().getCurrency());
    }

    @Test
    public void runningSessionHasNoPayment() {
        // The status, sent in lower case, still maps to FINISHING, and a running session has no
        // payment even when a price is sent.
        ChargingSession session = gson.fromJson("{\"status\":\"stop_received\",\"price\":10}", ChargingSession.class);

        assertEquals(ChargingState.FINISHING, session.getState());
        assertNull(session.getPayment());
    }
}
