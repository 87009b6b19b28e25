/*
 * Signs in, zooms out until a distant marker loads, then changes filters one at a time and waits
 * each time for the hit count on the next button. The order is grouping, one plug type off,
 * roaming with one country on, back to the map for the roaming markers, then a reopened screen for
 * a single network and reset. The first screen's view model is kept so the end can check that a
 * closed screen's count stays fixed.
 */
package com.lanmelin.toltopont.feature.map.filter;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.databinding.EmMapsFiltersLayoutBinding;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapFiltersViewModel;
import com.lanmelin.toltopont.network.model.roaming.RoamingLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The filters count their hits: a plug type off, Austria's roaming locations on (drawn on the map), Ionity only
 * (roaming off), reset. Grouping nearby chargers groups the markers at once. A closed filter screen counts no more.
 */
@RunWith(RobolectricTestRunner.class)
public class MapFiltersTest {

    @Test
    public void filtersChangeTheHitCountAndTheMapAndResetRestoresThem() {
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        TestHost.idleUntil("the markers", () -> marker(map, "Budapest, Kossuth tér") != null);
        // Zoom 4 over this point brings the far markers onto the map before the count is read.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(47.2, 19.0), 4));
        TestHost.idleUntil("the far markers", () -> marker(map, "Szeged, Dóm tér") != null);
        main.findViewById(R.id.filters).performClick();
        TestHost.idleUntil("the filters", () -> main.findViewById(R.id.nextButton) != null);
        TextView hits = main.findViewById(R.id.nextButton);
        // The first filter screen's view model, reached through its data binding, is kept for the
        // last assertion.
        EMMapFiltersViewModel first = ((EmMapsFiltersLayoutBinding) DataBindingUtil.findBinding(hits)).getVm();
        assertEquals("4 results", hits.getText().toString());
        child((ViewGroup) hits.getParent(), Switch.class, "Group nearby chargers").performClick();
        // Grouping removes the single marker titled with the location's name, so its absence shows
        // that the markers were grouped.
        TestHost.idleUntil("the markers grouped", () -> marker(map, "Budapest, Kossuth tér") == null);

        main.findViewById(R.id.checkBox).performClick(); // Type 2
        TestHost.idleUntil("Type 2 off", () -> "2 results".contentEquals(hits.getText()));

        // A null text matches the first Switch whatever its text, which here is the roaming
        // switch.
        child((ViewGroup) hits.getParent(), Switch.class, null).performClick(); // roaming
        TestHost.idleUntil("the countries", () -> label(main.findViewById(R.id.roamingOptionsOpened), "Austria") != null);
        View austria = label(main.findViewById(R.id.roamingOptionsOpened), "Austria");
        ((ViewGroup) austria.getParent()).getChildAt(1).performClick();
        // Adding one country's roaming locations takes the count from 2 back to 4.
        TestHost.idleUntil("Austria counted", () -> "4 results".contentEquals(hits.getText()));

        hits.performClick();
        TestHost.idleUntil("the map", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMChargerMapFragment);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.18, 16.36), 10));
        // Zoom 10 over this point shows that country's roaming locations, and two markers with a
        // RoamingLocation tag are expected.
        TestHost.idleUntil("the roaming markers", () -> StubMaps.markers(map).stream()
                .filter(m -> m.getTag() instanceof RoamingLocation).count() == 2);

        main.findViewById(R.id.filters).performClick();
        TestHost.idleUntil("the filters", () -> main.findViewById(R.id.nextButton) != null);
        // Reopening builds a new screen, so the count view is looked up again instead of reusing
        // hits.
        TextView count = main.findViewById(R.id.nextButton);
        child((ViewGroup) count.getParent(), TextView.class, "Ionity").performClick();
        TestHost.idleUntil("Ionity counted", () -> "3 results".contentEquals(count.getText()));
        // Picking a single network leaves the roaming switch off; the first Switch is checked
        // again.
        assertTrue(!child((ViewGroup) count.getParent(), Switch.class, null).isChecked());

        child((ViewGroup) count.getParent(), TextView.class, "Reset").performClick();
        TestHost.idleUntil("reset", () -> "4 results".contentEquals(count.getText()));
        assertTrue(((android.widget.CheckBox) main.findViewById(R.id.checkBox)).isChecked());

        main.findViewById(R.id.checkBox).performClick(); // Type 2
        TestHost.idleUntil("Type 2 off again", () -> "2 results".contentEquals(count.getText()));
        // The closed first screen still reads 4 results while the open one shows 2, so the closed
        // screen no longer counts.
        assertEquals("4 results", first.getTotalCount().get());
    }

    /** The first child of the type, with the text when one is given. */
    private static <T extends View> T child(ViewGroup parent, Class<T> type, String text) {
        // Only direct children are searched. A null text accepts the first child of the type;
        // otherwise the text, read through a TextView cast, must match.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (type.isInstance(child) && (text == null || text.contentEquals(((TextView) child).getText()))) {
                return type.cast(child);
            }
        }
        return null;
    }

    /**
     * A depth-first search for the first TextView with this text, or null; unlike child, it goes
     * down into nested groups.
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
