/*
 * Wraps the library fragment in a generated FrameLayout container and creates it in onViewCreated
 * from the given CameraConfig, or from a default one. cameraReady is the shared flag: the
 * library's photo setup or onResume sets it, pauseCamera and onDestroyView clear it, and each
 * change is reported once to the listener. newInstance must be used so config is set before the
 * view exists, and setCameraListener should be called early so opening events are not lost.
 * takePicture, toggleFlash and switchCamera all need onViewCreated to have run.
 */
package common.camera.app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;
import com.github.florent37.camerafragment.listeners.CameraFragmentStateListener;

import common.camera.app.core.config.CameraConfig;
import common.camera.app.core.listener.BaseBinding;
import common.camera.app.core.listener.PictureCallback;

import java.io.File;

/**
 * The legacy CameraActivity's in-app camera. It runs the camera-fragment library's CameraFragment
 * as its child, passes capture, flash and switch on to it, and reports its state through
 * BaseBinding and each shot through PictureCallback.
 */
public class CameraFragment extends Fragment {

    /**
     * Set only through newInstance; when null, a default built configuration is used.
     */
    private CameraConfig config;
    /**
     * The child library fragment; null until onViewCreated, which is why takePicture checks it.
     */
    private com.github.florent37.camerafragment.CameraFragment camera;
    /**
     * Receives lifecycle and state events; every call site checks it for null, so it is optional.
     */
    private BaseBinding cameraListener;
    /**
     * Only stored and read back here; nothing in this class hands it to the library.
     */
    private boolean soundEnabled = true;
    /**
     * True from an opened report until the next pause or view destroy; stops the same change being
     * reported twice.
     */
    private boolean cameraReady;

    public static CameraFragment newInstance(CameraConfig config) {
        CameraFragment fragment = new CameraFragment();
        fragment.config = config;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fresh container for each view; generateViewId gives it a unique id for the child
        // transaction to target.
        FrameLayout preview = new FrameLayout(inflater.getContext());
        preview.setId(View.generateViewId());
        return preview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        camera = com.github.florent37.camerafragment.CameraFragment.newInstance(
                (config != null ? config : new CameraConfig.Builder().build()).toConfiguration());
        camera.setStateListener(new StateListener());
        // commitNow attaches the child synchronously, so the library fragment is in place before
        // onResume runs.
        getChildFragmentManager().beginTransaction().replace(view.getId(), camera).commitNow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back after pauseCamera opens the camera again.
        if (camera != null && !cameraReady) {
            cameraReady = true;
            if (cameraListener != null) {
                cameraListener.onCameraOpened();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the release report, so isCameraReady returns false inside that callback.
        cameraReady = false;
        if (cameraListener != null) {
            cameraListener.onCameraReleased();
        }
        super.onDestroyView();
    }

    public void setCameraListener(BaseBinding cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setSoundEnabled(Boolean soundEnabled) {
        // A null Boolean counts as enabled; only an explicit false turns sound off.
        this.soundEnabled = soundEnabled == null || soundEnabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isCameraReady() {
        // Also false once the fragment is detached, even if the flag was not cleared.
        return cameraReady && isAdded();
    }

    public void pauseCamera() {
        // Reports only a ready-to-paused change, so repeated calls give one pause event.
        if (cameraReady) {
            cameraReady = false;
            if (cameraListener != null) {
                cameraListener.onCameraPaused();
            }
        }
    }

    /**
     * Writes the shot as fileName.jpg under directoryPath. Throws NullPointerException while the
     * camera is not set up yet; callers catch it.
     */
    public void takePicture(final PictureCallback callback, String directoryPath, String fileName) {
        // Thrown with a message, matching the documented behaviour callers catch.
        if (camera == null) {
            throw new NullPointerException("camera not ready");
        }
        try {
            camera.takePhotoOrCaptureVideo(new CameraFragmentResultListener() {
                @Override
                public void onVideoRecorded(String filePath) {
                }

                @Override
                public void onPhotoTaken(byte[] bytes, String filePath) {
                    // The listener hears of the saved file before the caller's callback receives
                    // the bytes and path.
                    if (cameraListener != null) {
                        cameraListener.onFileSaved(new File(filePath));
                    }
                    callback.onPictureTaken(bytes, filePath);
                }
            }, directoryPath, fileName);
        } catch (IllegalStateException e) {
            // A library IllegalStateException is passed to the callback as an error message
            // instead of being thrown on.
            callback.onPictureError(e.getLocalizedMessage());
        }
    }

    public void toggleFlash() {
        // No null check: called before onViewCreated, this throws NullPointerException.
        camera.toggleFlashMode();
    }

    public void switchCamera() {
        // Same precondition as toggleFlash: the library fragment must already exist.
        camera.switchCameraTypeFrontBack();
    }

    /**
     * Maps the library's state calls onto BaseBinding: setup for photo opens the camera, and the
     * three flash states arrive as preview started (off), recording started (auto) and recording
     * stopped (on).
     */
    private class StateListener implements CameraFragmentStateListener {

        /**
         * Front and back camera changes are not reported to the listener.
         */
        @Override
        public void onCurrentCameraBack() {
        }

        @Override
        public void onCurrentCameraFront() {
        }

        @Override
        public void onFlashAuto() {
            if (cameraListener != null) {
                cameraListener.onRecordingStarted();
            }
        }

        @Override
        public void onFlashOn() {
            if (cameraListener != null) {
                cameraListener.onRecordingStopped();
            }
        }

        @Override
        public void onFlashOff() {
            if (cameraListener != null) {
                cameraListener.onPreviewStarted();
            }
        }

        @Override
        public void onCameraSetupForPhoto() {
            // Marks the camera ready before notifying, the same order onResume uses.
            cameraReady = true;
            if (cameraListener != null) {
                cameraListener.onCameraOpened();
            }
        }

        /**
         * Video and recording states are ignored; this wrapper only takes photos.
         */
        @Override
        public void onCameraSetupForVideo() {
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

        /**
         * Control rotation is ignored; no views here rotate.
         */
        @Override
        public void shouldRotateControls(int degrees) {
        }

        @Override
        public void onStartVideoRecord(File outputFile) {
        }

        @Override
        public void onStopVideoRecord() {
        }
    }
}
