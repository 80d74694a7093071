/*
 * Logs a failure to queue the check-in photo when its request fails. It uses the stored activity
 * only to read the error text, which is logged under this class's canonical name.
 */
package com.elsavex.advoticssalesforce.advowork.search;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;

class CheckInPhotoErrorListener
        extends ErrorCallback {

    final SearchStoreResultActivity resultActivity;

    CheckInPhotoErrorListener(SearchStoreResultActivity resultActivity) {

        super();

        this.resultActivity = resultActivity;

    }

    @Override
    public void onErrorResponseListener() {
        // The message comes from the activity's string resources, so it follows the device
        // language.
        Logger.getInstance()
                .logError(CheckInPhotoErrorListener.class.getCanonicalName(),
                        this.resultActivity.getString(R.string.error_db_checkin_photo_queue));
    }
}
