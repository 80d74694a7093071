// Stand-in for com.github.florent37:camerafragment Configuration (not served by any registry): the camera face, flash mode and media action a CameraFragment starts with.
package com.github.florent37.camerafragment.configuration;

import java.io.Serializable;

public final class Configuration implements Serializable {

    public static final int CAMERA_FACE_FRONT = 0x6;
    public static final int CAMERA_FACE_REAR = 0x7;

    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int FLASH_MODE_AUTO = 3;

    private int mediaAction = -1;
    private int cameraFace = -1;
    private int flashMode = FLASH_MODE_AUTO;

    public int getCameraFace() {
        return cameraFace;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public int getMediaAction() {
        return mediaAction;
    }

    public static class Builder {

        private final Configuration configuration = new Configuration();

        public Builder setMediaAction(int mediaAction) {
            configuration.mediaAction = mediaAction;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            configuration.flashMode = flashMode;
            return this;
        }

        public Builder setCamera(int camera) {
            configuration.cameraFace = camera;
            return this;
        }

        public Configuration build() {
            return configuration;
        }
    }
}
