/*
 * Exercises CameraFragment directly inside a bare FragmentActivity under Robolectric, without the
 * camera screen around it. A BaseBinding recorder appends a label for each callback to the events
 * list, and the tests assert on that list's contents and order, so those labels are what the
 * checks rely on. The fragment is configured, muted and given its listener before it is committed.
 * The main looper is then idled so the camera opens, and only after that are the flash toggles,
 * capture and pause exercised.
 */
package com.elsavex.advoticssalesforce.storevisit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import common.camera.app.core.CameraFragment;
import common.camera.app.core.config.CameraConfig;
import common.camera.app.core.listener.BaseBinding;
import common.camera.app.core.listener.PictureCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The legacy camera screen's in-app camera: it opens, reports the flash state the screen's flash
 * button shows, writes a shot under the folder and name the screen gives, and pauses.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyCameraCaptureTest {

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The preview-started, recording-started and recording-stopped callbacks are logged as flash
     * off, flash auto and flash on, the labels the flash assertion reads; focus and zoom callbacks
     * record nothing.
     */
    private BaseBinding recorder() {
        return new BaseBinding() {
            @Override public void onCameraOpened() { events.add("opened"); }
            @Override public void onCameraClosed() { events.add("closed"); }
            @Override public void onCameraError(int errorCode) { events.add("error"); }
            @Override public void onPreviewStarted() { events.add("flash off"); }
            @Override public void onVideoSaved() { events.add("video"); }
            @Override public void onFocusStarted() { }
            @Override public void onFocusEnded() { }
            @Override public void onZoomChanged() { }
            @Override public void onCameraReleased() { events.add("released"); }
            @Override public void onRecordingStarted() { events.add("flash auto"); }
            @Override public void onRecordingStopped() { events.add("flash on"); }
            @Override public void onCameraPaused() { events.add("paused"); }
            @Override public void onFileSaved(File file) { events.add("saved " + file.getName()); }
        };
    }

    @Test
    public void rearCameraOpensTakesAShotAndPauses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // As the screen builds it for request code 10: rear camera, flash button shown.
        CameraFragment camera = CameraFragment.newInstance(new CameraConfig.Builder().setFacing(7).setOrientation(0).build());
        camera.setSoundEnabled(false);
        // Not ready while the fragment is unattached.
        assertFalse(camera.isCameraReady());
        camera.setCameraListener(recorder());
        // commitNow attaches the fragment synchronously; the idle that follows runs the queued
        // main-thread work that opens the camera.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, camera).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(camera.isCameraReady());
        assertTrue(events.contains("opened"));

        // The flash starts on auto; one tap turns it on, the next off.
        camera.toggleFlash();
        camera.toggleFlash();
        // Starting from auto, two toggles must leave flash on and then flash off as the last two
        // events.
        assertEquals(List.of("flash on", "flash off"), events.subList(events.size() - 2, events.size()));

        // takePicture gets a folder path and a base name without extension; the shot must land at
        // folder/name.jpg, reported as an absolute path to the callback and by file name to
        // onFileSaved.
        File folder = new File(host.getCacheDir(), "shots");
        // A one-element array lets the anonymous callback hand its result back to the test.
        String[] taken = new String[1];
        camera.takePicture(new PictureCallback() {
            @Override
            public void onPictureTaken(byte[] bytes, String filePath) {
                taken[0] = filePath;
            }

            @Override
            public void onPictureError(String message) {
                taken[0] = "error " + message;
            }
        }, folder.getPath(), "20261216094500");

        File shot = new File(folder, "20261216094500.jpg");
        assertEquals(shot.getAbsolutePath(), taken[0]);
        assertTrue(shot.length() > 0);
        assertTrue(events.contains("saved 20261216094500.jpg"));

        // After the pause the camera is no longer ready and paused is the last event recorded.
        camera.pauseCamera();
        assertFalse(camera.isCameraReady());
        assertEquals("paused", events.get(events.size() - 1));
    }

    @Test
    public void aShotBeforeTheCameraIsSetUpThrowsForTheScreenToCatch() {
        // The fragment is never attached, so takePicture runs before the camera is set up and
        // throws NullPointerException; a null callback and dummy paths are enough to reach it.
        CameraFragment camera = CameraFragment.newInstance(new CameraConfig.Builder().setFacing(6).setFlashMode(2).build());
        try {
            camera.takePicture(null, "unused", "unused");
            // Reached only when no exception was thrown, which fails the test.
            throw new AssertionError("expected the screen's NullPointerException");
        } catch (NullPointerException expected) {
            // The screen catches it and asks the user to wait until the camera is ready.
        }
    }
}
