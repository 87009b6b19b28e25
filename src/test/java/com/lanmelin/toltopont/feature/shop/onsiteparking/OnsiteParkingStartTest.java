package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static com.lanmelin.toltopont.feature.shop.onsiteparking.ParkingUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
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
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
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

/** P8: starting an on-site parking from a zone of the map: the session runs, with its timer and expiry reminders and its proximity alert. */
@RunWith(RobolectricTestRunner.class)
public class OnsiteParkingStartTest {

    @After
    public void unpaid() {
        BackendStub.setPaymentsSucceed(false);
    }

    @Test
    public void parkingStartsWithItsReminders() throws Exception {
        EMMainActivity main = parkingStarted("mari@example.com");

        TestHost.idleUntil("plate", () -> shown(main, "ABC123") != null);
        assertNotNull(FirebaseDatabase.valueAt("Users/" + users.getCurrentUser().pUID + "/ActiveParkingSessions"));
        List<WorkInfo> expiry = WorkManager.getInstance(main).getWorkInfosByTag("EXPERATION_REMINDER").get();
        assertEquals(2, expiry.size());
        assertEquals(1, WorkManager.getInstance(main).getWorkInfosByTag("REMINDER_TIME").get().size());
        String proximity = ProximityReceiver.class.getCanonicalName();
        assertNotNull(PendingIntent.getBroadcast(main, 0, new Intent(proximity), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE));
        boolean listening = false;
        for (ShadowApplication.Wrapper registered : shadowOf(main.getApplication()).getRegisteredReceivers()) {
            listening |= registered.getBroadcastReceiver() instanceof ProximityReceiver && registered.getIntentFilter().hasAction(proximity);
        }
        assertTrue(listening);
    }
}
