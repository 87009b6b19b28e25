package com.lanmelin.toltopont.feature.shop.onsiteparking;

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

/** The on-site parking tests' user: signed in, registered at the backend, with address, card and car, and parking. */
final class ParkingUser {

    private ParkingUser() {}

    static UserManager users;

    /** The main screen with a verified e-mail user signed in and registered at the backend. */
    static EMMainActivity signedIn(String email, String firstName) {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        FirebaseDatabase.getInstance().getReference("Users/" + uid + "/FirstName").setValue(firstName);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        try {
            Field field = EMMainActivity.class.getDeclaredField("userManager");
            field.setAccessible(true);
            users = (UserManager) field.get(main);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TestHost.idleUntil("owner id", () -> users.getCurrentUser() != null && users.getCurrentUser().getEmobilitiOwnerID() != null);
        return main;
    }

    /** A call to the backend as the signed-in user; answers the body. */
    static String backend(String method, String path, String json) throws IOException {
        Task<GetTokenResult> token = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false);
        TestHost.idleUntil("token", token::isComplete);
        HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token.getResult().getToken());
        if (json != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** What the user set up before: a billing address and a bank card (registered on its payment page, paid). */
    static void addressAndCard(String owner) throws IOException {
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + owner + "\",\"firstName\":\"Anna\",\"lastName\":\"Kiss\","
                + "\"postCode\":\"1051\",\"city\":\"Budapest\",\"address\":\"Fő utca 1.\"}");
        String page = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + owner + "\"}");
        BackendStub.setPaymentsSucceed(true);
        backend("GET", "payment/api/v1/simplepay/backref?id=" + page.substring(page.indexOf("id=") + 3), null);
        BackendStub.setPaymentsSucceed(false);
    }

    /** The user's car, set up before. */
    static void car(String owner) throws IOException {
        backend("POST", "car/api/v1/UserCar/" + owner, "{\"carTypeId\":\"ct-model3\",\"plateNumber\":\"ABC123\",\"plateNumberCountry\":\"H\",\"nickName\":\"Tesla\",\"year\":2023,\"avgConsumption\":15.5,\"batteryCapacityKwh\":60}");
    }

    /** Plays the location service: the app's location callback gets a fix there. */
    static void locatedAt(EMMainActivity main, double latitude, double longitude) throws ReflectiveOperationException {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Field locations = EMMainActivity.class.getDeclaredField("locationsManager");
        locations.setAccessible(true);
        Field locator = LocationsManager.class.getDeclaredField("mLocatorImpl");
        locator.setAccessible(true);
        Object implementation = locator.get(locations.get(main));
        Field callback = implementation.getClass().getDeclaredField("mLocationCallback");
        callback.setAccessible(true);
        Location fix = new Location("fused");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        ((LocationCallback) callback.get(implementation)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
    }

    /** The first shown view with the text, on the screen or in a dialog or sheet over it. */
    static TextView shown(EMMainActivity main, String text) {
        List<View> roots = new ArrayList<>();
        roots.add(main.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        for (View root : roots) {
            TextView found = shown(root, text);
            if (found != null) return found;
        }
        return null;
    }

    static TextView shown(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for the text and taps it (or the row that holds it). */
    static void tap(EMMainActivity main, String text) {
        TestHost.idleUntil(text, () -> shown(main, text) != null);
        View view = shown(main, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        TestHost.idleUntil("after " + text, () -> true);
    }

    /** Waits for the view to show, enabled, and taps it. */
    static void click(EMMainActivity main, int id) {
        TestHost.idleUntil("view " + id, () -> main.findViewById(id) != null && main.findViewById(id).isShown() && main.findViewById(id).isEnabled());
        main.findViewById(id).performClick();
        TestHost.idleUntil("after " + id, () -> true);
    }

    /** From the shop's on-site parking map to a running parking in zone 1001, paid, with its reminders and the car's place saved. */
    static EMMainActivity parkingStarted(String email) throws Exception {
        EMMainActivity main = signedIn(email, "Teszt");
        String owner = users.getCurrentUser().getEmobilitiOwnerID();
        addressAndCard(owner);
        car(owner);
        locatedAt(main, 47.5000, 19.0500);
        click(main, R.id.EMProfileFragment);
        click(main, R.id.webshop);
        click(main, R.id.shopOnsiteParkingButton);
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.onsite_parking_mapview));
        TestHost.idleUntil("zones", () -> StubMaps.polygons(map).size() == 3);
        for (Polygon zone : StubMaps.polygons(map)) {
            if ("1001".equals(((ParkingZone) zone.getTag()).getZoneCode())) StubMaps.clickPolygon(map, zone);
        }
        click(main, R.id.parkingZoneDetailsPayButton);
        click(main, R.id.onsiteParkingPaymentLicensePlateButton);
        tap(main, "ABC123");
        click(main, R.id.onsiteParkingReminderSwitch);
        click(main, R.id.onsiteParkingReminderLocationSwitch);
        click(main, R.id.onsiteParkingLocationSaveSwitch);
        BackendStub.setPaymentsSucceed(true);
        click(main, R.id.onsiteParkingStartParkingButton);
        TestHost.idleUntil("active parking", () -> main.getNavController().getCurrentDestination().getId() == R.id.onsiteParkingActiveSessionFragment);
        return main;
    }
}
