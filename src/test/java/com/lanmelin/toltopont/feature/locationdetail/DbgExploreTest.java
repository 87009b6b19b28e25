package com.lanmelin.toltopont.feature.locationdetail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DbgExploreTest {
    static EMMainActivity mapShown(GoogleMap[] out) throws Exception {
        EMMainActivity main = signedIn("ann@example.com", "Ann");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        out[0] = map;
        TestHost.idleUntil("m", () -> StubMaps.markers(map).stream().anyMatch(m -> "Budapest, Kossuth tér".equals(m.getTitle())));
        return main;
    }

    static void tapKossuth(GoogleMap map) throws Exception {
        Marker mk = StubMaps.markers(map).stream().filter(m -> "Budapest, Kossuth tér".equals(m.getTitle())).findFirst().get();
        StubMaps.clickMarker(map, mk);
        idle(30);
    }

    @Test
    public void vis() throws Exception {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        java.lang.reflect.Field f = EMMainActivity.class.getDeclaredField("locationsManager"); f.setAccessible(true);
        com.lanmelin.toltopont.model.managers.LocationsManager lm = (com.lanmelin.toltopont.model.managers.LocationsManager) f.get(main);
        for (com.lanmelin.toltopont.model.pojo.WeakLocationRef r : lm.getAllLocations()) System.out.println("DBG " + r.get().getName() + " " + r.get().pVisibleBasedOn.getRawValue() + " plugs " + r.get().getPlugs().size() + " " + (r.get().getPlugs().isEmpty() ? "" : r.get().getPlugs().get(0).getPlugType()) + " oh " + r.get().getOpenHours());
    }

    @Test
    public void search() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        EMMainActivity main = mapShown(map);
        main.findViewById(R.id.mapviewLocationSearch).performClick();
        idle(30);
        System.out.println("DBG search dest " + main.getNavController().getCurrentDestination());
        dump(main.findViewById(R.id.nav_host_fragment), "S ");
    }

    @Test
    public void city() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        EMMainActivity main = mapShown(map);
        main.findViewById(R.id.citySearch).performClick();
        idle(30);
        System.out.println("DBG city dest " + main.getNavController().getCurrentDestination());
        dump(main.findViewById(R.id.nav_host_fragment), "C ");
    }

    @Test
    public void legend() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        EMMainActivity main = mapShown(map);
        main.findViewById(R.id.mapviewLegend).performClick();
        idle(30);
        System.out.println("DBG legend dest " + main.getNavController().getCurrentDestination());
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) dump(d.getWindow().getDecorView(), "L ");
    }

    @Test
    public void banner() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        EMMainActivity main = mapShown(map);
        idle(30);
        dump(main.findViewById(R.id.infoBanner), "B ");
    }

    @Test
    public void comments() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        EMMainActivity main = mapShown(map);
        tapKossuth(map[0]);
        main.findViewById(R.id.location_details_bottom_sheet).findViewById(R.id.comments).performClick();
        idle(30);
        System.out.println("DBG comments dest " + main.getNavController().getCurrentDestination());
        dump(main.findViewById(R.id.nav_host_fragment), "M ");
    }

    @Test
    public void report() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        EMMainActivity main = mapShown(map);
        tapKossuth(map[0]);
        main.findViewById(R.id.location_details_bottom_sheet).findViewById(R.id.report).performClick();
        idle(30);
        System.out.println("DBG report dest " + main.getNavController().getCurrentDestination() + " next " + shadowOf(main).getNextStartedActivity());
        dump(main.findViewById(R.id.nav_host_fragment), "R ");
    }

    @Test
    public void photo() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        EMMainActivity main = mapShown(map);
        tapKossuth(map[0]);
        main.findViewById(R.id.location_details_bottom_sheet).findViewById(R.id.addImage).performClick();
        idle(30);
        System.out.println("DBG photo dest " + main.getNavController().getCurrentDestination());
        dump(main.findViewById(R.id.nav_host_fragment), "P ");
    }

    @Test
    public void street() throws Exception {
        GoogleMap[] map = new GoogleMap[1];
        EMMainActivity main = mapShown(map);
        tapKossuth(map[0]);
        main.findViewById(R.id.location_details_bottom_sheet).findViewById(R.id.showStreetView).performClick();
        idle(30);
        System.out.println("DBG street dest " + main.getNavController().getCurrentDestination());
        dump(main.findViewById(R.id.nav_host_fragment), "V ");
    }

    static void idle(int n) throws Exception { for (int i = 0; i < n; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50); } }

    static EMMainActivity signedIn(String email, String firstName) {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        com.google.android.gms.tasks.Task<com.google.firebase.auth.AuthResult> created = com.google.firebase.auth.FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        com.google.firebase.auth.FirebaseAuth.verifyEmail(email);
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("Users/" + uid + "/FirstName").setValue(firstName);
        com.google.firebase.auth.FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("owner id", () -> com.google.firebase.database.FirebaseDatabase.valueAt("Users/" + uid + "/" + com.lanmelin.toltopont.Configuration.getEmobilitiOwnerId()) != null);
        return main;
    }

    static void dump(View v, String ind) {
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String vis = v.getVisibility() == View.VISIBLE ? "" : (v.getVisibility() == View.GONE ? " GONE" : " INVIS");
        if (v instanceof TextView) System.out.println("DBG " + ind + v.getClass().getSimpleName() + " " + id + vis + " '" + ((TextView) v).getText() + "'");
        else System.out.println("DBG " + ind + v.getClass().getSimpleName() + " " + id + vis);
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
