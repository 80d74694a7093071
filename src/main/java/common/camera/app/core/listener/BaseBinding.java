package common.camera.app.core.listener;

import java.io.File;

/**
 * Camera state reported by CameraFragment.setCameraListener. The legacy CameraActivity shows its
 * controls on onCameraOpened and shows the flash state on onPreviewStarted (off),
 * onRecordingStarted (auto) and onRecordingStopped (on).
 */
public interface BaseBinding {

    void onCameraOpened();

    void onCameraClosed();

    void onCameraError(int errorCode);

    void onPreviewStarted();

    void onVideoSaved();

    void onFocusStarted();

    void onFocusEnded();

    void onZoomChanged();

    void onCameraReleased();

    void onRecordingStarted();

    void onRecordingStopped();

    void onCameraPaused();

    void onFileSaved(File file);
}
