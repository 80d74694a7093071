/*
 * Checks runtime permissions and, when any is missing, requests the whole set.
 */
package com.obroza.ui.utils;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class PermissionUtils {

    /**
     * Stops at the first permission not granted; an empty array gives false.
     */
    private static boolean hasDeniedPermission(FragmentActivity activity, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return true;
        }
        return false;
    }

    public static boolean checkOrRequestPermissions(FragmentActivity activity, String[] permissions) {
        if (PermissionUtils.hasDeniedPermission(activity, permissions)) {
            // The request runs asynchronously, and its answer reaches the activity's
            // onRequestPermissionsResult with request code 100.
            ActivityCompat.requestPermissions(activity, permissions, 100);
            return false;
        }
        return true;
    }
}
