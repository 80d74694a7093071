/*
 * Builds the state listener for the in-app CameraFragment and mirrors its flash and setup events
 * onto the activity binding. CameraActivity.startCameraPreview asks for a new listener each time
 * it places a fragment and passes the current selfieMode. Only the flash-state and photo-setup
 * callbacks change views; the video, rotation and camera-side callbacks are left empty.
 */
package com.elsavex.advoticssalesforce.base.feature.camera;

import android.view.View;

import app.databinding3.CameraBinding;
import com.github.florent37.camerafragment.listeners.CameraFragmentStateListener;

import java.io.File;

/**
 * Creates a {@link CameraFragmentStateListener} implementation.
 */
class CameraListenerFactory {
    /**
     * selfieMode is fixed when the listener is created, so onCameraSetupForPhoto() shows or hides the flash switch for
     * the mode at that moment, not after a later switch. Callbacks onFlashAuto, onFlashOn and onFlashOff touch flashSwitch
     * only while it exists. The others do nothing.
     */
    CameraFragmentStateListener createListener(CameraBinding binding, boolean selfieMode) {
        return new CameraFragmentStateListener() {
            @Override
            public void onStartVideoRecord(File capturedFile) {

            }

            @Override
            public void shouldRotateControls(int error) {

            }

            @Override
            public void onFlashAuto() {
                if (binding.flashSwitch != null) {
                    binding.flashSwitch.displayFlashAuto();
                }
            }

            @Override
            public void onFlashOn() {
                if (binding.flashSwitch != null) {
                    binding.flashSwitch.displayFlashOn();
                }
            }


            @Override
            public void onCurrentCameraBack() {

            }

            @Override
            public void onCurrentCameraFront() {

            }

            @Override
            public void onFlashOff() {
                if (binding.flashSwitch != null) {
                    binding.flashSwitch.displayFlashOff();
                }
            }

            @Override
            public void onCameraSetupForVideo() {

            }

            @Override
            public void onCameraSetupForPhoto() {
                // Once the camera is set up, the progress bar is hidden and the switch control
                // shown; the shutter itself is made visible by resetCameraControls and initViews.
                binding.progressBar.setVisibility(View.INVISIBLE);
                binding.cameraSwitchView.setVisibility(View.VISIBLE);
                if (!selfieMode) {
                    binding.flashSwitch.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the layout space of the flash switch in selfie mode.
                    binding.flashSwitch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onRecordStateVideoReadyForRecord() {

            }

            @Override
            public void onRecordStateVideoInProgress() {

            }

            @Override
            public void onRecordStatePhoto() {

            }

            @Override
            public void onStopVideoRecord() {

            }
        };
    }

}
