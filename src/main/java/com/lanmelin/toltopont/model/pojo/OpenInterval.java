/*
 * Represents an opening period as a start and end HourMinTime, built either from one packed
 * integer or from a "from-until" text. The integer constructor orders the two ends so the start is
 * never after the end. The text constructor leaves the order as written. Both constructors fall
 * back to a zero time for both ends when the input cannot be used.
 */
package com.lanmelin.toltopont.model.pojo;

import java.io.Serializable;

public class OpenInterval implements Cloneable, Serializable {

    private static final long serialVersionUID = -7783931415265738186L;

    /**
     * The packed value holds the start in the digits above 10000 and the end in the last four,
     * e.g. 8001700 gives 800 and 1700.
     */
    public OpenInterval(int dataFromInt) {

        pFrom = HourMinTime.CreateWith_hHMM_HoursMinutesInt( dataFromInt / 10000);
        pUntil = HourMinTime.CreateWith_hHMM_HoursMinutesInt( dataFromInt % 10000 );
        // Swaps the ends when the start compares later, so 17000800 also yields 800 to 1700.
        if( pFrom.compareTo(pUntil) > 0 ) {
            HourMinTime temp = pFrom;
            pFrom = pUntil;
            pUntil = temp;
        }
    }

    /**
     * Splits on "-" and expects exactly two parts. A text with one dash and a missing side, such
     * as "8-", splits into a single part because Java drops trailing empty strings.
     */
    public OpenInterval( String string ) {

        String[] components = string.split("-");

        if( components.length != 2 ) {

            pFrom = pUntil = HourMinTime.CreateWith_hHMM_HoursMinutesInt(0);
            return;
        }

        String fromString = components[0];
        String untilString = components[1];

        try {
            int hours = Integer.parseInt(fromString);
            // Two or fewer characters are read as whole hours ("8-17" gives 8 and 17). Longer
            // parts go to the hours-and-minutes factory ("0800-1700" gives 800 and 1700).
            if (fromString.length() <= 2) {
                pFrom = HourMinTime.CreateWith_hH_HoursInt(hours);
            } else {
                pFrom = HourMinTime.CreateWith_hHMM_HoursMinutesInt(hours);
            }

            hours = Integer.parseInt(untilString);
            if (untilString.length() <= 2) {
                pUntil = HourMinTime.CreateWith_hH_HoursInt(hours);
            } else {
                pUntil = HourMinTime.CreateWith_hHMM_HoursMinutesInt(hours);
            }
        } catch (NumberFormatException ne) {
            pFrom = pUntil = HourMinTime.CreateWith_hHMM_HoursMinutesInt(0);
        }
    }

    public HourMinTime pFrom;
    public HourMinTime pUntil;

    /**
     * Builds the copy with the int constructor and then overwrites both fields, so the copy refers
     * to the same HourMinTime objects as this interval.
     */
    public OpenInterval clone() {

        OpenInterval other = new OpenInterval(0);
        other.pFrom = pFrom;
        other.pUntil = pUntil;
        return other;
    }

}
