// Stand-in for com.github.florent37:camerafragment CameraFragment (not served by any registry): a plain preview view; a photo is a small blank JPEG written where the caller asks.
package com.github.florent37.camerafragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.florent37.camerafragment.configuration.Configuration;
import com.github.florent37.camerafragment.listeners.CameraFragmentResultListener;
import com.github.florent37.camerafragment.listeners.CameraFragmentStateListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraFragment extends Fragment {

    private Configuration configuration;
    private CameraFragmentStateListener stateListener;
    private boolean front;
    private int flashMode = Configuration.FLASH_MODE_AUTO;

    public static CameraFragment newInstance(Configuration configuration) {
        CameraFragment fragment = new CameraFragment();
        fragment.configuration = configuration;
        fragment.front = configuration.getCameraFace() == Configuration.CAMERA_FACE_FRONT;
        fragment.flashMode = configuration.getFlashMode();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View preview = new View(inflater.getContext());
        preview.setBackgroundColor(Color.DKGRAY);
        return preview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (stateListener != null) {
            if (front) {
                stateListener.onCurrentCameraFront();
            } else {
                stateListener.onCurrentCameraBack();
            }
            stateListener.onCameraSetupForPhoto();
        }
    }

    public void setStateListener(CameraFragmentStateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * No camera is used here, unlike the library, which captures from the device camera: the photo
     * is always a 64 by 64 grey JPEG at quality 90, written to fileName.jpg in directoryPath and
     * handed to the listener with its bytes.
     */
    public void takePhotoOrCaptureVideo(CameraFragmentResultListener resultListener, String directoryPath, String fileName) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File directory = new File(directoryPath);
        directory.mkdirs();
        File file = new File(directory, fileName + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (resultListener != null) {
            resultListener.onPhotoTaken(bytes.toByteArray(), file.getAbsolutePath());
        }
    }

    public void toggleFlashMode() {
        flashMode = flashMode == Configuration.FLASH_MODE_AUTO ? Configuration.FLASH_MODE_ON
                : flashMode == Configuration.FLASH_MODE_ON ? Configuration.FLASH_MODE_OFF : Configuration.FLASH_MODE_AUTO;
        if (stateListener != null) {
            if (flashMode == Configuration.FLASH_MODE_AUTO) {
                stateListener.onFlashAuto();
            } else if (flashMode == Configuration.FLASH_MODE_ON) {
                stateListener.onFlashOn();
            } else {
                stateListener.onFlashOff();
            }
        }
    }

    public void switchCameraTypeFrontBack() {
        front = !front;
        if (stateListener != null) {
            if (front) {
                stateListener.onCurrentCameraFront();
            } else {
                stateListener.onCurrentCameraBack();
            }
        }
    }
}
