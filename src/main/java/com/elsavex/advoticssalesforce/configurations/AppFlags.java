/*
 * Holds one process-wide boolean flag, false until setEnabled or a direct field write changes it.
 */
package com.elsavex.advoticssalesforce.configurations;

public class AppFlags {
    public static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        AppFlags.enabled = enabled;
    }
}
