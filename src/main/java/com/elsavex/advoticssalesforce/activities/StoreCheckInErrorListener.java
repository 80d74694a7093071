/*
 * Logs a fixed check-in photo queue database error under this class's name when a store check-in
 * request fails.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;

class StoreCheckInErrorListener extends ErrorCallback {

    private final StoreCheckInActivity activity;

    StoreCheckInErrorListener(StoreCheckInActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onErrorResponseListener() {
        // The activity is only needed to resolve the string resource.
        Logger.getInstance().logError(StoreCheckInErrorListener.class.getCanonicalName(), activity.getString(R.string.error_db_checkin_photo_queue));
    }
}
