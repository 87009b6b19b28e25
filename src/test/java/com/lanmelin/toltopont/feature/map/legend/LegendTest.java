/*
 * Starts the app signed out, opens the legend from the map, checks the item count and the first
 * row, then closes the legend back to the map.
 */
package com.lanmelin.toltopont.feature.map.legend;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The legend sheet lists the marker kinds and closes back to the map. */
@RunWith(RobolectricTestRunner.class)
public class LegendTest {

    @Test
    public void legendListsTheMarkerKindsAndCloses() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        main.findViewById(R.id.mapviewLegend).performClick();
        // The && chain reads the list only after a dialog exists.
        TestHost.idleUntil("the legend", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.legendList) != null);
        Dialog legend = ShadowDialog.getLatestDialog();
        RecyclerView list = legend.findViewById(R.id.legendList);
        // The adapter's count covers all 14 items, including rows that are not laid out, while the
        // checks below read only the first drawn row.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("Network rapid charger", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("At least 70 kW", ((TextView) list.getChildAt(0).findViewById(R.id.description)).getText().toString());

        // Closing is confirmed by the navigation controller being on the map destination again.
        legend.findViewById(R.id.close_icon).performClick();
        TestHost.idleUntil("the map", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMChargerMapFragment);
    }
}
