/*
 * Store check-in error callback that does nothing; the passed activity is not kept.
 */
package com.elsavex.advoticssalesforce.activities;

import app.network.ErrorCallback;

class StoreCheckInEmptyErrorListener extends ErrorCallback {

    StoreCheckInEmptyErrorListener(StoreCheckInActivity activity) {
    }

    @Override
    public void onErrorResponseListener() {
    }
}
