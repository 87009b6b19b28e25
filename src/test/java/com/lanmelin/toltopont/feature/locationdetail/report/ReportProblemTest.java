/*
 * Reports a problem at a location outside the network. First a filter switch is toggled so the
 * private location is counted. Then the camera moves near Debrecen, the location's sheet is opened
 * and the in-app form is filled and sent. The test expects a thank-you dialog destination and
 * exactly one report stored under the location's key.
 */
package com.lanmelin.toltopont.feature.locationdetail.report;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * A problem at a location outside the network (shown once the filters let private ones in) is reported from
 * its details sheet with the user's e-mail and stored under the location.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportProblemTest {

    @Test
    public void reportIsStoredUnderTheLocation() {
        EMMainActivity main = signedIn("ann@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        // The filters screen opens in place of the map, and its result button is found by its id.
        main.findViewById(R.id.filters).performClick();
        TestHost.idleUntil("the filters", () -> main.findViewById(R.id.nextButton) != null);
        TextView hits = main.findViewById(R.id.nextButton);
        // The switches are siblings of the result button, so their shared parent is searched.
        ViewGroup options = (ViewGroup) hits.getParent();
        switches(options)[1].performClick(); // public stations only
        // The wait ends once the result button reads "5 results", the count that includes the
        // private location.
        TestHost.idleUntil("the private location counted", () -> "5 results".contentEquals(hits.getText()));
        hits.performClick();
        TestHost.idleUntil("the map", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMChargerMapFragment);
        // The camera is moved near the Debrecen location before its sheet is looked up.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(47.5535, 21.6238), 12));
        View sheet = sheetOf(main, map, "Debrecen, Hotel Nagyerdő");

        sheet.findViewById(R.id.report).performClick();
        TestHost.idleUntil("the report form", () -> main.findViewById(R.id.reportFeedbackMessagetextview) != null);
        // The form fills the e-mail field with the signed-in user's address.
        assertEquals("ann@example.com", ((TextView) main.findViewById(R.id.reportFeedbackEmailtextview)).getText().toString());
        ((EditText) main.findViewById(R.id.reportFeedbackMessagetextview)).setText("The socket is broken.");
        // The search for the send button starts from the message field. If no sibling's text is
        // "send", the click would fall on the message field itself.
        View send = main.findViewById(R.id.reportFeedbackMessagetextview);
        ViewGroup form = (ViewGroup) send.getParent();
        // The loop keeps the last direct sibling whose text is exactly "send".
        for (int i = 0; i < form.getChildCount(); i++) {
            if (form.getChildAt(i) instanceof TextView && "send".contentEquals(((TextView) form.getChildAt(i)).getText())) send = form.getChildAt(i);
        }
        send.performClick();

        // Reaching the EMDialog destination is taken as the sign that the report was sent.
        TestHost.idleUntil("the thanks", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMDialog);
        Map<?, ?> reports = (Map<?, ?>) FirebaseDatabase.valueAt("Reports/EXT-P0001");
        assertEquals(1, reports.size());
        // The stored report must hold exactly these three fields and nothing else.
        assertEquals(Map.of("Message", "The socket is broken.", "E-Mail", "ann@example.com", "UID", uid), reports.values().iterator().next());
    }

    /**
     * Returns only the direct Switch children of the parent, in layout order. Switches nested
     * deeper are not found, so index 1 is the second switch at that level.
     */
    private static Switch[] switches(ViewGroup parent) {
        return java.util.stream.IntStream.range(0, parent.getChildCount()).mapToObj(parent::getChildAt)
                .filter(Switch.class::isInstance).toArray(Switch[]::new);
    }
}
