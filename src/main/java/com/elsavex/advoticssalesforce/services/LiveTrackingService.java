/*
 * Reports the device's last known location at intervals while a session token is stored. Each
 * round requests the last location and sends it, together with battery level, network type, free
 * memory and the current time, through the feature handler; the service then sleeps for the
 * interval. The loop ends when the token becomes null, or when an interruption or
 * SecurityException escapes.
 */
package com.elsavex.advoticssalesforce.services;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.Nullable;

import app.util.DateFormatter;
import app.util.LocationManager2;

import com.elsavex.advoticssalesforce.configurations.AppConfig;
import com.elsavex.advoticssalesforce.configurations.AppPreferences;
import com.elsavex.advoticssalesforce.configurations.SharedPrefsHelper;

@Deprecated
public class LiveTrackingService extends BaseIntentService {

    /**
     * Fifteen minutes in milliseconds: 15 * 60 * 1000 = 900000.
     */
    private static final Long defaultInterval = 15 * 60 * 1000L;

    public LiveTrackingService() {
        super("RouteSyncService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Only the side effect of this call is used, since the returned instance is discarded; it
        // runs before any AppPreferences read.
        SharedPrefsHelper.getInstance(this);
        Long interval = defaultInterval;
        if (intent != null) {
            // A caller can override the period with a long "interval" extra in milliseconds;
            // without that extra, the 15-minute default stays.
            interval = intent.getLongExtra("interval", interval);
        }

        try {
            while (AppPreferences.getInstance().getToken() != null) {

                LocationManager2.getInstance().getLastLocation(null, new LocationManager2.LastLocationCallback() {
                    @Override
                    public void onLocationReceived(@Nullable Location location) {
                        // Without a location fix, both coordinates are sent as null instead of the
                        // report being skipped.
                        Double latitude = null, longitude = null;
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }

                        sendLocation(latitude, longitude);
                    }

                    @Override
                    public void onLocationUnavailable() {
                        // Do nothing
                    }
                });
                Thread.sleep(interval);
            }
        } catch (InterruptedException | SecurityException e) {
            e.printStackTrace();
        }
    }

    private void sendLocation(Double latitude, Double longitude) {
        Integer batteryLevel = Integer.valueOf(AppPreferences.getInstance().getBatteryLevel());
        // Stays empty when there is no connectivity service or no active network.
        String networkType = "";
        ConnectivityManager conMan = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMan != null) {
            NetworkInfo currentNetwork = conMan.getActiveNetworkInfo();
            if (currentNetwork != null) {
                networkType = currentNetwork.getTypeName();
            }
        }

        Double availableMemory = null;
        ActivityManager.MemoryInfo mem = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(mem);
            // Bytes to mebibytes, since 1048576 = 1024 * 1024; for example, 536870912 bytes
            // becomes 512.0. The value stays null if the activity service is unavailable.
            availableMemory = mem.availMem / 1048576.0;
        }

        // Both the result and any error of the upload are ignored, and nothing here retries a
        // failed report.
        AppConfig.getInstance().createFeatureHandler(this).sendLiveTracking(latitude, longitude,
                batteryLevel,
                networkType,
                availableMemory,
                DateFormatter.getInstance().formatDashDateTimeNow(), response -> {
                    // Do nothing
                }, e -> {
                    // Do nothing
                });
    }
}
