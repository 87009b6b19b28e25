/*
 * Signs in, turns roaming on in the filter screen and picks one country, then returns to the map
 * and moves the camera until a roaming location's marker appears. Tapping that marker must fill
 * the shared details sheet with the name, address and plug data that the stub backend serves.
 * Roaming markers are told apart from others by their RoamingLocation tag.
 */
package com.lanmelin.toltopont.feature.map.chargermap;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.network.model.roaming.RoamingLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A roaming marker, shown once a roaming country is chosen, opens the location's details from the backend. */
@RunWith(RobolectricTestRunner.class)
public class RoamingLocationTest {

    @Test
    public void roamingMarkerOpensItsDetailsFromTheBackend() {
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        main.findViewById(R.id.filters).performClick();
        TestHost.idleUntil("the filters", () -> main.findViewById(R.id.nextButton) != null);
        // The filter options are siblings of the next button, so its parent holds the switches.
        ViewGroup options = (ViewGroup) main.findViewById(R.id.nextButton).getParent();
        // Only the first Switch among them is tapped; the break leaves any later switch untouched.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (options.getChildAt(i) instanceof Switch) {
                options.getChildAt(i).performClick(); // roaming
                break;
            }
        }
        // The country row appears only after roaming is on; the control tapped next is child 1 of
        // the country label's parent.
        TestHost.idleUntil("the countries", () -> label(main.findViewById(R.id.roamingOptionsOpened), "Austria") != null);
        ((ViewGroup) label(main.findViewById(R.id.roamingOptionsOpened), "Austria").getParent()).getChildAt(1).performClick();
        main.findViewById(R.id.nextButton).performClick();
        // The next button leads back to the map destination, which is awaited before the camera
        // moves.
        TestHost.idleUntil("the map", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMChargerMapFragment);
        // Zoom 14 over this point brings the roaming location into view, so its marker is added.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.2085, 16.3721), 14));
        TestHost.idleUntil("the roaming marker", () -> roamingMarker(map, "R1001") != null);

        StubMaps.clickMarker(map, roamingMarker(map, "R1001"));

        View sheet = main.findViewById(R.id.location_details_bottom_sheet);
        TestHost.idleUntil("the details", () -> "Wien, Stephansplatz".contentEquals(((TextView) sheet.findViewById(R.id.charger_name)).getText()));
        assertEquals("1010 Wien, Stephansplatz 1", ((TextView) sheet.findViewById(R.id.charger_address)).getText().toString());
        ViewGroup plugs = sheet.findViewById(R.id.chargerList);
        // The single plug row is awaited by its identifier text before its power and price are
        // checked.
        TestHost.idleUntil("the plug", () -> plugs.getChildCount() == 1 && LocationDetailsTest.texts(plugs).contains("AT*VIE*E1001*1"));
        assertTrue(LocationDetailsTest.texts(plugs).toString(), LocationDetailsTest.texts(plugs).containsAll(List.of("22 kW", "120 HUF/kWh")));
    }

    /**
     * Returns the first marker whose tag is a RoamingLocation with the given id, or null, which
     * keeps the caller's wait going.
     */
    private static Marker roamingMarker(GoogleMap map, String locationId) {
        return StubMaps.markers(map).stream().filter(m -> m.getTag() instanceof RoamingLocation
                && locationId.equals(((RoamingLocation) m.getTag()).locationId)).findFirst().orElse(null);
    }

    /**
     * A depth-first search that returns the first TextView whose text equals the given one, or
     * null. Unlike texts in LocationDetailsTest, it also finds views that are not visible.
     */
    private static View label(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = label(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
