package com.lanmelin.toltopont.feature.shop.onsiteparking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** P7: the on-site parking map draws the zones and tells of a tapped one; the city search moves the map to the city. */
@RunWith(RobolectricTestRunner.class)
public class OnsiteParkingMapTest {

    private static UserManager users;

    /** The main screen with a verified e-mail user signed in and registered at the backend. */
    private static EMMainActivity signedIn(String email, String firstName) {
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

    /** The first shown view with the text, on the screen or in a dialog or sheet over it. */
    private static TextView shown(EMMainActivity main, String text) {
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

    private static TextView shown(View root, String text) {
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
    private static void tap(EMMainActivity main, String text) {
        TestHost.idleUntil(text, () -> shown(main, text) != null);
        View view = shown(main, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        TestHost.idleUntil("after " + text, () -> true);
    }

    /** Waits for the view to show, enabled, and taps it. */
    private static void click(EMMainActivity main, int id) {
        TestHost.idleUntil("view " + id, () -> main.findViewById(id) != null && main.findViewById(id).isShown() && main.findViewById(id).isEnabled());
        main.findViewById(id).performClick();
        TestHost.idleUntil("after " + id, () -> true);
    }

    @Test
    public void mapShowsTheZonesAndTheCitySearchMovesIt() {
        EMMainActivity main = signedIn("olga@example.com", "Olga");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main, R.id.EMProfileFragment);
        click(main, R.id.webshop);
        click(main, R.id.shopOnsiteParkingButton);

        GoogleMap map = StubMaps.ready(main.findViewById(R.id.onsite_parking_mapview));
        TestHost.idleUntil("zones", () -> StubMaps.polygons(map).size() == 3);
        for (Polygon zone : StubMaps.polygons(map)) {
            if ("1001".equals(((ParkingZone) zone.getTag()).getZoneCode())) StubMaps.clickPolygon(map, zone);
        }
        TestHost.idleUntil("zone details", () -> shown(main, "600 HUF/hour") != null);
        assertNotNull(shown(main, "1001"));

        click(main, R.id.citySearch);
        tap(main, "Győr");
        assertEquals(R.id.onsiteParkingMapFragment, main.getNavController().getCurrentDestination().getId());
        GoogleMap cityMap = StubMaps.ready(main.findViewById(R.id.onsite_parking_mapview));
        TestHost.idleUntil("zones again", () -> StubMaps.polygons(cityMap).size() == 3);
        assertEquals(new LatLng(47.6875, 17.6504), cityMap.getCameraPosition().target);
    }
}
