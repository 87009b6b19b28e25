package com.lanmelin.toltopont.feature.favouritelocation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** M3: the heart on the details sheet stores the favourite; the favourites tab lists it and opens its details page. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouriteFromTheSheetIsListedAndOpensItsPage() {
        EMMainActivity main = signedIn("ann@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        TestHost.idleUntil("the marker", () -> marker(map, "Budapest, Kossuth tér") != null);
        StubMaps.clickMarker(map, marker(map, "Budapest, Kossuth tér"));
        View sheet = main.findViewById(R.id.location_details_bottom_sheet);
        TestHost.idleUntil("the sheet", () -> "Budapest, Kossuth tér".contentEquals(((TextView) sheet.findViewById(R.id.charger_name)).getText()));

        sheet.findViewById(R.id.isFavourite).performClick();
        TestHost.idleUntil("the stored favourite", () -> Boolean.TRUE.equals(FirebaseDatabase.valueAt("Users/" + uid + "/Favourites/TTP-L0001")));

        StubMaps.clickMap(map, new LatLng(47.45, 19.0));
        main.findViewById(R.id.favouritesListFragment).performClick();
        TestHost.idleUntil("the list", () -> main.findViewById(R.id.item_count) != null);
        assertEquals("1 places", ((TextView) main.findViewById(R.id.item_count)).getText().toString());
        View list = main.findViewById(R.id.locations_list_bycity);
        View row = list.findViewById(R.id.row_location_name);
        assertEquals("Budapest, Kossuth tér", ((TextView) row).getText().toString());

        main.findViewById(R.id.sortButton).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.locations_list_bydistance).getVisibility());
        assertEquals(View.INVISIBLE, list.getVisibility());

        main.findViewById(R.id.sortButton).performClick();
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        TestHost.idleUntil("the details page", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMLocationDetailsPage
                && shows(main.findViewById(R.id.nav_host_fragment), "1055 Budapest, Kossuth Lajos tér 1."));
    }

    /** The main screen with a verified e-mail user signed in and registered at the backend. */
    static EMMainActivity signedIn(String email) {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        Task<AuthResult> created = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("account", created::isComplete);
        String uid = created.getResult().getUser().getUid();
        FirebaseAuth.verifyEmail(email);
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        TestHost.idleUntil("owner id", () -> FirebaseDatabase.valueAt("Users/" + uid + "/" + Configuration.getEmobilitiOwnerId()) != null);
        return main;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static Marker marker(GoogleMap map, String title) {
        return StubMaps.markers(map).stream().filter(m -> title.equals(m.getTitle())).findFirst().orElse(null);
    }
}
