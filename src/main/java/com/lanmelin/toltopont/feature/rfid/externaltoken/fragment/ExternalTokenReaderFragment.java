/*
 * Runs the camera reading of a partner card code. When the view is created the fragment checks the
 * camera permission. It starts the camera at once, or asks for the permission and starts it from
 * the permission result. Starting asks CameraXViewModel for the ProcessCameraProvider and, once
 * the provider is delivered, binds a preview and a frame analysis to the view's lifecycle. Each
 * analysed frame goes to a TextRecognitionProcessor that holds a command navigating to the success
 * screen. The processor is stopped and replaced on every bind, and stopped and dropped when the
 * view is destroyed.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.mlkit.common.MlKitException;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentExternalTokenReaderBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition.TextRecognitionProcessor;
import com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition.VisionImageProcessor;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.CameraXViewModel;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenReaderViewModel;
import com.lanmelin.toltopont.model.command.Command;

/**
 * Reads the code of a partner card with the camera. Frames go to the text recognition processor,
 * which offers the activation of a recognized code. The code can also be typed on the manual
 * screen.
 */
public class ExternalTokenReaderFragment extends EMBaseFragment {

    private static final String TAG = "ExternalTokenReader";
    /**
     * onRequestPermissionsResult checks against this request code, so only answers to this
     * fragment's own camera request start the camera.
     */
    private static final int REQUEST_CODE_CAMERA_PERMISSION = 2;

    /**
     * Kept for the whole view lifetime because the analyzer reads the preview surface and the
     * rectangle frame from it on every frame.
     */
    private FragmentExternalTokenReaderBinding binding;
    /**
     * The live processor. bindUseCases stops the old one before creating a new one, so at most one
     * processor is active for this fragment.
     */
    private VisionImageProcessor imageProcessor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_external_token_reader, container, false);

        Command navigateToManualTokenActivation = () -> navController().navigate(R.id.action_rfidReadingFragment_to_externalTokenManualFragment);
        binding.setVm(new ExternalTokenReaderViewModel(navigateBack, navigateToManualTokenActivation, isDarkMode()));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without the camera permission no preview starts; the manual entry still works.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // The fragment's own requestPermissions is used, so the answer arrives in this
            // fragment's onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is cancelled. The answer may also arrive after
        // the view is gone, and startCamera needs the view lifecycle owner, which throws when
        // there is no view.
        if (requestCode == REQUEST_CODE_CAMERA_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && getView() != null) {
            startCamera();
        }
    }

    private void startCamera() {
        // The view model is scoped to this fragment, so it survives configuration changes. The
        // observer is tied to the view lifecycle, so it is removed with the view and bindUseCases
        // runs for each delivered provider.
        new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(CameraXViewModel.class)
                .getProcessCameraProvider()
                .observe(getViewLifecycleOwner(), this::bindUseCases);
    }

    /**
     * The preview and the frame analysis are bound to the view's lifecycle, so the camera stops
     * with the view.
     */
    private void bindUseCases(ProcessCameraProvider cameraProvider) {
        // Clears the use cases of an earlier bind, so a repeated delivery does not try to bind a
        // second preview and analysis to the same camera.
        cameraProvider.unbindAll();

        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        // The previous processor is stopped before it is replaced, so the old one does not keep
        // working next to the new one.
        if (imageProcessor != null) {
            imageProcessor.stop();
        }
        imageProcessor = new TextRecognitionProcessor(requireActivity(),
                () -> navController().navigate(R.id.action_rfidReadingFragment_to_externalTokenActivationSuccessFragment));

        // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed. Recognition
        // always gets the newest frame and no queue builds up.
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        // The main executor lets the analyzer read the rectangle frame view directly, since views
        // must be used on the main thread.
        analysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), imageProxy -> {
            try {
                // The frame is cropped to the area under the rectangle frame before recognition.
                imageProcessor.processImageProxy(imageProxy, binding.rfidTokenReaderRectangleFrame);
            } catch (MlKitException e) {
                Log.e(TAG, "Failed to process image. Error: " + e.getLocalizedMessage());
                // CameraX delivers no further frames until each ImageProxy is closed, so the
                // failure path closes this one itself.
                imageProxy.close();
            }
        });

        // Binding to the view lifecycle owner, not the fragment, releases the camera even while
        // the fragment instance stays on the back stack without a view.
        cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopped and dropped together with the view; a later view gets a new processor from
        // bindUseCases.
        if (imageProcessor != null) {
            imageProcessor.stop();
            imageProcessor = null;
        }
    }
}
