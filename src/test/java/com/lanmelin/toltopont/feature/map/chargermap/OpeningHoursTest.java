/*
 * Stores opening hours with minutes for one location before the user signs in, opens its details
 * sheet and checks that the hours are shown with two-digit minutes.
 */
package com.lanmelin.toltopont.feature.map.chargermap;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.map.chargermap.LocationDetailsTest.texts;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Opening hours with minutes show them with two digits. */
@RunWith(RobolectricTestRunner.class)
public class OpeningHoursTest {

    @Test
    public void openingHoursShowTheMinutesWithTwoDigits() {
        // Written before the app starts, so the location loads with this value; "805-2030" is
        // expected on screen as "8:05-20:30", with the minutes padded to two digits.
        FirebaseDatabase.getInstance().getReference("Locations/1/L0001/OpenHours").setValue(List.of("805-2030"));
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        View sheet = sheetOf(main, map, "Budapest, Kossuth tér");
        // The list of texts is used as the failure message, so a failure shows what was rendered.
        assertTrue(texts(sheet).toString(), texts(sheet).stream().anyMatch(t -> t.contains("8:05-20:30")));
    }
}
