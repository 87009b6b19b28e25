/*
 * Removes the label of the location's first stored plug, signs in and opens the details sheet,
 * then checks that the plug that still has a label is listed first.
 */
package com.lanmelin.toltopont.feature.map.chargermap;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.map.chargermap.LocationDetailsTest.texts;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A location whose plug has no label beside a labelled one shows both plugs, the labelled one first. */
@RunWith(RobolectricTestRunner.class)
public class UnlabelledPlugTest {

    @Test
    public void aPlugWithoutLabelIsListedAfterTheLabelledOne() {
        // Charger 0 loses its label before the app loads the data, so the app reads it without
        // one.
        FirebaseDatabase.getInstance().getReference("Locations/1/L0001/Chargers/0/Label").removeValue();
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        ViewGroup plugs = sheetOf(main, map, "Budapest, Kossuth tér").findViewById(R.id.chargerList);
        TestHost.idleUntil("the plug rows", () -> plugs.getChildCount() == 2);
        // Row 0 holding "B" shows that the labelled plug was placed ahead of the unlabelled
        // charger 0.
        assertTrue(texts(plugs.getChildAt(0)).toString(), texts(plugs.getChildAt(0)).contains("B"));
    }
}
