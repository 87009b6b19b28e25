/*
 * Checks when RateMeManager offers the rate-me prompt: a minimum charge length, a thirty-day wait
 * after "ask me later", and the lasting effect of "never ask again", "rated" and the custom
 * counter. Each check reads state back through a fresh RateMeManager, which shows these choices
 * are kept in shared preferences rather than in the instance.
 */
package com.lanmelin.toltopont.model.managers.rateme;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** When the rate-me prompt comes back (after a charge, an RFID activation or What's New). */
@RunWith(RobolectricTestRunner.class)
public class RateMeRulesTest {

    /**
     * The long factor keeps days * DAY_MS in long arithmetic, so the product cannot overflow int.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** A manager that last asked, with "ask me later", the given number of days ago. */
    private static RateMeManager askedLaterDaysAgo(int days) {
        // The "ask me later" choice is recorded first, then its timestamp is overwritten to move
        // the last prompt into the past; the new manager returned reads both back.
        new RateMeManager().setAskMeLater();
        SettingsHelper.getSharedPreferencesFor(RateMeManager.PREF_CLUSTER).edit()
                .putLong(RateMeManager.KEY_LAST_SHOWN, System.currentTimeMillis() - days * DAY_MS).apply();
        return new RateMeManager();
    }

    @Test
    public void chargesShorterThanFifteenMinutesNeverAsk() {
        RateMeManager manager = new RateMeManager();

        // 900 seconds is exactly fifteen minutes, the first length that asks.
        assertFalse(manager.shouldShowAfterChargingLength(899));
        assertTrue(manager.shouldShowAfterChargingLength(900));
    }

    @Test
    public void askMeLaterWaitsThirtyDaysFromTheLastPrompt() {
        // 29 and 31 days sit either side of the thirty-day wait, for the plain check and the
        // after-charge check alike.
        RateMeManager recent = askedLaterDaysAgo(29);
        assertFalse(recent.shouldShow());
        assertFalse(recent.shouldShowAfterChargingLength(3600));

        RateMeManager old = askedLaterDaysAgo(31);
        assertTrue(old.shouldShow());
        assertTrue(old.shouldShowAfterChargingLength(3600));
    }

    @Test
    public void neverAskAgainIsKeptForLaterStarts() {
        new RateMeManager().setNeverAskAgain();
        assertFalse(new RateMeManager().shouldShow());
        assertFalse(new RateMeManager().shouldShowAfterChargingLength(3600));
    }

    @Test
    public void ratedIsKeptForLaterStarts() {
        new RateMeManager().setRated();
        assertFalse(new RateMeManager().shouldShowAfterChargingLength(3600));
    }

    @Test
    public void fifthCountTurnsTheCustomThresholdOn() {
        RateMeManager manager = new RateMeManager();
        // Four counts are not enough; the fifth turns the threshold on, read through a new manager
        // each time.
        for (int i = 0; i < 4; i++) {
            manager.incrementCustomCounter();
        }
        assertFalse(new RateMeManager().hasCustomThresholdActivated());

        manager.incrementCustomCounter();
        assertTrue(new RateMeManager().hasCustomThresholdActivated());
    }
}
