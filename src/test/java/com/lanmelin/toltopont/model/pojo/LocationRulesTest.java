/*
 * Checks the Location and plug rules the map filters rest on: filter setters report whether the
 * location stays visible, plugs are looked up by evse id, backend states collapse onto the app's
 * PlugState values, and Coordinates measures distance. Filters persist on the location between
 * calls, and a location stays visible only while at least one plug passes every active filter
 * together.
 */
package com.lanmelin.toltopont.model.pojo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanmelin.toltopont.network.model.plug.EvseStatusDto;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The rules the map filters, plug states and distances rest on. */
public class LocationRulesTest {

    /**
     * DC plugs are built as CCS and AC plugs as Type2; no evse id is set.
     */
    private static Plug plug(boolean dc, int power, boolean cable) {
        DatabasePodPlug pod = new DatabasePodPlug();
        pod.plugType = dc ? PlugType.CCS : PlugType.Type2;
        pod.isDC = dc;
        pod.power = power;
        pod.hasCable = cable;
        return new Plug(pod);
    }

    private static Location location(Plug... plugs) {
        DatabasePodLocation pod = new DatabasePodLocation();
        pod.id = "L1";
        pod.connectors = new ArrayList<>(Arrays.asList(plugs));
        return new Location(pod);
    }

    @Test
    public void filtersCombinePerPlugSoALocationNeedsOnePlugPassingThemAll() {
        // An AC plug of 22000 with a cable and a DC plug of 50000 without one.
        Location location = location(plug(false, 22000, true), plug(true, 50000, false));

        // 50000 passes a minimum of 50000, so the limit is inclusive.
        assertTrue(location.setMinChargingSpeed(50000)); // the DC plug, exactly 50 kW
        // The 50000 minimum is still on: the AC plug has the cable but is too slow, and the DC
        // plug is fast enough but has no cable, so no single plug passes.
        assertFalse(location.setCableAttachedOnly(true)); // the AC plug has the cable but is too slow
        // Lowering the minimum lets the AC plug pass both filters, so the location shows again.
        assertTrue(location.setMinChargingSpeed(22000));
    }

    @Test
    public void acAndDcSwitchesHideOnlyPlugsOfTheirOwnCurrent() {
        Location location = location(plug(false, 22000, true), plug(true, 50000, false));

        // Hiding AC leaves the DC plug; hiding DC as well leaves none; showing AC again brings its
        // plug back.
        assertTrue(location.setShowAC(false));
        assertFalse(location.setShowDC(false));
        assertTrue(location.setShowAC(true));
    }

    @Test
    public void plugLookupByEvseIdPassesOverPlugsWithoutOne() {
        DatabasePodPlug pod = new DatabasePodPlug();
        pod.plugType = PlugType.CCS;
        pod.power = 50000;
        pod.evseId = "HU*TTP*E0001*2";
        Plug withId = new Plug(pod);
        Location location = location(plug(false, 22000, true), withId);

        // The first plug has no evse id, and the lookup still reaches the second; an id no plug
        // has gives null.
        assertEquals(withId, location.getPlugByEvseId("HU*TTP*E0001*2"));
        assertNull(location.getPlugByEvseId("HU*TTP*E0001*3"));
    }

    @Test
    public void backendPlugStatesMapOntoTheFewStatesTheAppShows() {
        // The string parser maps "CHARGING" to Unknown, while the enum parser maps
        // EvseStatusDto.CHARGING to Occupied, so the two inputs are not interchangeable.
        assertEquals(PlugState.Occupied, PlugState.parseString("RESERVED"));
        assertEquals(PlugState.Offline, PlugState.parseString("NOT_ACCESSIBLE"));
        assertEquals(PlugState.Unknown, PlugState.parseString("CHARGING"));

        assertEquals(PlugState.Occupied, PlugState.parseEvseStatusDto(EvseStatusDto.CHARGING));
        assertEquals(PlugState.Offline, PlugState.parseEvseStatusDto(EvseStatusDto.BLOCKED));
    }

    @Test
    public void distanceIsInMetresOnTheEllipsoidAndTheSameBothWays() {
        // One degree of latitude at the equator comes to about 110574 m, as on the WGS84
        // ellipsoid; a sphere would give about 111 km. Distance is the same in both directions and
        // zero to the same point.
        Coordinates equator = new Coordinates(0, 0);
        Coordinates north = new Coordinates(1, 0);

        assertEquals(110574, equator.distanceTo(north), 1);
        assertEquals(equator.distanceTo(north), equator.distanceFrom(north), 1e-6);
        assertEquals(0, equator.distanceTo(new Coordinates(0, 0)), 1e-6);
    }
}
