package lib.device.hardware.camera.support.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Camera hardware checks.
 */
public class CameraSupport {

    /**
     * True when the device has a built-in camera of any facing.
     */
    public static boolean hasInternalCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
