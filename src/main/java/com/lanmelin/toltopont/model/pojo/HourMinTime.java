/*
 * Stores a clock time as public hours and minutes. Values are built only through two static
 * factories, which clamp out-of-range input, and times are ordered by the value hours*100+minutes.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class HourMinTime implements Comparable<HourMinTime>, Serializable
{
    private static final long serialVersionUID = 1458597653302355572L;

    private HourMinTime() {}

    /**
     * Hours outside 0..24 are clamped, so 30 becomes 24 and -3 becomes 0; minutes start at 0.
     */
    public static HourMinTime CreateWith_hH_HoursInt(int hours)
    {
        HourMinTime result = new HourMinTime();
        result.pHours = hours;
        result.pMinutes = 0;

        if (hours < 0 || hours > 24)
        {
            result.pHours = Math.max(0, Math.min(hours, 24));
        }

        return result;
    }

    /**
     * Splits an hHMM integer with /100 and %100. For example, 1730 gives 17:30, and 2599 gives
     * 24:59 once the minutes are clamped. For -130, Java's division and remainder keep the sign,
     * giving -1 and -30, which both clamp to 0.
     */
    public static HourMinTime CreateWith_hHMM_HoursMinutesInt(int hoursMins) {
        HourMinTime result = HourMinTime.CreateWith_hH_HoursInt(hoursMins / 100);

        int minutes = hoursMins % 100;
        result.pMinutes = minutes;

        if (minutes < 0 || minutes > 59)
        {
            result.pMinutes = Math.max(0, Math.min(minutes, 59));
        }

        return result;
    }

    /**
     * Ordering by hours*100+minutes sorts by hour and then by minute only while pMinutes stays
     * within 0..99, which the factories ensure.
     */
    @Override
    public int compareTo(HourMinTime another)
    {
        Integer compVal       = Integer.valueOf(this.pHours * 100 + this.pMinutes);
        Integer anotherCompVal = Integer.valueOf(another.pHours * 100 + another.pMinutes);
        return compVal.compareTo(anotherCompVal);
    }

    public int pHours;
    public int pMinutes;
}
