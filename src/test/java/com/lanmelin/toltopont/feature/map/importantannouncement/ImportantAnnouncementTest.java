/*
 * Starts the app signed out and checks the title on the map banner, then opens the announcement
 * sheet from the banner and reads its single entry. After the sheet is closed, the test waits for
 * the banner to show the next notice. Writing a second announcement to the database then brings
 * the announcement title back to the banner.
 */
package com.lanmelin.toltopont.feature.map.importantannouncement;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.main.activity.LoadingActivity;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The map's banner tells of the VarData announcement and opens it in a sheet; once read, the banner moves on
 * to the next notice, and a new announcement brings it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportantAnnouncementTest {

    @Test
    public void bannerOpensTheAnnouncementSheetAndReturnsForANewOne() {
        SharedPreferenceStore.setFirstOpen(false);
        EMMainActivity main = TestHost.next(Robolectric.buildActivity(LoadingActivity.class).setup().get(), EMMainActivity.class);
        // The title view is looked up once inside the banner and read again by each wait.
        TextView banner = main.findViewById(R.id.infoBanner).findViewById(R.id.title_banner);
        TestHost.idleUntil("the banner", () -> "Important announcement".contentEquals(banner.getText()));

        main.findViewById(R.id.infoBanner).performClick();
        // The && chain calls findViewById only once a dialog exists, and counts rows only once the
        // list is found.
        TestHost.idleUntil("the sheet", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.important_accouncement_list) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.important_accouncement_list)).getChildCount() == 1);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.important_accouncement_list);
        assertEquals("Holiday opening hours", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("The customer service is closed between 24 and 26 December. Charging works as usual.",
                ((TextView) list.getChildAt(0).findViewById(R.id.body)).getText().toString());

        // Closing the sheet marks the announcement as read, and the banner then moves on to the
        // sign-in notice.
        sheet.findViewById(R.id.close_icon).performClick();
        TestHost.idleUntil("the next banner", () -> "Log in to start charging.".contentEquals(banner.getText()));

        // A new entry under the same parent path, with its payload under the EN key, brings the
        // banner back.
        FirebaseDatabase.getInstance().getReference("VarData/ImportantAnnouncements/A0002").setValue(Map.of(
                "createdAt", "2026-12-20T08:00:00Z", "updatedAt", "2026-12-20T08:00:00Z",
                "payload", Map.of("EN", Map.of("title", "Winter tyres", "body", "Mind the snow."))));
        TestHost.idleUntil("the banner again", () -> "Important announcement".contentEquals(banner.getText()));
    }
}
