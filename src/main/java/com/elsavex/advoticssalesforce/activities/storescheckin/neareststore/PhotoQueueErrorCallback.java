/*
 * Logs the photo-queue database error message, read from the activity's string resources, when the
 * error hook fires; it shows nothing to the user and changes no state.
 */
package com.elsavex.advoticssalesforce.activities.storescheckin.neareststore;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;

class PhotoQueueErrorCallback extends ErrorCallback {

    final SearchStoreResultActivity activity;

    PhotoQueueErrorCallback(final SearchStoreResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponseListener() {
        Logger.getInstance().logError(PhotoQueueErrorCallback.class.getCanonicalName(), activity.getString(R.string.error_db_checkin_photo_queue));
    }
}
