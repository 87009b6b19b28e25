/*
 * Checks the version comparisons behind two holders: ForceVersionUpdateMessageHolder, which forces
 * an update when a minimum store version exceeds the app's, and VersionUpdateMessageHolder, which
 * offers an update when the newest announced version exceeds it. Versions are compared segment by
 * segment as numbers, a longer version with an equal prefix counts as newer, and a non-numeric
 * segment throws. The update holder keeps the last newer message even after the offer is cleared,
 * and a shown offer stays shown for the session.
 */
package com.lanmelin.toltopont.model.managers.versionupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The version comparisons the update gate rests on, against the app's own 4.5.12. */
public class VersionCheckRulesTest {

    /**
     * A fresh holder given the store's minimum version, asked whether it must force the update.
     */
    private static boolean forces(String minVersion) {
        ForceVersionUpdateMessageHolder holder = new ForceVersionUpdateMessageHolder();
        holder.setAppStoreVersion(minVersion);
        return holder.shouldForceUpdateRequiredMessage();
    }

    @Test
    public void minimumVersionIsComparedNumericallyFromTheLeft() {
        assertTrue(forces("4.10.0")); // 10 > 5, not text order
        assertTrue(forces("4.5.13"));
        assertTrue(forces("5"));
        assertFalse(forces("4.4.99")); // the first differing segment decides
        assertFalse(forces("3.9"));
    }

    @Test
    public void metOrUnsetMinimumDoesNotForce() {
        // No minimum set, an equal one, or a shorter prefix such as 4.5 all count as met.
        assertFalse(new ForceVersionUpdateMessageHolder().shouldForceUpdateRequiredMessage());
        assertFalse(forces("4.5.12"));
        assertFalse(forces("4.5"));
    }

    @Test
    public void versionWithMoreSegmentsThanTheAppsIsNewer() {
        assertTrue(forces("4.5.12.1"));
        VersionUpdateMessageHolder holder = new VersionUpdateMessageHolder();
        // The two strings after the version are passed through unchanged; only the version
        // decides.
        holder.handleNewestMessage(new VersionUpdateMessage("4.5.12.1", "en", "hu"));
        assertTrue(holder.isNewVersionAvailable());
    }

    @Test
    public void olderLatestVersionClearsTheOfferButKeepsTheNewerMessage() {
        VersionUpdateMessageHolder holder = new VersionUpdateMessageHolder();
        // An equal version is no offer, and with nothing newer seen yet there is no message
        // either.
        holder.handleNewestMessage(new VersionUpdateMessage("4.5.12", "en", "hu"));
        assertFalse(holder.isNewVersionAvailable());
        assertNull(holder.getNewMessage());

        holder.handleNewestMessage(new VersionUpdateMessage("4.6.0", "en", "hu"));
        assertTrue(holder.isNewVersionAvailable());
        // An older latest version clears the offer, yet getNewMessage still answers the 4.6.0 seen
        // before.
        holder.handleNewestMessage(new VersionUpdateMessage("4.5.1", "en", "hu"));

        assertFalse(holder.isNewVersionAvailable());
        assertEquals("4.6.0", holder.getNewMessage().getVersion());
    }

    @Test
    public void shownOfferIsNotMadeAgainInTheSameSession() {
        VersionUpdateMessageHolder holder = new VersionUpdateMessageHolder();
        holder.handleNewestMessage(new VersionUpdateMessage("4.6.0", "en", "hu"));
        // Once shown, even 4.7.0 makes no new offer and does not replace the kept message.
        holder.setShown();

        holder.handleNewestMessage(new VersionUpdateMessage("4.7.0", "en", "hu"));

        assertFalse(holder.isNewVersionAvailable());
        assertEquals("4.6.0", holder.getNewMessage().getVersion());
    }

    @Test
    public void nonNumericVersionThrowsAndLeavesTheEarlierOffer() {
        VersionUpdateMessageHolder holder = new VersionUpdateMessageHolder();
        holder.handleNewestMessage(new VersionUpdateMessage("4.6.0", "en", "hu"));

        // "4.x" throws NumberFormatException from inside handleNewestMessage, and the holder keeps
        // the 4.6.0 offer it had.
        try {
            holder.handleNewestMessage(new VersionUpdateMessage("4.x", "en", "hu"));
            fail("the manager relies on the exception to skip the message");
        } catch (NumberFormatException expected) {
        }

        assertTrue(holder.isNewVersionAvailable());
        assertEquals("4.6.0", holder.getNewMessage().getVersion());
    }
}
