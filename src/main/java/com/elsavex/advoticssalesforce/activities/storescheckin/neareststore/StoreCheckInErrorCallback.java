package com.elsavex.advoticssalesforce.activities.storescheckin.neareststore;

import app.network.ErrorCallback;

/**
 * Errors are ignored, and the activity argument is not kept.
 */
class StoreCheckInErrorCallback extends ErrorCallback {

    StoreCheckInErrorCallback(final SearchStoreResultActivity activity) {
    }

    @Override
    public void onErrorResponseListener() {
    }
}
