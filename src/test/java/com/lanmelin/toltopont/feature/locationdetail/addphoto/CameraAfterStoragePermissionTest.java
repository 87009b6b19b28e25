/*
 * Starts the photo flow with no storage permission granted and chooses the camera. It answers the
 * storage request and then the camera request, both as granted. It expects exactly one capture
 * intent with an output URI, and no further activity start after the app has been left idle. The
 * order of the two answers is fixed, because each helper call waits for its own request.
 */
package com.lanmelin.toltopont.feature.locationdetail.addphoto;

import static com.lanmelin.toltopont.SignedInUser.*;
import static com.lanmelin.toltopont.feature.locationdetail.addphoto.AddPhotoWithCameraTest.answerPermissionRequest;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Without the storage allowed yet, the camera is asked for once the user allows the storage, and opens once. */
@RunWith(RobolectricTestRunner.class)
public class CameraAfterStoragePermissionTest {

    @Test
    public void cameraIsAskedForAfterTheStorageIsAllowedAndOpensOnce() {
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        TestHost.idleUntil("the marker", () -> marker(map, "Budapest, Kossuth tér") != null);
        // Location access is denied first so its request does not stand in the queue ahead of the
        // photo requests.
        answerPermissionRequest(main, Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_DENIED);
        sheetOf(main, map, "Budapest, Kossuth tér").findViewById(R.id.addImage).performClick();
        TestHost.idleUntil("the choice", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Storage must be asked before the camera. If the camera request came first, this call
        // would drop it while waiting for the storage one.
        answerPermissionRequest(main, Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
        answerPermissionRequest(main, Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestHost.idleUntil("the camera", () -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(started[0].intent.getAction()));
        // The capture intent must carry the output URI the camera would write to.
        assertNotNull(started[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        TestHost.idleUntil("a while", () -> true);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
