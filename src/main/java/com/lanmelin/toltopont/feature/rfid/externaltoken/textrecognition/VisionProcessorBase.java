/*
 * Turns each CameraX frame into a cropped bitmap, runs the subclass's detector on it and passes
 * the outcome to the subclass callbacks. processImageProxy converts the YUV frame to RGB with
 * RenderScript, rotates it upright and cuts a 500x120 strip near the center. It then hands the
 * strip to detectInImage. The task's listeners call onSuccess or onFailure, and a completion
 * listener closes the frame. The isShutdown flag, toggled by stop() and start(), lets subclasses
 * pause processing while frames keep arriving.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;
import android.util.Log;
import android.widget.ImageView;

import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.lanmelin.toltopont.ToltopontApplication;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Abstract base class for ML Kit frame processors. Subclasses need to implement {@link
 * #onSuccess(T)} to define what they want to with the detection results and {@link #detectInImage(InputImage)} to
 * specify the detector object.
 *
 * @param <T> The type of the detected feature.
 */
public abstract class VisionProcessorBase<T> implements VisionImageProcessor {

    private static final String TAG = "VisionProcessorBase";

    // While set, incoming frames are closed without processing.
    private boolean isShutdown;

    protected VisionProcessorBase(Context context) {
    }

    @Override
    public void processImageProxy(final ImageProxy image, final ImageView scannedImage) {

        // While paused, each frame is closed right away. CameraX analysis stops delivering new
        // frames while a frame is left open.
        if (isShutdown) {
            image.close();
            return;
        }
        InputImage cropped = cropImage(image, scannedImage);
        // Closing on completion covers both success and failure, so a failed detection still
        // releases the frame.
        requestDetectInImage(cropped)
                .addOnCompleteListener(results -> image.close());
    }

    private Task<T> requestDetectInImage(final InputImage image) {
        return setUpListener(detectInImage(image));
    }

    private Task<T> setUpListener(Task<T> task) {
        // Task listeners added without an executor run on the main thread, which lets onSuccess
        // show dialogs.
        return task
                .addOnSuccessListener(this::onSuccess)
                .addOnFailureListener(
                        e -> {
                            Log.d(TAG, "Failed to process. Error: " + e.getLocalizedMessage());
                            e.printStackTrace();
                            VisionProcessorBase.this.onFailure(e);
                        });
    }

    protected abstract Task<T> detectInImage(InputImage image);

    protected abstract void onSuccess(T results);

    protected abstract void onFailure(Exception e);

    private InputImage cropImage(ImageProxy imageProxy, ImageView scannedImage) {
        Bitmap frameBitmap = YUV420toBitmap(imageProxy.getImage());

        // Rotating by the reported degrees makes the bitmap upright before cropping. For example,
        // a 1280x720 frame rotated by 90 becomes 720x1280.
        if (imageProxy.getImageInfo().getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(imageProxy.getImageInfo().getRotationDegrees());
            frameBitmap = Bitmap.createBitmap(frameBitmap, 0, 0, frameBitmap.getWidth(), frameBitmap.getHeight(), matrix, true);
        }

        // Fixed strip around the center of the frame where the token id is expected
        int x = frameBitmap.getWidth() / 2 - 260;
        int y = frameBitmap.getHeight() / 2 - 100;

        // For 720x1280 the crop starts at x=100, y=540 and covers 100..600 by 540..660. The frame
        // must be at least 520 wide and 200 high, otherwise x or y goes negative and createBitmap
        // throws.
        Bitmap bitmap = Bitmap.createBitmap(frameBitmap, x, y, 500, 120);

        // Rotation is 0 because the bitmap was already turned upright above.
        return InputImage.fromBitmap(bitmap, 0);
    }

    public static Bitmap YUV420toBitmap(Image image) {
        // A new RenderScript context and script are built for every frame, and all four objects
        // are destroyed before returning.
        RenderScript rs = RenderScript.create(ToltopontApplication.getAppContext());
        ScriptIntrinsicYuvToRGB script = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));

        // ScriptIntrinsicYuvToRGB reads NV21 bytes, which is the layout imageToByteBuffer
        // produces.
        byte[] imageData = imageToByteBuffer(image).array();

        // The input is a flat byte allocation the length of the whole buffer, while the output
        // allocation carries the 2-D RGBA size.
        Type.Builder yuvType = new Type.Builder(rs, Element.U8(rs)).setX(imageData.length);
        Allocation input = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT);

        Type.Builder rgbaType = new Type.Builder(rs, Element.RGBA_8888(rs))
                .setX(image.getWidth())
                .setY(image.getHeight());
        Allocation output = Allocation.createTyped(rs, rgbaType.create(), Allocation.USAGE_SCRIPT);

        input.copyFrom(imageData);

        script.setInput(input);
        script.forEach(output);

        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        output.copyTo(bitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();
        return bitmap;
    }

    // Copies the cropped YUV_420_888 planes into a single NV21-ordered buffer.
    private static ByteBuffer imageToByteBuffer(Image image) {
        Rect crop = image.getCropRect();
        int width = crop.width();
        int height = crop.height();

        Image.Plane[] planes = image.getPlanes();
        byte[] rowData = new byte[planes[0].getRowStride()];
        // YUV_420_888 counts 12 bits per pixel. A 640x480 crop therefore needs 640*480*12/8 =
        // 460800 bytes: 307200 of luma, then 153600 of interleaved chroma.
        int bufferSize = width * height * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8;
        ByteBuffer output = ByteBuffer.allocateDirect(bufferSize);

        int channelOffset = 0;
        int outputStride = 0;

        for (int planeIndex = 0; planeIndex < 3; planeIndex++) {
            if (planeIndex == 0) {
                channelOffset = 0;
                outputStride = 1;
            } else if (planeIndex == 1) {
                // Plane 1 goes to the odd offsets after the luma and plane 2 to the even ones,
                // giving the V-then-U interleave. An outputStride of 2 steps over the other
                // plane's byte.
                channelOffset = width * height + 1;
                outputStride = 2;
            } else if (planeIndex == 2) {
                channelOffset = width * height;
                outputStride = 2;
            }

            ByteBuffer buffer = planes[planeIndex].getBuffer();
            int rowStride = planes[planeIndex].getRowStride();
            int pixelStride = planes[planeIndex].getPixelStride();

            // Chroma planes are subsampled by two in each direction, so a 640x480 crop yields
            // 320x240 chroma samples, and the crop origin is halved as well.
            int shift = (planeIndex == 0) ? 0 : 1;
            int widthShifted = width >> shift;
            int heightShifted = height >> shift;

            ((Buffer) buffer).position(rowStride * (crop.top >> shift) + pixelStride * (crop.left >> shift));

            for (int row = 0; row < heightShifted; row++) {
                int length;

                // Tightly packed luma is copied a whole row at a time, straight into the output
                // array.
                if (pixelStride == 1 && outputStride == 1) {
                    length = widthShifted;
                    buffer.get(output.array(), channelOffset, length);
                    channelOffset += length;
                } else {
                    // Reads only up to the last sample, which is 639 bytes for 320 samples at
                    // pixelStride 2. This matters because a plane's final row may end before a
                    // full stride.
                    length = (widthShifted - 1) * pixelStride + 1;
                    buffer.get(rowData, 0, length);

                    for (int col = 0; col < widthShifted; col++) {
                        output.array()[channelOffset] = rowData[col * pixelStride];
                        channelOffset += outputStride;
                    }
                }

                // Skips the row padding to reach the next row start. It is not done after the
                // final row, since the buffer may end there.
                if (row < heightShifted - 1) {
                    ((Buffer) buffer).position(buffer.position() + rowStride - length);
                }
            }
        }
        return output;
    }

    @Override
    public void stop() {
        // Only pauses processing; nothing is released, so start() can resume.
        isShutdown = true;
    }

    @Override
    public void start() {
        isShutdown = false;
    }
}
