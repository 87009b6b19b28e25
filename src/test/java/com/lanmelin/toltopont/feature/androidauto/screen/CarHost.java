package com.lanmelin.toltopont.feature.androidauto.screen;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.location.LocationManager;
import android.util.Pair;

import androidx.car.app.AppManager;
import androidx.car.app.OnDoneCallback;
import androidx.car.app.Screen;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.GridTemplate;
import androidx.car.app.model.OnClickDelegate;
import androidx.car.app.model.Template;
import androidx.car.app.testing.SessionController;
import androidx.car.app.testing.TestAppManager;
import androidx.car.app.testing.TestCarContext;
import androidx.car.app.testing.TestScreenManager;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.androidauto.MobilitiCarAppService;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendStub;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * What surrounds the car app in these tests: the car host (app-testing's TestCarContext and SessionController over
 * the manifest's MobilitiCarAppService), the phone on which the user signed in, the phone's position fix, and the
 * backend stand-in reached as the phone app's other screens reach it.
 */
final class CarHost {
    private CarHost() {}

    private static final String PASSWORD = "Secret123";

    /** The phone's account, whose ID token the backend calls carry. */
    private static FirebaseUser account;

    /** The host binds the car app service, creates its session and shows the session's first screen. */
    static TestCarContext connect() {
        TestCarContext car = TestCarContext.createCarContext(RuntimeEnvironment.getApplication());
        MobilitiCarAppService service = Robolectric.setupService(MobilitiCarAppService.class);
        new SessionController(service.onCreateSession(), car, new Intent()).moveToState(Lifecycle.State.RESUMED);
        // The host's own side of the session's lifecycle, which starts the screens (the controller moves only the
        // session's public lifecycle); then it asks for the first screen's template, answered as an invalidate.
        car.getLifecycleOwner().getRegistry().setCurrentState(Lifecycle.State.RESUMED);
        car.getCarService(AppManager.class).invalidate();
        return car;
    }

    static Screen top(TestCarContext car) {
        return car.getCarService(TestScreenManager.class).getTop();
    }

    /** The template the host last got from the car app (it asks the screen on top after each push, pop and invalidate). */
    static Template template(TestCarContext car) {
        List<Pair<Screen, Template>> shown = car.getCarService(TestAppManager.class).getTemplatesReturned();
        assertEquals(top(car), shown.get(shown.size() - 1).first);
        return shown.get(shown.size() - 1).second;
    }

    /** The menu tile at the index (0 map, 1 nearby, 2 favourites, 3 active charging). */
    static OnClickDelegate tile(TestCarContext car, int index) {
        return ((GridItem) ((GridTemplate) template(car)).getSingleList().getItems().get(index)).getOnClickDelegate();
    }

    /** The user taps a row, tile or button; the host delivers the click to the app on its main thread. */
    static void click(OnClickDelegate onClick) {
        onClick.sendClick(new OnDoneCallback() {});
        TestHost.idleUntil("click", () -> true);
    }

    /** Waits for the screen on top to be of the given class. */
    static <T extends Screen> T waitFor(TestCarContext car, Class<T> screen) {
        TestHost.idleUntil(screen.getSimpleName(), () -> screen.isInstance(top(car)));
        return screen.cast(top(car));
    }

    /** The last toast the car app showed, or null. */
    static String lastToast(TestCarContext car) {
        List<CharSequence> toasts = car.getCarService(TestAppManager.class).getToastsShown();
        return toasts.isEmpty() ? null : toasts.get(toasts.size() - 1).toString();
    }

    /**
     * The phone as sign-up leaves it: a verified e-mail account registered with the backend (which gives it a
     * virtual key), signed in. Returns the backend owner id.
     */
    static String signIn(UserManager users, String email) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Task<AuthResult> created = auth.createUserWithEmailAndPassword(email, PASSWORD);
        TestHost.idleUntil("account", () -> created.isComplete() && auth.getCurrentUser() == null);
        account = created.getResult().getUser();
        backend("POST", "users/api/v1/users", "{\"email\":\"" + email + "\"}");
        FirebaseAuth.verifyEmail(email);
        auth.signInWithEmailAndPassword(email, PASSWORD);
        TestHost.idleUntil("user loaded", () -> users.getCurrentUser() != null);
        return users.getCurrentUser().getEmobilitiOwnerID();
    }

    /**
     * The user's virtual key gets a billing address and a bank card (registered on the payment page, paid), as the
     * phone's key details screens do.
     */
    static void giveKeyAddressAndCard(String owner) {
        String key = virtualKey(owner);
        backend("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + owner
                + "\",\"firstName\":\"Anna\",\"lastName\":\"Kiss\",\"postCode\":\"1055\",\"city\":\"Budapest\",\"address\":\"Kossuth Lajos tér 1.\"}");
        String address = backend("GET", "accounting/api/v1/Users/" + owner + "/AccountingInfo", null)
                .getAsJsonArray().get(0).getAsJsonObject().get("accountingInfoId").getAsString();
        backend("PUT", "accounting/api/v1/RFIDAccountingInfo/" + key + "/AccountingInfo/" + address, "");
        BackendStub.setPaymentsSucceed(true);
        String page = backend("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + owner + "\"}").getAsString();
        String card = backend("GET", "payment/api/v1/simplepay/backref?" + page.substring(page.indexOf("id=")), null)
                .getAsJsonObject().get("registrationId").getAsString();
        backend("POST", "payment/api/v1/DebitCard/AssignDebitCardToRfid/" + card + "/" + key, "");
    }

    /** The phone starts charging at the plug with the user's virtual key. */
    static void startChargingOnPhone(String owner, String evseId) {
        backend("POST", "ocpi-command/api/v2/commands/start", "{\"rfid\":\"" + virtualKey(owner) + "\",\"evseId\":\"" + evseId + "\"}");
    }

    /** The phone stops the user's running charge. */
    static void stopChargingOnPhone() {
        Map<?, ?> sessions = (Map<?, ?>) FirebaseDatabase.valueAt("Users/" + account.getUid() + "/ActiveSessions");
        backend("POST", "ocpi-command/api/v2/commands/stop", "{\"sessionId\":\"" + sessions.keySet().iterator().next() + "\"}");
    }

    static String virtualKey(String owner) {
        for (JsonElement token : backend("GET", "token/api/v2/rfid?owner_id=" + owner, null).getAsJsonArray()) {
            if (token.getAsJsonObject().get("virtual").getAsBoolean()) return token.getAsJsonObject().get("rfidHex").getAsString();
        }
        throw new AssertionError("no virtual key");
    }

    /**
     * The fused location provider delivers a fix to the app's location callback (Play services, which would call it,
     * is not there under Robolectric).
     */
    static void position(LocationsManager locations, double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(LocationManager.FUSED_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        ((LocationCallback) field(field(locations, "mLocatorImpl"), "mLocationCallback"))
                .onLocationResult(LocationResult.create(Collections.singletonList(fix)));
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A call to the backend stand-in with the account's ID token; returns the JSON (or text) answer. */
    static JsonElement backend(String method, String path, String body) {
        Task<GetTokenResult> token = account.getIdToken(false);
        TestHost.idleUntil("token", token::isComplete);
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("toltopont.baseUrl") + path).openConnection();
            http.setRequestMethod(method);
            http.setRequestProperty("Authorization", "Bearer " + token.getResult().getToken());
            if (body != null) {
                http.setDoOutput(true);
                http.setRequestProperty("Content-Type", "application/json");
                http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = http.getResponseCode();
            assertEquals(method + " " + path, 2, status / 100);
            try (InputStream in = http.getInputStream()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (text.isEmpty()) return null;
                try {
                    return JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    return new JsonPrimitive(text);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
