package com.elsavex.advoticssalesforce.activities.storescheckin.neareststore;

import app.network.ErrorCallback;

/**
 * If popups cannot be loaded, check-in continues without them.
 */
class StoreCheckInErrorCallback extends ErrorCallback {
    final Runnable checkIn;

    StoreCheckInErrorCallback(final Runnable checkIn) {
        this.checkIn = checkIn;
    }

    @Override
    public void onErrorResponseListener() {
        checkIn.run();
    }
}
