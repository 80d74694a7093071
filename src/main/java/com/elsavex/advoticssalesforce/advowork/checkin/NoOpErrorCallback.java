package com.elsavex.advoticssalesforce.advowork.checkin;

import app.network.ErrorCallback;

class NoOpErrorCallback extends ErrorCallback {

    NoOpErrorCallback(StoreCheckInActivity activity) {
    }

    /**
     * Failures are ignored. No indicator or message changes.
     */
    @Override
    public void onErrorResponseListener() {

    }
}
