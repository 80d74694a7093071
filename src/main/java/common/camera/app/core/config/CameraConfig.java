/*
 * Builder writes straight into one CameraConfig it owns, and build returns that same instance
 * rather than a copy, so later setter calls on the builder still change it. toConfiguration passes
 * only facing and flash on to the camera-fragment Configuration builder.
 */
package common.camera.app.core.config;

import com.github.florent37.camerafragment.configuration.Configuration;

/**
 * The facing, flash mode and orientation a CameraFragment starts with. Facing and flash take the
 * camera-fragment Configuration values (6 front, 7 rear; flash 1 on, 2 off, 3 auto).
 */
public class CameraConfig {

    /**
     * Rear camera and automatic flash are the defaults kept when the builder never sets them.
     */
    private int facing = Configuration.CAMERA_FACE_REAR;
    private int flashMode = Configuration.FLASH_MODE_AUTO;
    /**
     * Stays 0 unless set; toConfiguration leaves it out.
     */
    private int orientation;

    public int getFacing() {
        return facing;
    }

    public int getFlashMode() {
        return flashMode;
    }

    public int getOrientation() {
        return orientation;
    }

    public Configuration toConfiguration() {
        return new Configuration.Builder()
                .setCamera(facing)
                .setFlashMode(flashMode)
                .build();
    }

    public static class Builder {

        private final CameraConfig config = new CameraConfig();

        public Builder setFacing(int facing) {
            config.facing = facing;
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            config.flashMode = flashMode;
            return this;
        }

        public Builder setOrientation(int orientation) {
            config.orientation = orientation;
            return this;
        }

        public CameraConfig build() {
            return config;
        }
    }
}
