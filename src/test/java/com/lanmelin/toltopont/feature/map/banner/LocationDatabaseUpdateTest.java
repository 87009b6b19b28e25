/*
 * Publishes a second revision of the locations while the app runs and checks how the map and the
 * banner handle it. The test clears the announcements, starts the app, waits for the first markers
 * and for the banner to stop showing the update text. It then copies revision 1, adds three
 * locations and writes the result as revision 2 with a version entry. Going to the search list and
 * back shows the map again, after which only the complete new location has a marker, and a
 * zoomed-out view shows the far markers with no duplicates.
 */
package com.lanmelin.toltopont.feature.map.banner;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A new revision of the locations in the database reaches the running app when the map shows again: the new
 * location gets its marker (a contact without a type is skipped), one without chargers or with a charger without a
 * plug type is left out, and the banner tells of the update. Each location keeps one marker, and a private one stays
 * hidden by the public-only filter.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationDatabaseUpdateTest {

    @Test
    @SuppressWarnings("unchecked")
    public void newRevisionUpdatesTheMapAndShowsTheRefreshBanner() {
        // Clears the announcements node so that the banner checks below do not depend on it.
        FirebaseDatabase.getInstance().getReference("VarData/ImportantAnnouncements").removeValue();
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        TestHost.idleUntil("the markers", () -> marker(map, "Budapest, Kossuth tér") != null);
        TextView banner = main.findViewById(R.id.infoBanner).findViewById(R.id.title_banner);
        // The first download can show the same update text, so it has to be gone before the wait
        // for revision 2's banner means anything.
        TestHost.idleUntil("the first download's banner gone", () -> !"The charger database has been updated.".contentEquals(banner.getText()));

        // A copy, so that every revision 1 location stays in revision 2 and the value read from
        // the database is left unchanged.
        Map<String, Object> revision = new HashMap<>((Map<String, Object>) FirebaseDatabase.valueAt("Locations/1"));
        // L0005 is complete: one charger with a plug type and one contact that has no Type field,
        // so the location still gets its marker.
        revision.put("L0005", Map.of("ID", "TTP-L0005", "Name", "Budapest, Westend", "Latitude", 47.5128, "Longitude", 19.0572,
                "City", "Budapest", "Zip", 1062L, "SA", "Váci út 1-3.", "UsageType", "Public",
                "Chargers", List.of(Map.of("PlugType", "Type2", "Power", 22000L, "CurrentType", "AC", "EvseIdOcpi", "HU*TTP*E0005*1",
                        "EvseUId", "E0005-1", "Label", "A")), "Contacts", List.of(Map.of("Value", "+36 1 555 0105"))));
        // L0006 has no chargers, so it gets no marker.
        revision.put("L0006", Map.of("ID", "TTP-L0006", "Name", "Budapest, Kerepesi", "Latitude", 47.4985, "Longitude", 19.0700,
                "City", "Budapest", "Zip", 1087L, "SA", "Kerepesi út 9.", "UsageType", "Public"));
        // L0007's charger has no PlugType, so it is left out as well.
        revision.put("L0007", Map.of("ID", "TTP-L0007", "Name", "Budapest, Lehel", "Latitude", 47.5183, "Longitude", 19.0606,
                "UsageType", "Public", "Chargers", List.of(Map.of("Power", 22000L, "EvseIdOcpi", "HU*TTP*E0007*1"))));
        FirebaseDatabase.getInstance().getReference("Locations/2").setValue(revision);
        // Records revision 2 under Locations/Versions next to its data.
        FirebaseDatabase.getInstance().getReference("Locations/Versions/2").setValue("2026-12-15");

        // Opening the search and pressing back shows the map again, and that is when the new
        // revision is expected to reach it.
        main.findViewById(R.id.mapviewLocationSearch).performClick();
        TestHost.idleUntil("the search", () -> main.getNavController().getCurrentDestination().getId() == R.id.locationListFragment);
        main.onBackPressed();

        // The banner is looked up again on each poll, and a missing infoBanner is allowed while
        // the map shows again.
        TestHost.idleUntil("the refresh banner", () -> main.findViewById(R.id.infoBanner) != null
                && "The charger database has been updated.".contentEquals(
                        ((TextView) main.findViewById(R.id.infoBanner).findViewById(R.id.title_banner)).getText()));
        TestHost.idleUntil("the new marker", () -> marker(map, "Budapest, Westend") != null);
        assertNull(marker(map, "Budapest, Kerepesi"));
        assertNull(marker(map, "Budapest, Lehel"));

        // Zooming out to level 6 around 47.2, 19.8 brings the far locations into view; Szeged's
        // marker is awaited only after this move.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(47.2, 19.8), 6));
        TestHost.idleUntil("the far markers", () -> marker(map, "Szeged, Dóm tér") != null);
        // Debrecen stays without a marker even though it is in view, the case of a private
        // location hidden by the public-only filter.
        assertNull(marker(map, "Debrecen, Hotel Nagyerdő"));
        // After the reload and the zoom, Kossuth tér still has exactly one marker, so a location's
        // marker is not added twice.
        assertEquals(1, StubMaps.markers(map).stream().filter(m -> "Budapest, Kossuth tér".equals(m.getTitle())).count());
    }
}
