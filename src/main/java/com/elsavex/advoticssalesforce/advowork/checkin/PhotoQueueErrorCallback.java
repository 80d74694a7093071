/*
 * Logs a check-in photo-queue database error, tagged with this class's canonical name and a
 * message from the activity's string resources.
 */
package com.elsavex.advoticssalesforce.advowork.checkin;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;

class PhotoQueueErrorCallback extends ErrorCallback {

    final StoreCheckInActivity activity;

    PhotoQueueErrorCallback(StoreCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponseListener() {
        Logger.getInstance().logError(PhotoQueueErrorCallback.class.getCanonicalName(), activity.getString(R.string.error_db_checkin_photo_queue));
    }

}
