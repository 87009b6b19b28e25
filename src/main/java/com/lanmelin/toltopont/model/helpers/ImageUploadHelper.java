/*
 * Uploads a list of image Uris one at a time as JPEGs into a storage folder and collects their
 * URLs in order. Each success callback removes the head of the list, reports progress and starts
 * the next upload, so the uploads run strictly in sequence. A failure is passed to the result
 * handler and ends the chain. Images that cannot be loaded are skipped with a log line. Once the
 * list is empty, the collected URLs go to OnSuccess.
 */
package com.lanmelin.toltopont.model.helpers;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;
import com.lanmelin.toltopont.storage.firebase.error.UserServerErrorStorage;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

/**
 * Batch uploader for images which aborts on the first failed upload
 */
public class ImageUploadHelper
{
    public interface ProgressTracker
    {
        /**
         * aStatus is the fraction of the starting image count that has been uploaded so far.
         */
        void update(final Float aStatus);
    }

    private static final float COMPRESSIONRATE_NEWLOCATION = 0.30f;

    private final ArrayList<Uri> mImagesToUpload;
    private final ArrayList<URL> mURLs;

    private final FirebaseUserServer mAuthServer;

    private final ProgressTracker mProgressCallback;
    private final FirebaseUserServer.ResultHandler mResultHandler;

    private final String mFolder;

    private Float mCurrentCount;
    private final Float mStartCount;

    public ImageUploadHelper(      ArrayList<Uri> aImagesToUpload,
                                   String sFolder,
                             final FirebaseUserServer aAuthServer,
                             final ProgressTracker aProgressCallback,
                             final FirebaseUserServer.ResultHandler aResultHandler)
    {
        // The caller's list is stored by reference and emptied in place as uploads succeed or
        // images are skipped.
        mImagesToUpload = aImagesToUpload;

        mURLs = new ArrayList<>();

        this.mAuthServer = aAuthServer;

        this.mProgressCallback = aProgressCallback;
        this.mResultHandler = aResultHandler;

        this.mFolder = sFolder;

        // With an empty list, start reports success with no URLs at once, so the division by this
        // zero count never happens.
        this.mStartCount = Float.valueOf(aImagesToUpload.size());
        this.mCurrentCount = (float)0;
    }

    public void start()
    {
        uploadImpl();
    }

    private void uploadImpl()
    {
        if(mImagesToUpload.size() > 0)
        {
            // The head of the list is always the next image, because items are only ever removed
            // at index 0.
            final Bitmap uploadMe = ImageHelper.loadRotatedUsingExifData(mImagesToUpload.get(0));

            if(uploadMe == null)
            {
                // Not everything went ok, skip
                CrashReport.LogVerbose(String.format("Image with id '%s' could not be fetched by ImageUploadHelper.", mImagesToUpload.get(0).toString()));
                mImagesToUpload.remove(0);
                // A skipped image counts toward neither progress nor the URLs. For example, with 4
                // images and one unreadable, progress reaches only 0.25, 0.5 and 0.75 before
                // success is reported.
                uploadImpl();
                return;
            }

            // The file name is the number of images still queued, so a batch of 3 is named "3",
            // "2" and "1".
            mAuthServer.pStorage.uploadImageAsJPG(uploadMe, mFolder, Integer.valueOf(mImagesToUpload.size()).toString(), COMPRESSIONRATE_NEWLOCATION, new FirebaseUserServer.ResultHandler()
            {
                @Override
                public void OnSuccess(final FirebaseUserServer.ResultData aURL)
                {
                    try
                    {
                        final URL url = new URL((String)aURL.pData);

                        mURLs.add(url);
                        mImagesToUpload.remove(0);

                        mCurrentCount = mCurrentCount + 1;
                        mProgressCallback.update(mCurrentCount / mStartCount);

                        // The next upload starts from inside this callback, which keeps the
                        // uploads in sequence.
                        uploadImpl();
                    }
                    catch (MalformedURLException e)
                    {
                        CrashReport.ReportException(e);
                        // A malformed URL aborts the whole batch, and the images still queued are
                        // not uploaded.
                        mResultHandler.OnFailure(UserServerErrorStorage.UnknownError());
                    }
                }

                @Override
                public void OnFailure(final FirebaseUserServer.UserServerError aError)
                {
                    mResultHandler.OnFailure(aError);
                }
            });

            uploadMe.recycle();

            return;
        }

        // Reached only once the queue is empty, whether every image was uploaded or some were
        // skipped.
        mResultHandler.OnSuccess(new FirebaseUserServer.ResultData<>(mURLs));
    }
}
