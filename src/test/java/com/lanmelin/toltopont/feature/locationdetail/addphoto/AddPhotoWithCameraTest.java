/*
 * Takes a photo for a location through the camera path. Storage is already granted, location
 * access is denied, and the camera permission is granted when asked. The camera result is served
 * by writing a JPEG behind the app's output URI. The test waits for one file in the folder named
 * by the storage.dir property. The shared helper answers a permission request by consuming the
 * matching request intent and returning a result for it; the other camera test reuses it.
 */
package com.lanmelin.toltopont.feature.locationdetail.addphoto;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.auth.FirebaseAuth;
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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/** The camera is opened once the user allows it, and its photo is uploaded for the location. */
@RunWith(RobolectricTestRunner.class)
public class AddPhotoWithCameraTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void cameraOpensAfterThePermissionIsGrantedAndItsPhotoIsUploaded() {
        System.setProperty("storage.dir", storage.getRoot().getPath());
        EMMainActivity main = signedIn("ann@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Storage is granted in advance, so the only permission asked after choosing Camera is the
        // camera itself.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        TestHost.idleUntil("the marker", () -> marker(map, "Budapest, Kossuth tér") != null);
        // The location request raised once the map is ready is answered first. Left pending, it
        // would sit in the started-activity queue ahead of the later requests.
        answerPermissionRequest(main, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
        StubMaps.clickMarker(map, marker(map, "Budapest, Kossuth tér"));
        TestHost.idleUntil("the sheet", () -> main.findViewById(R.id.location_details_bottom_sheet).findViewById(R.id.addImage).isShown());
        main.findViewById(R.id.location_details_bottom_sheet).findViewById(R.id.addImage).performClick();
        TestHost.idleUntil("the choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The positive button is the camera choice. The library is the negative one, as in
        // LocationPhotosTest.
        assertEquals("Camera", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        answerPermissionRequest(main, Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestHost.idleUntil("the camera", () -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(started[0].intent.getAction()));
        // The app chooses where the camera must write, and hands it over as EXTRA_OUTPUT.
        Uri output = started[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // A 40×30 bitmap compressed as JPEG at quality 90 becomes the content behind that URI. Any
        // read of the URI then gets these bytes.
        shadowOf(main.getContentResolver()).registerInputStreamSupplier(output, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        // The data intent is null because a capture result is carried by the file at the output
        // URI, not by the intent.
        shadowOf(main).receiveResult(started[0].intent, Activity.RESULT_OK, null);
        TestHost.idleUntil("the photo", () -> main.findViewById(R.id.add_photo_btnOk) != null);
        main.findViewById(R.id.add_photo_btnOk).performClick();

        // listFiles returns null while the folder does not exist yet, so it is null-checked before
        // the length. Exactly one file is expected.
        TestHost.idleUntil("the upload", () -> new File(storage.getRoot(), "LocationPictures/TTP-L0001/" + uid).listFiles() != null
                && new File(storage.getRoot(), "LocationPictures/TTP-L0001/" + uid).listFiles().length == 1);
    }

    /** Answers the system's permission dialog for the permission as the user would. */
    static void answerPermissionRequest(Activity activity, String permission, int answer) {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // Each poll takes the next started-for-result intent off the queue, so intents that do not
        // match are dropped while waiting. Only the first requested name is compared with the
        // permission.
        TestHost.idleUntil(permission + " asked", () -> (asked[0] = shadowOf(activity).getNextStartedActivityForResult()) != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked[0].intent.getAction())
                && permission.equals(asked[0].intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0]));
        // A granted answer is also recorded on the application, so later permission checks agree
        // with the result. A denial leaves the permission ungranted.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(permission);
        }
        // The result mirrors the system's reply: one name and one result in matching arrays.
        shadowOf(activity).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {answer}));
    }
}
