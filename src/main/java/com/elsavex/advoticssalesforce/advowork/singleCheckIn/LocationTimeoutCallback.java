/*
 * Receives the device's last known location when the timeout thread falls back to it. It keeps
 * that location as the activity's best location if it is recent enough, then lets the thread try
 * to use it.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import android.location.Location;

import app.util.LocationManager2;

class LocationTimeoutCallback implements LocationManager2.LastLocationCallback {

    final LocationTimeoutThread timeoutThread;

    LocationTimeoutCallback(LocationTimeoutThread timeoutThread) {
        this.timeoutThread = timeoutThread;
    }

    @Override
    public void onLocationReceived(Location location) {
        if (location != null) {
            Long timeLapsedAfterLastUpdate = System.currentTimeMillis() - location.getTime();
            // a last known location older than five minutes is not accepted
            if (timeLapsedAfterLastUpdate <= 300000) {
                timeoutThread.activity.bestLocation = location;
            }
            // This runs even for a stale fix; useLastLocation then does nothing while bestLocation
            // is still null.
            timeoutThread.useLastLocation();
        }
    }

    @Override
    public void onLocationUnavailable() {

    }
}
