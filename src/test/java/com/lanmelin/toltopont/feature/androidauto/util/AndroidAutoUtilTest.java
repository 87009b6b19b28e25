/*
 * Checks two helpers of the car screens: the comparator that orders station lists by distance to a
 * position and breaks ties by street address, and the lookup from a plug's state and type to its
 * icon. The sort helper wraps each location in a weak reference, sorts the references and writes
 * the result back into the caller's array.
 */
package com.lanmelin.toltopont.feature.androidauto.util;

import static org.junit.Assert.assertEquals;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.DatabasePodLocation;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The order of the car station lists and the plug icons of the plugs screen. */
public class AndroidAutoUtilTest {

    /**
     * Uses the street as the id too, and gives the location an empty connector list rather than
     * none.
     */
    private static Location location(String street, double latitude, double longitude) {
        DatabasePodLocation pod = new DatabasePodLocation();
        pod.id = street;
        pod.streetAddress = street;
        pod.location = new Coordinates(latitude, longitude);
        pod.connectors = new ArrayList<>();
        return new Location(pod);
    }

    /** Sorts as the list screens do; the test holds the locations, so the weak references stay set. */
    private static void sort(Coordinates myPosition, Location... locations) {
        List<WeakLocationRef> refs = new ArrayList<>();
        for (Location location : locations) {
            refs.add(new WeakLocationRef(location));
        }
        // The position is captured by the comparator as given, so a null position reaches
        // compareLocations unchanged, which the second test relies on.
        Collections.sort(refs, (first, second) -> AndroidAutoUtil.compareLocations(first, second, myPosition));
        // Writes the sorted order back into the array the test passed in, so each test asserts on
        // its own array.
        for (int i = 0; i < locations.length; i++) {
            locations[i] = refs.get(i).get();
        }
    }

    @Test
    public void stationsAtTheSameDistanceAreOrderedByStreetAddress() {
        // Two stations share coordinates a few thousandths of a degree from the position, and the
        // third lies more than a degree away. Distance alone puts it last, and the tie between the
        // other two falls to the address, where "Andrássy" sorts before "Dóm".
        Location far = location("Alkotmány utca 3.", 47.6875, 17.6504);
        Location domTer = location("Dóm tér 2.", 47.4979, 19.0402);
        Location andrassy = location("Andrássy út 1.", 47.4979, 19.0402);
        Location[] sorted = {far, domTer, andrassy};

        sort(new Coordinates(47.5, 19.04), sorted);

        assertEquals(Arrays.asList(andrassy, domTer, far), Arrays.asList(sorted));
    }

    @Test
    public void withoutAPositionOnlyTheStreetAddressCounts() {
        Location near = location("Kossuth Lajos tér 1.", 47.5069, 19.0456);
        Location far = location("Dóm tér 2.", 46.2530, 20.1482);
        Location[] sorted = {near, far};

        // With no position the nearer station does not win: "Dóm" sorts before "Kossuth", so the
        // farther station comes first.
        sort(null, sorted);

        assertEquals(Arrays.asList(far, near), Arrays.asList(sorted));
    }

    @Test
    public void teslaPlugsShareTheType2IconsAndUnlistedTypesGetTheGenericOnes() {
        // The first type borrows the Type 2 icon set. Schuko has no set of its own and gets the
        // unknown icons, which still vary by state.
        assertEquals(R.drawable.ic_type2_available_icon, AndroidAutoUtil.getPlugIconAndStateColor(PlugState.Available, PlugType.Tesla));
        assertEquals(R.drawable.ic_unknown_occupied_icon, AndroidAutoUtil.getPlugIconAndStateColor(PlugState.Occupied, PlugType.Schuko));
    }

    @Test
    public void statesBeyondAvailableErrorAndOccupiedGetTheTypesUnknownIcon() {
        // Error keeps its own icon, while Offline and OUT_OF_ORDER both map to the unknown-state
        // icon of the plug's own type.
        assertEquals(R.drawable.ic_ccs_error_icon, AndroidAutoUtil.getPlugIconAndStateColor(PlugState.Error, PlugType.CCS));
        assertEquals(R.drawable.ic_ccs_unknown_icon, AndroidAutoUtil.getPlugIconAndStateColor(PlugState.Offline, PlugType.CCS));
        assertEquals(R.drawable.ic_chademo_unknown_icon, AndroidAutoUtil.getPlugIconAndStateColor(PlugState.OUT_OF_ORDER, PlugType.CHAdeMO));
    }
}
