/*
 * Decodes an image from a content Uri through the app's ContentResolver, then opens the Uri a
 * second time to read its EXIF orientation, because decoding has already used up the first stream.
 * Only the 90, 180 and 270 degree orientations lead to a rotated copy, made with a Matrix and
 * filtering; any other value returns the decoded bitmap.
 */
package com.lanmelin.toltopont.model.helpers;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.lanmelin.toltopont.ToltopontApplication;

import java.io.IOException;
import java.io.InputStream;

public class ImageHelper {

    /**
     * Loads the image and turns it upright as its EXIF orientation says. Returns null when the
     * image cannot be read. An image without EXIF data is returned as it is.
     */
    public static Bitmap loadRotatedUsingExifData(Uri imageUri) {
        if (imageUri == null) {
            return null;
        }
        ContentResolver resolver = ToltopontApplication.getAppContext().getContentResolver();

        Bitmap bitmap;
        try (InputStream in = resolver.openInputStream(imageUri)) {
            // decodeStream gives null for data it cannot decode, and the check below turns that
            // into a null result.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            CrashReport.ReportException(e);
            return null;
        }
        if (bitmap == null) {
            return null;
        }

        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try (InputStream in = resolver.openInputStream(imageUri)) {
            if (in != null) {
                // A missing orientation tag reads as ORIENTATION_NORMAL, which the switch sends to
                // the unchanged bitmap.
                orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            }
        } catch (IOException | SecurityException e) {
            // No readable EXIF data: the image stays as decoded.
            CrashReport.LogVerbose("EXIF data could not be read: " + e.getMessage());
        }

        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.postRotate(270);
                break;
            // Orientations other than the three plain rotations, including the flipped ones,
            // return the bitmap as decoded.
            default:
                return bitmap;
        }
        // A 90 or 270 degree turn swaps the sides, so a 4000x3000 bitmap comes back as 3000x4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
