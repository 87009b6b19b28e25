/*
 * Checks which legend drawable MarkerUtils.getChargerDrawable picks for a location, built by a
 * helper from a provider, a network station id, an access type, a custom marker and one plug. The
 * rules tested are the faulty-charger list and its flag, exact custom-marker matching, power bands
 * for network stations, and the DC test for Tesla. FaultyChargerManager keeps its list and flag in
 * static fields, so they are shared by every test and reset after each one.
 */
package com.lanmelin.toltopont.feature.util;

import static org.junit.Assert.assertEquals;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.managers.vardata.FaultyChargerManager;
import com.lanmelin.toltopont.model.pojo.Access;
import com.lanmelin.toltopont.model.pojo.DatabasePodLocation;
import com.lanmelin.toltopont.model.pojo.DatabasePodPlug;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.model.pojo.StationId;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;

/** Which marker kind a location gets on the map and in the lists. */
public class MarkerUtilsTest {

    /**
     * Without this reset the faulty id added in one test and the flag turned on there would change
     * the drawable picked in every later test.
     */
    @After
    public void noFaultyChargers() {
        FaultyChargerManager.enabledMobilitiFaultyChargers = false;
        FaultyChargerManager.mobilitiFaultyChargers.clear();
    }

    /** A location of the provider, or of the network when it has the network's station id. */
    private static Location location(String provider, String networkStationId, Access usage, String customMarker, PlugType type, boolean dc, int power) {
        // The plug's evse id is fixed; only its type, current and power vary between tests.
        DatabasePodPlug plug = new DatabasePodPlug();
        plug.plugType = type;
        plug.isDC = dc;
        plug.power = power;
        plug.evseId = "HU*TTP*E0001*1";
        DatabasePodLocation pod = new DatabasePodLocation();
        pod.id = "L1";
        pod.provider = provider;
        pod.usageType = usage;
        pod.customMarker = customMarker;
        // The station id's country, party and location parts are always HU, TTP and L1; uniqueId
        // gets the network station id, which tests pass as "HU*TTP*L1" for a network station and
        // null otherwise.
        pod.stationId = new StationId();
        pod.stationId.countryCode = "HU";
        pod.stationId.partyId = "TTP";
        pod.stationId.locationId = "L1";
        pod.stationId.uniqueId = networkStationId;
        pod.connectors = new ArrayList<>();
        pod.connectors.add(new Plug(plug));
        return new Location(pod);
    }

    @Test
    public void faultyListCountsOnlyWhileItsFlagIsOnAndThenOutranksEveryOtherKind() {
        // The listed key joins country, party and location id with underscores, matching this
        // location, yet while the flag is off the custom Shell marker still wins.
        FaultyChargerManager.mobilitiFaultyChargers.add("HU_TTP_L1");
        Location shell = location(null, "HU*TTP*L1", Access.Public, "SHELL", PlugType.CCS, true, 50000);
        assertEquals(R.drawable.ic_shell_legend, MarkerUtils.getChargerDrawable(shell));

        FaultyChargerManager.enabledMobilitiFaultyChargers = true;
        assertEquals(R.drawable.ic_faulty_charger, MarkerUtils.getChargerDrawable(shell));
    }

    @Test
    public void customMarkerMatchesExactlyAndOutranksPrivateNetworkStations() {
        // "SHELL" picks the Shell legend even for a private station, but "shell" in lower case
        // does not match, so the private network legend is used.
        assertEquals(R.drawable.ic_shell_legend,
                MarkerUtils.getChargerDrawable(location(null, "HU*TTP*L1", Access.Private, "SHELL", PlugType.Type2, false, 22000)));
        assertEquals(R.drawable.ic_emobi_privat_legend,
                MarkerUtils.getChargerDrawable(location(null, "HU*TTP*L1", Access.Private, "shell", PlugType.Type2, false, 22000)));
    }

    @Test
    public void networkStationsAreBandedByTheirStrongestPlug() {
        // Band edges by the plug's power: 70000 is extra lightning, 43000 is already lightning,
        // and 42999 falls to regular.
        assertEquals(R.drawable.ic_mobiliti_extra_lightning_legend,
                MarkerUtils.getChargerDrawable(location(null, "HU*TTP*L1", Access.Public, null, PlugType.CCS, true, 70000)));
        assertEquals(R.drawable.ic_mobiliti_lightning_legend,
                MarkerUtils.getChargerDrawable(location(null, "HU*TTP*L1", Access.Public, null, PlugType.CCS, true, 43000)));
        assertEquals(R.drawable.ic_mobiliti_regular_legend,
                MarkerUtils.getChargerDrawable(location(null, "HU*TTP*L1", Access.Public, null, PlugType.Type2, false, 42999)));
    }

    @Test
    public void teslaStationsGoByADcPlugNotByPower() {
        // For provider "Tesla" a DC plug of only 11000 gives the Tesla legend, while an AC plug of
        // 150000 gives the AC one, so power plays no part.
        assertEquals(R.drawable.ic_tesla_legend,
                MarkerUtils.getChargerDrawable(location("Tesla", null, Access.Public, null, PlugType.Tesla, true, 11000)));
        assertEquals(R.drawable.ic_tesla_ac_legend,
                MarkerUtils.getChargerDrawable(location("Tesla", null, Access.Public, null, PlugType.Tesla, false, 150000)));
    }
}
