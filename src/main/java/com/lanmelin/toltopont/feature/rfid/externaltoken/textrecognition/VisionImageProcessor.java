package com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition;

import android.widget.ImageView;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.common.MlKitException;

/**
 * An interface to process camera images with a vision detector.
 */
public interface VisionImageProcessor {

    /**
     * Processes ImageProxy image data, e.g. used for CameraX live preview case.
     */
    void processImageProxy(ImageProxy image, ImageView scannedImage) throws MlKitException;

    /**
     * Stops the underlying machine learning model and release resources.
     */
    void stop();

    /**
     * Resumes processing of incoming frames after a pause.
     */
    void start();
}
