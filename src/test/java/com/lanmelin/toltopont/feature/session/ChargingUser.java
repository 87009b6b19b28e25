package com.lanmelin.toltopont.feature.session;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.bottomsheet.fragment.BottomSheetList;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stub.backend.BackendStub;

/**
 * The charging tests' user, held as the backend and the sign-in service hold a user who signed up earlier: a
 * verified e-mail account with its operator account (and the virtual key every new user gets), the accepted
 * terms, signed in on this phone. Billing addresses, bank cards and charges are made through the backend
 * stand-in's own routes, with this user's ID token, as the app's other screens would make them.
 */
public final class ChargingUser {
    public final String uid;
    public final String ownerId;
    public final String virtualKey;
    private final String token;

    private ChargingUser(String uid, String ownerId, String virtualKey, String token) {
        this.uid = uid;
        this.ownerId = ownerId;
        this.virtualKey = virtualKey;
        this.token = token;
    }

    /** Makes the user and signs them in; the app loads them as it loads a user of an earlier run. */
    public static ChargingUser signIn() {
        String email = "driver@example.com";
        FirebaseAuth auth = FirebaseAuth.getInstance();
        Task<?> created = auth.createUserWithEmailAndPassword(email, "secret12");
        TestHost.idleUntil("account", created::isComplete);
        FirebaseAuth.verifyEmail(email);
        FirebaseUser account = ((AuthResult) created.getResult()).getUser();
        Task<GetTokenResult> idToken = account.getIdToken(false);
        TestHost.idleUntil("token", idToken::isComplete);
        String token = idToken.getResult().getToken();

        JsonObject user = call(token, "POST", "users/api/v1/users", "{\"email\":\"" + email + "\"}").getAsJsonObject();
        String ownerId = user.get("userId").getAsString();
        FirebaseDatabase.getInstance().getReference("Users/" + account.getUid() + "/AcceptedTermsVersion").setValue(3);
        JsonArray keys = call(token, "GET", "token/api/v2/rfid?owner_id=" + ownerId, null).getAsJsonArray();
        ChargingUser driver = new ChargingUser(account.getUid(), ownerId, keys.get(0).getAsJsonObject().get("rfidHex").getAsString(), token);

        Task<?> signedIn = auth.signInWithEmailAndPassword(email, "secret12");
        TestHost.idleUntil("sign-in", signedIn::isComplete);
        TestHost.idleUntil("user loaded", () -> FirebaseDatabase.valueAt("Users/" + driver.uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        return driver;
    }

    /** Starts the app as the launcher does, for a user who has seen the tutorial, and waits for the main screen. */
    public static EMMainActivity startApp() {
        return startAppHeld().get();
    }

    /** As startApp, answering the main screen's controller, for tests that move it through its lifecycle as Android would. */
    public static ActivityController<EMMainActivity> startAppHeld() {
        SharedPreferenceStore.setFirstOpen(false);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent[] started = new Intent[1];
        TestHost.idleUntil("main screen", () -> (started[0] = shadowOf(loading).getNextStartedActivity()) != null);
        ActivityController<EMMainActivity> main = Robolectric.buildActivity(EMMainActivity.class, started[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the entry with the label in the bottom sheet list, once it shows. */
    public static void tapInSheet(EMMainActivity main, String label) {
        View[] entry = new View[1];
        TestHost.idleUntil("sheet entry " + label, () -> {
            for (Fragment shown : main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments()) {
                if (shown instanceof BottomSheetList && shown.getView() != null) entry[0] = entry(shown.getView(), label);
            }
            return entry[0] != null;
        });
        entry[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View entry(View view, String label) {
        if (view.hasOnClickListeners() && hasText(view, label)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = entry(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * On the map, taps the location's marker and, in its details sheet, the row of the plug with the label (its
     * start button) once the plug's live state has come.
     */
    public static void tapPlugOnMap(EMMainActivity main, String locationName, String plugLabel) {
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        TestHost.idleUntil("markers", () -> StubMaps.markers(map).stream().anyMatch(m -> locationName.equals(m.getTitle())));
        StubMaps.clickMarker(map, StubMaps.markers(map).stream().filter(m -> locationName.equals(m.getTitle())).findFirst().get());
        ViewGroup plugs = main.findViewById(R.id.location_details_bottom_sheet).findViewById(R.id.chargerList);
        View[] row = new View[1];
        TestHost.idleUntil("plug row " + plugLabel, () -> {
            for (int i = 0; i < plugs.getChildCount(); i++) {
                if (hasText(plugs.getChildAt(i), plugLabel)) row[0] = clickable(plugs.getChildAt(i));
            }
            return row[0] != null;
        });
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the map's banner of the running charges once it reads the text (the location's name, or the count of charges). */
    public static void tapBanner(EMMainActivity main, String text) {
        View banner = main.findViewById(R.id.sessionHolder);
        TestHost.idleUntil("banner", () -> text.contentEquals(((TextView) banner.findViewById(R.id.tvStationName)).getText()));
        banner.findViewById(R.id.session_view_parent).performClick();
    }

    /** Whether the view or one of its descendants has the text. */
    public static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The latest message dialog now on screen (not a loading dialog), or null. */
    public static AlertDialog shownDialog() {
        AlertDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && dialog.findViewById(android.R.id.message) != null
                    && ((TextView) dialog.findViewById(android.R.id.message)).length() > 0) shown = (AlertDialog) dialog;
        }
        return shown;
    }

    /** The dialog's message. */
    public static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The view itself or its first descendant that answers a tap. */
    public static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The id of the main screen's current destination. */
    public static int destination(EMMainActivity main) {
        return Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    /** A billing address of the user; answers its id. */
    public String addAddress() {
        call("POST", "accounting/api/v1/AccountingInfo/", "{\"userId\":\"" + ownerId + "\",\"firstName\":\"Anna\",\"lastName\":\"Kovács\","
                + "\"postCode\":\"1051\",\"city\":\"Budapest\",\"address\":\"Fő utca 1.\"}");
        JsonArray addresses = call("GET", "accounting/api/v1/Users/" + ownerId + "/AccountingInfo", null).getAsJsonArray();
        return addresses.get(addresses.size() - 1).getAsJsonObject().get("accountingInfoId").getAsString();
    }

    /** A bank card registered on the SimplePay page, the bank accepting it for once; answers its id. */
    public String addCard() {
        String page = call("POST", "payment/api/v1/card-registrations", "{\"userId\":\"" + ownerId + "\"}").getAsString();
        BackendStub.setPaymentsSucceed(true);
        try {
            call("GET", "payment/api/v1/simplepay/backref?id=" + page.substring(page.indexOf("id=") + 3), null);
        } finally {
            BackendStub.setPaymentsSucceed(false);
        }
        JsonArray cards = call("GET", "payment/api/v1/DebitCard/GetDebitCardsOfOwner?userId=" + ownerId, null).getAsJsonArray();
        return cards.get(cards.size() - 1).getAsJsonObject().get("debitCardId").getAsString();
    }

    public void assignAddress(String key, String addressId) {
        call("PUT", "accounting/api/v1/RFIDAccountingInfo/" + key + "/AccountingInfo/" + addressId, null);
    }

    public void assignCard(String key, String cardId) {
        call("POST", "payment/api/v1/DebitCard/AssignDebitCardToRfid/" + cardId + "/" + key, null);
    }

    /** The virtual key with an address and a card, ready to charge. */
    public ChargingUser withPaymentMeans() {
        assignAddress(virtualKey, addAddress());
        assignCard(virtualKey, addCard());
        return this;
    }

    /** A second key: the seed's partner card, activated by its code, charging to a new address and card; answers its hex. */
    public String addPartnerKey() {
        String key = call("PUT", "token/api/v2/external-provider/activate", "{\"userId\":\"" + ownerId
                + "\",\"visibleExternalCode\":\"HU-PRT-1A2B3C4D\"}").getAsJsonObject().getAsJsonObject("token").get("rfidHex").getAsString();
        assignAddress(key, addAddress());
        assignCard(key, addCard());
        return key;
    }

    /** A charge started with the key at an evse of the operator's (HU*TTP) through the backend; answers its session id. */
    public String startCharge(String locationId, String evseUid, String evseId) {
        return startCharge(virtualKey, locationId, evseUid, evseId);
    }

    public String startCharge(String key, String locationId, String evseUid, String evseId) {
        return startCharge(key, "HU", "TTP", locationId, evseUid, evseId);
    }

    /** A charge started with the key at any evse the backend knows, a roaming one too; answers its session id. */
    public String startCharge(String key, String countryCode, String partyId, String locationId, String evseUid, String evseId) {
        call("POST", "ocpi-command/api/v2/commands/start", "{\"countryCode\":\"" + countryCode + "\",\"partyId\":\"" + partyId
                + "\",\"locationId\":\"" + locationId + "\",\"evseUid\":\"" + evseUid + "\",\"evseId\":\"" + evseId
                + "\",\"rfid\":\"" + key + "\"}");
        for (Object session : ((Map<?, ?>) FirebaseDatabase.valueAt("Users/" + uid + "/ActiveSessions")).values()) {
            if (evseId.equals(((Map<?, ?>) session).get("evseId"))) return (String) ((Map<?, ?>) session).get("sessionId");
        }
        throw new AssertionError("no session at " + evseId);
    }

    public void stopCharge(String sessionId) {
        call("POST", "ocpi-command/api/v2/commands/stop", "{\"sessionId\":\"" + sessionId + "\"}");
    }

    /** A charge made earlier: started and stopped at once, so it costs the plug's start fee. */
    public void chargeEarlier(String locationId, String evseUid, String evseId) {
        chargeEarlier(virtualKey, locationId, evseUid, evseId);
    }

    public void chargeEarlier(String key, String locationId, String evseUid, String evseId) {
        stopCharge(startCharge(key, locationId, evseUid, evseId));
    }

    public JsonElement call(String method, String path, String body) {
        return call(token, method, path, body);
    }

    private static JsonElement call(String token, String method, String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Configuration.getBaseUrl() + path).openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                assertTrue(method + " " + path + ": " + status + " " + text, status < 400);
                String type = String.valueOf(connection.getContentType());
                return text.isEmpty() ? null : type.startsWith("application/json") ? JsonParser.parseString(text) : new JsonPrimitive(text);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
