package com.lanmelin.toltopont.network.model.payment;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

/** How a bank card's expiry from the payment service is shown in the card lists. */
public class DebitCardExpiryTest {

    private TimeZone deviceZone;

    private static String expiry(String expirationDate) {
        return new DebitCard("dc-1", "**** 1234", expirationDate, "Bankkártya 1").getExpirationDate();
    }

    /** The device runs an hour or two east of UTC, as the app's users do. */
    @Before
    public void setUp() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Budapest"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void expiryWithoutZoneIsReadAsUtc() {
        assertEquals("2029/06", expiry("2029-06-01T00:30:00"));
    }

    @Test
    public void expiryIsShownInUtcNotInTheDeviceZone() {
        assertEquals("2029/05", expiry("2029-05-31T23:30:00"));
    }

    @Test
    public void fractionalSecondsAreDroppedBeforeReading() {
        assertEquals("2029/05", expiry("2029-05-31T12:00:00.1234567"));
        assertEquals("2029/06", expiry("2029-06-01T00:30:00.1234567"));
    }
}
