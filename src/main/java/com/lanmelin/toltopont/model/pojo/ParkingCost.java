/*
 * Models a parking price as one int whose sentinel values carry the kind: -2 unknown, -1 paying, 0
 * free, and a positive amount for an exact price. The factories and GetEnumFromValue keep the int
 * and the enum in step, and the localized name reads the enum. Equality and the hash use only the
 * int.
 */
package com.lanmelin.toltopont.model.pojo;

import android.content.res.Resources;

import com.lanmelin.toltopont.R;

import java.io.Serializable;

public class ParkingCost implements Serializable {

    private static final long serialVersionUID = 2147202359660193673L;

    public static ParkingCost Unknown() {
        return new ParkingCost(-2, ParkingCostEnum.unknown);
    }

    public static ParkingCost Free() {
        return new ParkingCost(0, ParkingCostEnum.free);
    }

    public static ParkingCost Paying() {
        return new ParkingCost(-1, ParkingCostEnum.paying);
    }

    /**
     * Clamps zero and negative amounts to 1, so an exact price never takes a sentinel value.
     * ExactAmount(0) has rawValue 1.
     */
    public static ParkingCost ExactAmount(int value) {

        if (value <= 0) {
            value = 1;
        }

        return new ParkingCost(value, ParkingCostEnum.exact);
    }

    /**
     * Chooses the localized text; equality ignores it.
     */
    private final ParkingCostEnum innerEnum;

    private ParkingCost(int inRawValue, ParkingCostEnum inInnerEnum) {
        rawValue = inRawValue;
        innerEnum = inInnerEnum;
    }

    /**
     * Decodes a stored int back into a cost. -5 and -2 give Unknown, -1 gives Paying, 0 gives
     * Free, and 350 gives an exact price of 350.
     */
    public static ParkingCost GetEnumFromValue( int value ) {
        if( value <= -2 ) {
            return Unknown();
        } else if( value == -1 ) {
            return Paying();
        } else if( value == 0 ) {
            return Free();
        }

        return ExactAmount( value );
    }

    public final int rawValue;

    /**
     * An exact price reuses the paying label and appends the amount and the per-hour unit string,
     * e.g. "<paying>: 350 <unit>".
     */
    public String getLocalizedName(Resources res) {

        switch (innerEnum) {
            case unknown: return res.getString(R.string.location_details_parking_unknown);
            case free: return res.getString(R.string.location_details_parking_free);
            case paying: return res.getString(R.string.location_details_parking_paying);
            case exact: return res.getString(R.string.location_details_parking_paying) + ": " + rawValue + " " + res.getString(R.string.location_details_parking_ft_h);
            default:
            return res.getString(R.string.location_details_parking_none);
        }
    }

    /**
     * Two costs are equal when their raw values match, which stays consistent with hashCode
     * returning that same value.
     */
    public boolean equals(Object o) {

        if (o == null)
            return false;

        if (o == this) {
            return true;
        }

        if (!(o instanceof ParkingCost)) {
            return false;
        }

        ParkingCost other = (ParkingCost) o;
        return rawValue == other.rawValue;
    }

    @Override
    public int hashCode() {
        return rawValue;
    }

    public enum ParkingCostEnum  {
        unknown,
        free,
        paying,
        exact
    }
}
