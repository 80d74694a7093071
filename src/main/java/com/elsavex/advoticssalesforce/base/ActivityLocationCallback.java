/*
 * Forwards a location update to the owning BaseLocationActivity. It first asks LocationManager2
 * for the last known location, then runs the activity's tracker runnable on the UI thread. Errors
 * and an unavailable last location are ignored.
 */
package com.elsavex.advoticssalesforce.base;

import android.location.Location;

import app.ui.LocationUpdateListener;
import app.util.LocationManager2;

class ActivityLocationCallback implements LocationUpdateListener {
    final BaseLocationActivity activity;

    ActivityLocationCallback(BaseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(Location location) {
        LocationManager2.getInstance().getLastLocation(activity, new LocationManager2.LastLocationCallback() {
            @Override
            public void onLocationUnavailable() {
                // Do nothing
            }

            @Override
            public void onLocationReceived(Location lastLocation) {
                // The pushed fix wins. The stored last location is used only when the update
                // carried null, so the runnable may still get null.
                Location result = (location != null) ? location : lastLocation;
                activity.runOnUiThread(activity.locationTracker.createLocationRunnable(result));
            }
        });

    }

    @Override
    public void onLocationError(Integer errorCode) {

    }
}
