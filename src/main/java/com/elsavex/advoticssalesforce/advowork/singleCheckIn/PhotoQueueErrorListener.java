/*
 * Handles a failed photo-queue request by only writing an error to the logger, tagged with this
 * class's canonical name; nothing is shown to the user.
 */
package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;

class PhotoQueueErrorListener extends ErrorCallback {

    final SingleCheckInHelper helper;

    PhotoQueueErrorListener(SingleCheckInHelper helper) {this.helper = helper;}

    @Override
    public void onErrorResponseListener() {
        Logger.getInstance().logError(PhotoQueueErrorListener.class.getCanonicalName(), helper.activity.getString(R.string.error_db_checkin_photo_queue));
    }
}
