/*
 * Checks that a push notification's tap intent, given to the loading screen, carries through to
 * the main screen and ends on the location details page. The extras name the message code, the
 * navigation target and a JSON parameter holding the EVSE id. Once the map is made ready, the test
 * waits for the details destination and looks for the station's name on screen.
 */
package com.lanmelin.toltopont.feature.main;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.navigation.Navigation;

import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.SignedInUser;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tapping a push opens the app on the screen the push names, here the details of the station of its EVSE. */
@RunWith(RobolectricTestRunner.class)
public class PushTapTest {

    @Test
    public void aTappedPushOpensTheLocationItNames() {
        SharedPreferenceStore.setFirstOpen(false);
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), LoadingActivity.class)
                .putExtra("messageCode", "location.available")
                .putExtra("navigationTarget", "LOCATION_DETAILS")
                .putExtra("parameters", "{\"evseId\":\"HU*TTP*E0001*1\"}");
        // The tap intent is handed to LoadingActivity when it is built, so its extras arrive as
        // the launch intent.
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class, tap).setup().get(), EMMainActivity.class);

        // Makes the map view's stub map ready; the test waits for the navigation only after this.
        StubMaps.ready(main.findViewById(R.id.mapView));

        TestHost.idleUntil("location details", () -> Navigation.findNavController(main, R.id.nav_host_fragment)
                .getCurrentDestination().getId() == R.id.EMLocationDetailsPage);
        // Kossuth tér is the location that holds this EVSE, so finding its name shows that the id
        // led to its station.
        assertNotNull(SignedInUser.shown(main.findViewById(R.id.nav_host_fragment), "Budapest, Kossuth tér"));
    }
}
