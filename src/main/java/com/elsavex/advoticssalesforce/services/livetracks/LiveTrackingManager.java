package com.elsavex.advoticssalesforce.services.livetracks;

import android.content.Context;
import android.content.Intent;

import com.elsavex.advoticssalesforce.services.LiveTrackingService;

/**
 * Starts and stops LiveTrackingService, which posts the location every interval while a token
 * is stored.
 */
public final class LiveTrackingManager {

    private LiveTrackingManager() {
    }

    public static void start(Context context, long intervalMillis) {
        Intent intent = new Intent(context, LiveTrackingService.class);
        intent.putExtra("interval", intervalMillis);
        context.startService(intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, LiveTrackingService.class));
    }
}
