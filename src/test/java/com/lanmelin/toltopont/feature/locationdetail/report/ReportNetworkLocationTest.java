/*
 * Checks the report path for a location in the network. Clicking Report on the sheet starts a VIEW
 * intent whose URL query carries the user's e-mail, the location's name and the value 10001 under
 * fixed field keys.
 */
package com.lanmelin.toltopont.feature.locationdetail.report;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A problem at a network location goes to the operator's form, filled with the user, location and label. */
@RunWith(RobolectricTestRunner.class)
public class ReportNetworkLocationTest {

    @Test
    public void networkLocationOpensTheFilledReportForm() {
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        View sheet = sheetOf(main, map, "Budapest, Kossuth tér");

        // getNextStartedActivity removes entries from the queue, so draining it leaves the
        // report's intent as the next one.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the sign-in started
        }
        sheet.findViewById(R.id.report).performClick();

        // A VIEW intent means the report opens outside the app instead of on an in-app screen.
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, form.getAction());
        Uri url = form.getData();
        assertEquals("ann@example.com", url.getQueryParameter("entry.422906227"));
        assertEquals("Budapest, Kossuth tér", url.getQueryParameter("entry.1975704092"));
        // The third field is expected to carry "10001" for this location.
        assertEquals("10001", url.getQueryParameter("entry.366900404"));
    }
}
