/*
 * Starts the app signed out through LoadingActivity, waits until two seeded locations appear as
 * markers on the stub map, taps one and checks that the details sheet comes up collapsed with that
 * location's name. The waits are needed because the markers and the sheet state change only after
 * the activity is built.
 */
package com.lanmelin.toltopont.feature.map.chargermap;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The map opens on Budapest with the seeded locations in view as markers; a tap on one opens its details sheet. */
@RunWith(RobolectricTestRunner.class)
public class ChargerMapTest {

    @Test
    public void markerTapOpensTheDetailsSheetOfItsLocation() {
        // Set before LoadingActivity is built, so its start-up path already reads the stored flag.
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        // Both markers must exist before the tap; until then marker(...) gives nothing to click,
        // so the check is for non-null.
        TestHost.idleUntil("the Budapest markers", () -> marker(map, "Budapest, Kossuth tér") != null
                && marker(map, "Budapest, Infopark") != null);

        StubMaps.clickMarker(map, marker(map, "Budapest, Kossuth tér"));

        View sheet = main.findViewById(R.id.location_details_bottom_sheet);
        // The name is read only once the sheet is collapsed, so the assertion sees the tapped
        // location's data.
        TestHost.idleUntil("the details sheet", () -> BottomSheetBehavior.from(sheet).getState() == BottomSheetBehavior.STATE_COLLAPSED);
        assertEquals("Budapest, Kossuth tér", ((TextView) sheet.findViewById(R.id.charger_name)).getText().toString());
    }
}
