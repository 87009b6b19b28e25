/*
 * Maps a charging plug's type and state to a drawable resource id, and orders two weakly held
 * locations by their distance from the user and then by street address. Both methods are static
 * and keep no state.
 */
package com.lanmelin.toltopont.feature.androidauto.util;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

public class AndroidAutoUtil {

    /**
     * Picks the icon in two steps: the plug type chooses the icon family and the state chooses the
     * variant. Any state other than Available, Error or Occupied gets the unknown variant. For
     * example, Tesla with Occupied falls through to the Type2 family and returns
     * ic_type2_occupied_icon. Both arguments must be non-null, because switching on a null enum or
     * calling equals on a null state throws NullPointerException.
     */
    public static int getPlugIconAndStateColor(PlugState plugState, PlugType plugType) {
        switch (plugType) {
            case CCS:
                if (plugState.equals(PlugState.Available)) {
                    return R.drawable.ic_ccs_available_icon;
                } else {
                    if (plugState.equals(PlugState.Error)) {
                        return R.drawable.ic_ccs_error_icon;
                    } else {
                        if (plugState.equals(PlugState.Occupied)) {
                            return R.drawable.ic_ccs_occupied_icon;
                        }
                        return R.drawable.ic_ccs_unknown_icon;
                    }
                }
            // Tesla has no case body of its own, so it shares the Type2 icons.
            case Type2:
            case Tesla:
                if (plugState.equals(PlugState.Available)) {
                    return R.drawable.ic_type2_available_icon;
                } else {
                    if (plugState.equals(PlugState.Error)) {
                        return R.drawable.ic_type2_error_icon;
                    } else {
                        if (plugState.equals(PlugState.Occupied)) {
                            return R.drawable.ic_type2_occupied_icon;
                        }
                        return R.drawable.ic_type2_unknown_icon;
                    }
                }
            case CHAdeMO:
                if (plugState.equals(PlugState.Available)) {
                    return R.drawable.ic_chademo_available_icon;
                } else {
                    if (plugState.equals(PlugState.Error)) {
                        return R.drawable.ic_chademo_error_icon;
                    } else {
                        if (plugState.equals(PlugState.Occupied)) {
                            return R.drawable.ic_chademo_occupied_icon;
                        }
                        return R.drawable.ic_chademo_unknown_icon;
                    }
                }
            // Any plug type without its own case above uses the unknown-plug icon family.
            default:
                if (plugState.equals(PlugState.Available)) {
                    return R.drawable.ic_unknown_available_icon;
                } else {
                    if (plugState.equals(PlugState.Error)) {
                        return R.drawable.ic_unknown_error_icon;
                    } else {
                        if (plugState.equals(PlugState.Occupied)) {
                            return R.drawable.ic_unknown_occupied_icon;
                        }
                        return R.drawable.ic_unknown_unknown_icon;
                    }
                }
        }

    }

    /**
     * Returns a comparator result where a negative value puts first ahead of second. Nearer
     * locations come first. Equal distances, or a null myPosition, fall back to street address
     * order. For example, distances 1.5 and 4.0 make Double.compare return a negative value, so
     * first sorts ahead.
     */
    public static int compareLocations(WeakLocationRef first, WeakLocationRef second, Coordinates myPosition) {
        int result;
        Location locationItem = first.get();
        Location comparedLocation = second.get();
        if (locationItem != null && comparedLocation != null) {
            if (myPosition != null) {
                result = Double.compare(locationItem.getCoordinates().distanceTo(myPosition), comparedLocation.getCoordinates().distanceTo(myPosition));
                if (result != 0) {
                    return result;
                }
            }

            return locationItem.getStreetAddress().compareTo(comparedLocation.getStreetAddress());
        } else {
            // If either reference no longer holds a location, the pair is reported as equal rather
            // than throwing.
            return 0;
        }
    }
}
