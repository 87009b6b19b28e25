/*
 * Base fragment for getting an image from the camera or the photo library. The camera path runs in
 * order: write-storage permission, then a MediaStore entry whose URI is kept in mImageURI, then
 * camera permission, then the capture intent. A denied permission shows an alert instead of
 * continuing. onActivityResult routes results by request code: a library pick hands its data URI
 * to onPhotoTaken, and a camera capture hands the stored mImageURI to onImageSelected.
 */
package com.lanmelin.toltopont.feature.locationdetail.addphoto;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AskCameraPermissionFragment extends EMBaseFragment {

    /**
     * The four request codes are distinct, so permission and activity results can be told apart;
     * REQUEST_CODE_PHOTO_LIB is public because subclasses start the library pick themselves.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 6925;
    private static final int REQUEST_CODE_CAMERA = 6924;
    public static final int REQUEST_CODE_PHOTO_LIB = 6923;
    private static final int REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION = 6926;

    /**
     * Target entry the camera app writes into, and the URI later passed to onImageSelected.
     */
    protected Uri mImageURI = null;

    protected void launchCameraFlow() {
        if (getActivity() == null) {
            return;
        }

        // The storage check comes first because the MediaStore entry is created before the camera
        // is launched.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION);
        } else {
            createTempFileForCameraImage();
            askPermissionAndLaunchCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array, as when the request is interrupted, is ignored, and the flow
        // stops silently.
        if (grantResults.length == 0) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_CAMERA_PERMISSION:
                // Each request asks for a single permission, so only the first grant result is
                // checked.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                } else {
                    showAlertMessage(R.string.common_missing_permission_alert_title, R.string.common_missing_permission_alert_camera);
                }
                break;

            case REQUEST_CODE_WRITE_EXTERNAL_STORAGE_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createTempFileForCameraImage();
                    askPermissionAndLaunchCamera();
                } else {
                    showAlertMessage(R.string.common_missing_permission_alert_title, R.string.common_missing_permission_alert_storage);
                }
                break;
        }
    }

    protected void createTempFileForCameraImage() {
        ContentValues values = new ContentValues();
        // The title is built from the current local time in yyyyMMdd_HHmmss form; insert() may
        // return null, and launchCamera and onActivityResult both check for that case.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        values.put(MediaStore.Images.Media.TITLE, "JPEG_" + timeStamp + "_");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
        mImageURI = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    protected void askPermissionAndLaunchCamera() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
        } else {
            launchCamera();
        }
    }

    private void launchCamera() {
        // Creates the entry here if the flow reached this point without one.
        if (mImageURI == null) {
            createTempFileForCameraImage();
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the full image is written to mImageURI, which is why the camera
        // result ignores the returned intent.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageURI);
        startActivityForResult(cameraIntent, REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled pick or capture leaves the subclass's
        // state unchanged.
        if (requestCode == REQUEST_CODE_PHOTO_LIB && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                onPhotoTaken(imageUri);
            } else {
                handleError();
            }
        }

        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (mImageURI != null) {
                onImageSelected(mImageURI);
            } else {
                handleError();
            }
        }
    }

    protected abstract void onPhotoTaken(Uri imageUri);
    protected abstract void onImageSelected(Uri imageUri);
    private void handleError(){}
}
