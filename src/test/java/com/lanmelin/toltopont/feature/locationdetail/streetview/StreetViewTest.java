/*
 * Opens street view from a location's sheet without signing in. The test checks the screen title
 * and that the panorama container starts visible. It then checks that the panorama is placed at
 * the location's coordinates, and that the container is hidden once no imagery is found.
 */
package com.lanmelin.toltopont.feature.locationdetail.streetview;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Street view opens from the details sheet with the panorama put at the location; a place without street
 * view imagery (all of them here) hides the panorama.
 */
@RunWith(RobolectricTestRunner.class)
public class StreetViewTest {

    @Test
    public void panoramaIsPutAtTheLocationAndHiddenWithoutImagery() {
        // The app is marked as opened before, so the loading screen's next activity is taken to be
        // the main one.
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        View sheet = sheetOf(main, map, "Budapest, Kossuth tér");

        sheet.findViewById(R.id.showStreetView).performClick();
        TestHost.idleUntil("the panorama", () -> main.findViewById(R.id.streetviewpanorama) != null);
        assertEquals("Street view", ((TextView) main.findViewById(R.id.title)).getText().toString());
        // The container is visible before the panorama reports its result, which lets the later
        // GONE state show the reaction to missing imagery.
        assertEquals(View.VISIBLE, main.findViewById(R.id.streetview_parentview).getVisibility());

        // The panorama view is made ready only here, so the position is set after this call.
        StreetViewPanorama panorama = StubMaps.readyStreetView(main.findViewById(R.id.streetviewpanorama));
        // The panorama is placed at the same coordinates as the Budapest location.
        assertEquals(new LatLng(47.5069, 19.0456), StubMaps.panoramaPosition(panorama));
        // Hiding happens after the panorama finds no imagery, so the test waits for it instead of
        // asserting at once.
        TestHost.idleUntil("the empty panorama hidden", () -> main.findViewById(R.id.streetview_parentview).getVisibility() == View.GONE);
    }
}
