package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** P9: the running parking: time and cost, the renewal switch, where the car is, and stopping it to its result. */
@RunWith(RobolectricTestRunner.class)
public class OnsiteParkingSessionTest {

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void runningParkingRenewsShowsTheCarAndStops() throws Exception {
        EMMainActivity main = parkingStarted("nora@example.com");
        String sessions = "Users/" + users.getCurrentUser().pUID + "/ActiveParkingSessions";
        TestHost.idleUntil("cost", () -> shown(main, "~200 HUF ") != null);
        assertTrue(((TextView) main.findViewById(R.id.onsiteParkingActiveSessionTimer)).getText().toString().trim().length() > 0);

        click(main, R.id.onsiteParkingDaytimeRenewalSwitch);
        TestHost.idleUntil("daily renewal", () -> String.valueOf(FirebaseDatabase.valueAt(sessions)).contains("dailyReNew=true"));

        click(main, R.id.onsiteParkingWhereIsMyCarContainer);
        GoogleMap carMap = StubMaps.ready(main.findViewById(R.id.onsite_parking_where_is_my_car_mapview));
        List<Marker> car = StubMaps.markers(carMap);
        assertEquals(1, car.size());
        assertEquals(new LatLng(47.5000, 19.0500), car.get(0).getPosition());
        main.getOnBackPressedDispatcher().onBackPressed();

        click(main, R.id.onsiteParkingStartParkingButton);
        TestHost.idleUntil("result", () -> main.getNavController().getCurrentDestination().getId() == R.id.offsiteParkingPurchaseSuccessFragment);
        assertEquals(null, FirebaseDatabase.valueAt(sessions));
        assertNotNull(shown(main, "Successful payment"));
        assertNotNull(shown(main, "Budapest V. kerület"));
    }
}
