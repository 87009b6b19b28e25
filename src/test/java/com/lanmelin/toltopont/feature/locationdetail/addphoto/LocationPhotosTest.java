/*
 * Stores three photo entries for a location with different _approved values and checks the sheet
 * shows only one thumbnail. It then opens the gallery and goes back to the map. Next it picks a
 * PNG from the library through the negative button of the choice dialog. The test checks the
 * thanks message and that one non-empty .jpg was stored under the location and the user, inside
 * the folder named by storage.dir.
 */
package com.lanmelin.toltopont.feature.locationdetail.addphoto;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/**
 * The details sheet shows the location's approved photos and opens them in the gallery; a photo picked from
 * the library is uploaded to the file store under the location and the user.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationPhotosTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void approvedPhotosAreShownAndAPickedPhotoIsUploaded() throws Exception {
        System.setProperty("storage.dir", storage.getRoot().getPath());
        FirebaseDatabase.getInstance().getReference("Pictures/TTP-L0001").setValue(Map.of(
                "p1", Map.of("_url", "https://images.example/kossuth-1.jpg", "_approved", 1L),
                "p2", Map.of("_url", "https://images.example/kossuth-2.jpg", "_approved", 0L),
                "p3", Map.of("_url", "https://images.example/kossuth-3.jpg")));
        EMMainActivity main = signedIn("ann@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        View sheet = sheetOf(main, map, "Budapest, Kossuth tér");
        ViewGroup thumbnails = sheet.findViewById(R.id.location_details_images_layout);
        TestHost.idleUntil("the thumbnail", () -> thumbnails.getChildCount() == 1);

        thumbnails.getChildAt(0).findViewById(R.id.image_page_image).performClick();
        TestHost.idleUntil("the gallery", () -> main.getNavController().getCurrentDestination().getId() == R.id.imagesViewFragment);
        main.onBackPressed();
        TestHost.idleUntil("the map", () -> main.getNavController().getCurrentDestination().getId() == R.id.EMChargerMapFragment);

        main.findViewById(R.id.location_details_bottom_sheet).findViewById(R.id.addImage).performClick();
        TestHost.idleUntil("the choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Photo library", choice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        choice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestHost.idleUntil("the library", () -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && Intent.ACTION_PICK.equals(started[0].intent.getAction()));
        ShadowActivity.IntentForResult pick = started[0];
        // The pick intent must point at the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        File photo = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries the file's URI as its data, the way a gallery app answers
        // ACTION_PICK.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestHost.idleUntil("the photo", () -> main.findViewById(R.id.add_photo_btnOk) != null);
        main.findViewById(R.id.add_photo_btnOk).performClick();

        // The dialog must be showing and have a message view before its text is read. Otherwise
        // the cast on the next part would fail.
        TestHost.idleUntil("the thanks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && "Thank you! Your photo will appear after review.".contentEquals(
                        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        File[] uploaded = new File(storage.getRoot(), "LocationPictures/TTP-L0001/" + uid).listFiles();
        assertEquals(1, uploaded.length);
        // The stored name ends in .jpg even though the picked file was a PNG, and the file must
        // not be empty.
        assertEquals(true, uploaded[0].getName().endsWith(".jpg") && uploaded[0].length() > 0);
    }
}
