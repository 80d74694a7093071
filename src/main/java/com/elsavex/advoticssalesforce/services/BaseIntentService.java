/*
 * Base for the app's background intent services. isLowMemory reports true once the attempts
 * counter passes 192, or when available memory is under 10 percent of total memory.
 */
package com.elsavex.advoticssalesforce.services;

import android.app.ActivityManager;
import android.app.IntentService;

public abstract class BaseIntentService extends IntentService {

    protected int attempts;
    private int maxAttempts = 192;
    private int lowMemoryThreshold = 10;

    public BaseIntentService(String name) {
        super(name);
    }

    protected boolean isLowMemory() {
        if (attempts > maxAttempts) {
            return true;
        }
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Example: 300 MB free of 4000 MB is 7.5 percent, which is below 10, so memory counts as
        // low.
        if ((mi.availMem / (double) mi.totalMem * 100.0) < lowMemoryThreshold) {
            return true;
        }
        return false;
    }
}
