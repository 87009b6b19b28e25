/*
 * Resolves an EVSE id to a location, retrying with a rewritten id when the direct lookup misses.
 * The retry swaps either new prefix for the old one and turns a trailing letter suffix into a
 * digit, so HULMS12*B is retried as HUMVM12*2.
 */
package com.lanmelin.toltopont.feature.util;

import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

public class LocationCompat {

    public static final String ID_OLD_PREFIX = "HUMVM";
    public static final String ID_NEW_PREFIX_LMS = "HULMS";
    public static final String ID_NEW_PREFIX_NKM = "HU*NKM*";

    public static final String OLD_SUFFIX_A = "*A";
    public static final String OLD_SUFFIX_B = "*B";
    public static final String OLD_SUFFIX_C = "*C";

    public static final String NEW_SUFFIX_A = "*1";
    public static final String NEW_SUFFIX_B = "*2";
    public static final String NEW_SUFFIX_C = "*3";

    public static Location getLocationByEvseId(LocationsManager locationsManager, String evseId) {
        WeakLocationRef
                locationRef =
                locationsManager.getLocationByGlobalEvseId(evseId);
        // The rewrite runs only on a miss, so ids that are already known keep their exact form.
        if (locationRef == null) {
            evseId = getCorrectedEvseId(evseId);

            // Each suffix is two characters, hence length minus 2; a rewritten id ends in a digit,
            // so at most one branch applies.
            if (evseId.endsWith(OLD_SUFFIX_A))
                evseId = evseId.substring(0, evseId.length() - 2).concat(NEW_SUFFIX_A);
            if (evseId.endsWith(OLD_SUFFIX_B))
                evseId = evseId.substring(0, evseId.length() - 2).concat(NEW_SUFFIX_B);
            if (evseId.endsWith(OLD_SUFFIX_C))
                evseId = evseId.substring(0, evseId.length() - 2).concat(NEW_SUFFIX_C);

            locationRef = locationsManager.getLocationByGlobalEvseId(evseId);
        }
        // Null when both lookups miss.
        return locationRef == null ? null : locationRef.get();
    }

    public static String getCorrectedEvseId(String evseId) {
        // String.replace swaps every occurrence, not just the leading one; afterwards the id
        // starts with the old prefix, so the second check cannot match too.
        if (evseId.startsWith(ID_NEW_PREFIX_LMS))
            evseId = evseId.replace(ID_NEW_PREFIX_LMS, ID_OLD_PREFIX);
        if (evseId.startsWith(ID_NEW_PREFIX_NKM))
            evseId = evseId.replace(ID_NEW_PREFIX_NKM, ID_OLD_PREFIX);
        return evseId;
    }
}
