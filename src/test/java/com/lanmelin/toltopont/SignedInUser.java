package com.lanmelin.toltopont;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendStub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tests' user of the main screen: a verified e-mail account, signed in from the app's start and registered at
 * the backend stand-in, with what a user taps and what the backend is asked on their behalf.
 */
public final class SignedInUser {
    private SignedInUser() {}

    private static UserManager users;

    /** The main screen with a verified e-mail user signed in and registered at the backend. */
    public static EMMainActivity signedIn(String email) {
        return signedIn(email, null);
    }

    /** As signedIn(email), the user's first name (when not null) saved in the database as sign-up saves it. */
    public static EMMainActivity signedIn(String email, String firstName) {
        return signedInWith(email, "FirstName", firstName);
    }

    /** As signedIn(email), the value (when not null) saved under the key in the user's database record before sign-in. */
    public static EMMainActivity signedInWith(String email, String key, String value) {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        if (value != null) FirebaseDatabase.getInstance().getReference("Users/" + uid + "/" + key).setValue(value);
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

    /** The app's user manager, which holds the signed-in user. */
    public static UserManager users() {
        return users;
    }

    /** The signed-in user's id at the backend. */
    public static String ownerId() {
        return users.getCurrentUser().getEmobilitiOwnerID();
    }

    /** A call to the backend as the signed-in user; answers the reply's body (an error's too). */
    public static String backend(String method, String path, String json) {
        Task<GetTokenResult> token = FirebaseAuth.getInstance().getCurrentUser().getIdToken(false);
        TestHost.idleUntil("token", token::isComplete);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token.getResult().getToken());
            if (json != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** What the user set up before: a billing address and a bank card (registered on its payment page, paid). */
    public static void addressAndCard() {
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId() + "\",\"firstName\":\"Anna\",\"lastName\":\"Kiss\","
                + "\"postCode\":\"1051\",\"city\":\"Budapest\",\"address\":\"Fő utca 1.\"}");
        String page = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId() + "\"}");
        BackendStub.setPaymentsSucceed(true);
        backend("GET", "payment/api/v1/simplepay/backref?id=" + page.substring(page.indexOf("id=") + 3), null);
        BackendStub.setPaymentsSucceed(false);
    }

    /** Opens the details of the profile's first car. */
    public static void openFirstCar(EMMainActivity main) {
        TestHost.idleUntil("car on the profile", () -> main.findViewById(R.id.profileCarRecyclerview) != null
                && ((RecyclerView) main.findViewById(R.id.profileCarRecyclerview)).getAdapter() != null
                && ((RecyclerView) main.findViewById(R.id.profileCarRecyclerview)).getAdapter().getItemCount() > 0);
        RecyclerView cars = main.findViewById(R.id.profileCarRecyclerview);
        cars.measure(0, 0);
        cars.layout(0, 0, 1080, 1920);
        cars.getChildAt(0).findViewById(R.id.carCard).performClick();
        TestHost.idleUntil("car details", () -> main.findViewById(R.id.carDetailsDeleteButton) != null);
    }

    /** The user's car, set up before. */
    public static void car() {
        backend("POST", "car/api/v1/UserCar/" + ownerId(), "{\"carTypeId\":\"ct-model3\",\"plateNumber\":\"ABC123\",\"plateNumberCountry\":\"H\","
                + "\"nickName\":\"Tesla\",\"year\":2023,\"avgConsumption\":15.5,\"batteryCapacityKwh\":60}");
    }

    /** Plays the location service: the app's location callback gets a fix there. */
    public static void locatedAt(EMMainActivity main, double latitude, double longitude) throws ReflectiveOperationException {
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

    /** The map's marker with the title, null while it is not there. */
    public static Marker marker(GoogleMap map, String title) {
        return StubMaps.markers(map).stream().filter(m -> title.equals(m.getTitle())).findFirst().orElse(null);
    }

    /** Opens a site's details sheet from its map marker and waits until it shows the site's name. */
    public static View sheetOf(EMMainActivity main, GoogleMap map, String title) {
        TestHost.idleUntil("the marker", () -> marker(map, title) != null);
        StubMaps.clickMarker(map, marker(map, title));
        View sheet = main.findViewById(R.id.location_details_bottom_sheet);
        TestHost.idleUntil("the sheet", () -> title.contentEquals(((TextView) sheet.findViewById(R.id.charger_name)).getText()));
        return sheet;
    }

    /** The first shown view with the text, on the screen or in a dialog or sheet over it. */
    public static TextView shown(Activity activity, String text) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        }
        for (View root : roots) {
            TextView found = shown(root, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view with the text under the root. */
    public static TextView shown(View root, String text) {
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
    public static void tap(Activity activity, String text) {
        TestHost.idleUntil(text, () -> shown(activity, text) != null);
        View view = shown(activity, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        TestHost.idleUntil("after " + text, () -> true);
    }

    /** Waits for the view to show, enabled, and taps it. */
    public static void click(Activity activity, int id) {
        TestHost.idleUntil("view " + id, () -> activity.findViewById(id) != null && activity.findViewById(id).isShown() && activity.findViewById(id).isEnabled());
        activity.findViewById(id).performClick();
        TestHost.idleUntil("after " + id, () -> true);
    }

    /** The message of the dialog on screen, null without one. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
