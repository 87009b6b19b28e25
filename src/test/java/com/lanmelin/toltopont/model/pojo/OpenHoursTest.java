/*
 * Checks OpenHours and OpenInterval read from packed integers. One integer per day, Monday first,
 * gives that day's hours; 2400 stands for the whole day and -1 for a closed day, which answers
 * null.
 */
package com.lanmelin.toltopont.model.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OpenHoursTest {

    @Test
    public void packedIntervalKeepsOpeningBeforeClosing() {
        // 9001730 holds 0900 above 1730, read as open from 9:00 until 17:30.
        OpenInterval interval = new OpenInterval(9001730);

        assertEquals(9, interval.pFrom.pHours);
        assertEquals(17, interval.pUntil.pHours);
        assertEquals(30, interval.pUntil.pMinutes);
    }

    @Test
    public void alwaysOpenOnlyWhenEveryDayRunsAroundTheClock() {
        assertTrue(new OpenHours(2400, 2400, 2400, 2400, 2400, 2400, 2400).isAlwaysOpen());

        // The seventh value, index 6, is Sunday; a single closed day ends "always open".
        OpenHours sundayClosed = new OpenHours(2400, 2400, 2400, 2400, 2400, 2400, -1);
        assertFalse(sundayClosed.isAlwaysOpen());
        assertNull(sundayClosed.getDay(6));
        assertFalse(sundayClosed.isOpenOn(DaysOpen.sunday()));
    }
}
