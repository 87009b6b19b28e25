/*
 * Exposes the CameraX process camera provider to observers as LiveData, starting the lookup at
 * most once per view model instance. The first call to getProcessCameraProvider creates the
 * LiveData and starts the asynchronous fetch. Later calls return that same LiveData, which gets
 * its value once the future completes on the main thread.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CameraXViewModel extends AndroidViewModel {

    private static final String TAG = "CameraXViewModel";
    private MutableLiveData<ProcessCameraProvider> cameraProviderLiveData;

    public CameraXViewModel(Application application) {
        super(application);
    }

    public LiveData<ProcessCameraProvider> getProcessCameraProvider() {
        // Lazy creation means only the first call starts a lookup. If the future fails, the error
        // is logged, the LiveData stays empty and observers never fire.
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = new MutableLiveData<>();
            ListenableFuture<ProcessCameraProvider> processCameraProvider = ProcessCameraProvider.getInstance(getApplication());
            // The listener runs on the main executor, which is what makes setValue legal here
            // instead of postValue.
            processCameraProvider.addListener(() -> {
                try {
                    cameraProviderLiveData.setValue(processCameraProvider.get());
                } catch (ExecutionException | InterruptedException e) {
                    Log.e(TAG, "Unhandled exception", e);
                }
            }, ContextCompat.getMainExecutor(getApplication()));
        }

        return cameraProviderLiveData;
    }
}
