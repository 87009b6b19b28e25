/*
 * Screen for taking or choosing one photo of the current location and uploading it through
 * UserManager. As soon as the view exists, it asks the user to pick camera or photo library. The
 * base class handles permissions and activity results, then hands back a URI. That URI is decoded
 * into mCurrentBitmap and shown. OK starts an upload guarded by mUploadingBitmap, while Back,
 * Retake and a successful upload all recycle the current bitmap before leaving or starting over.
 */
package com.lanmelin.toltopont.feature.locationdetail.addphoto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.helpers.ImageHelper;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class AddPhotoFragment extends AskCameraPermissionFragment {

    @Inject
    CurrentLocationHolder currentLocationHolder;

    @Inject
    UserManager userManager;

    private ImageView mImageView = null;
    private Bitmap mCurrentBitmap = null;
    /**
     * Holds the bitmap whose upload is in flight. OK compares against it to ignore repeated taps,
     * and both upload callbacks reset it to null.
     */
    private Bitmap mUploadingBitmap = null;

    /**
     * Called by the base class for a photo library result. A null decode clears the image view and
     * shows an error alert.
     */
    @Override
    protected void onPhotoTaken(Uri imageUri) {
        mCurrentBitmap = ImageHelper.loadRotatedUsingExifData(imageUri);
        mImageView.setImageBitmap(mCurrentBitmap);
        if (mCurrentBitmap == null) {
            showAlertMessage(R.string.add_photo_photo_error_dialog_title, R.string.add_photo_photo_error_dialog_message);
        }
    }

    /**
     * Called by the base class for a camera result with the stored output URI. It handles the
     * result exactly as onPhotoTaken does.
     */
    @Override
    protected void onImageSelected(Uri imageUri) {
        mCurrentBitmap = ImageHelper.loadRotatedUsingExifData(imageUri);
        mImageView.setImageBitmap(mCurrentBitmap);
        if (mCurrentBitmap == null) {
            showAlertMessage(R.string.add_photo_photo_error_dialog_title, R.string.add_photo_photo_error_dialog_message);
        }
    }

    /**
     * Resets the screen before offering a new choice. The image view is cleared before recycle()
     * so it never draws a recycled bitmap. Clearing mImageURI makes the next camera capture use a
     * fresh MediaStore entry.
     */
    private void offerPhotoOptions() {
        mImageURI = null;
        mImageView.setImageBitmap(null);
        if (mCurrentBitmap != null && ! mCurrentBitmap.isRecycled()) {
            mCurrentBitmap.recycle();
        }
        mCurrentBitmap = null;
        DialogBuilderHelper.showActionTwoChoiceDialog(getActivity(), getString(R.string.add_photo_dialog_title), getString(R.string.add_photo_dialog_message),
                getString(R.string.common_camera), getString(R.string.common_photo_library), (d, w) -> launchCameraFlow(), (d, w) -> {
                    // The picked image comes back through the base class's onActivityResult under
                    // REQUEST_CODE_PHOTO_LIB.
                    Intent rollIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(rollIntent, REQUEST_CODE_PHOTO_LIB);
                });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The choice dialog opens as soon as the screen appears, with no bitmap yet shown.
        offerPhotoOptions();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_photo, container, false);

        mImageView = (ImageView) view.findViewById(R.id.add_photo_ImageView);

        view.findViewById(R.id.add_photo_btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Frees the bitmap memory before leaving, because nothing else keeps a reference
                // to it.
                if (mCurrentBitmap != null && ! mCurrentBitmap.isRecycled()) {
                    mCurrentBitmap.recycle();
                }
                mCurrentBitmap = null;
                navigateBack.execute();
            }
        });

        view.findViewById(R.id.add_photo_btnRetake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offerPhotoOptions();
            }
        });

        view.findViewById(R.id.add_photo_btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK does nothing without a decoded photo or a current location to attach it to.
                if (mCurrentBitmap == null) {
                    return;
                }

                if (currentLocationHolder.getLocation() == null) {
                    return;
                }

                // Ignores taps while this same bitmap is uploading. A retake decodes a new bitmap,
                // so a new upload is then allowed.
                if (mCurrentBitmap == mUploadingBitmap) {
                    return;
                }

                mUploadingBitmap = mCurrentBitmap;
                ProgressDialog progressDialog = showLoadingAlert(R.string.add_photo_upload_in_progress, R.string.common_please_wait);

                // The callback keeps only a weak reference to the activity, and it skips all UI
                // work if the activity is gone or finishing.
                final WeakReference<Activity> weakParentRef = new WeakReference<>(getActivity());
                userManager.addLocationPicture(mCurrentBitmap, currentLocationHolder.getLocation(), new FirebaseUserServer.ResultHandler() {
                    @Override
                    public void OnSuccess(FirebaseUserServer.ResultData result) {
                        if (weakParentRef.get() == null || weakParentRef.get().isFinishing()) {
                            return;
                        }
                        mUploadingBitmap = null;
                        progressDialog.dismiss();

                        // Navigation back waits until the user dismisses the thank-you alert, and
                        // it recycles the uploaded bitmap first.
                        showAlertMessageGetDialog(R.string.add_photo_upload_successful, R.string.add_photo_thank_you)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface d) {
                                if (mCurrentBitmap != null && ! mCurrentBitmap.isRecycled()) {
                                    mCurrentBitmap.recycle();
                                }
                                mCurrentBitmap = null;
                                navigateBack.execute();
                            }
                        });
                    }

                    @Override
                    public void OnFailure(FirebaseUserServer.UserServerError ex) {
                        if (weakParentRef.get() == null || weakParentRef.get().isFinishing()) {
                            return;
                        }
                        // Clearing the guard while keeping mCurrentBitmap lets the user tap OK
                        // again to retry the same photo.
                        mUploadingBitmap = null;
                        progressDialog.dismiss();

                        showAlertMessage(R.string.add_photo_upload_failed, R.string.add_photo_unknown_error);
                    }
                });

            }
        });


        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach, so both injected fields are set before onCreateView
        // installs the OK handler that uses them.
        ToltopontApplication.appComponent.inject(this);
    }
}
