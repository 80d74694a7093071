/*
 * Runs a background timer for the check-in screen. If no live location arrives in time, it picks
 * either the activity's best fix or the platform's last known location, passes it to the helper
 * and starts the store search. A live fix interrupts the thread, which ends the wait through
 * InterruptedException and skips the fallback.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import app.util.LocationManager2;

class LocationTimeoutThread extends Thread {

    final SingleCheckInActivity activity;

    LocationTimeoutThread(SingleCheckInActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing while bestLocation is null. Otherwise it promotes bestLocation to lastLocation
     * and stamps lastLocationTime with the current time before handing the location on.
     */
    final void useLastLocation() {
        if (activity.bestLocation != null) {
            activity.lastLocation = activity.bestLocation;
            activity.lastLocationTime = System.currentTimeMillis();
            activity.checkInHelper.setLastLocation(activity.lastLocation);
            activity.checkInHelper.searchStore(activity.storeId, activity.storeName);
        }
    }

    // After ten seconds without an update, fall back to the best or last known location
    @Override
    public void run() {
        try {
            sleep(10000);
            // The choice is made on the UI thread, where the activity's location fields are read
            // and written.
            activity.runOnUiThread(() -> {
                if (activity.bestLocation == null) {
                    LocationManager2.getInstance().getLastLocation(activity, new LocationTimeoutCallback(this));
                } else {
                    useLastLocation();
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
