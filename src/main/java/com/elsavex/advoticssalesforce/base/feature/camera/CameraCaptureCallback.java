/*
 * Receives the photo saved by the in-app preview for CameraActivity, marks it saved, restores the
 * shutter and sends the file path to rotateAndCompress.
 */
package com.elsavex.advoticssalesforce.base.feature.camera;

import android.view.View;

import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;

class CameraCaptureCallback implements CameraFragmentResultListener {

    final CameraActivity activity;

    CameraCaptureCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPhotoTaken(byte[] bytes, String file) {
        // Stops the shutter timeout from finishing the activity; the bytes are not used, only the
        // saved file path.
        activity.photoSaved = true;

        activity.binding.recordButton.setEnabled(true);
        activity.binding.recordButton.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);

        activity.imageUploader.rotateAndCompress(file, activity.fileSizeLimit);
    }

    @Override
    public void onVideoRecorded(String file) {

    }
}
