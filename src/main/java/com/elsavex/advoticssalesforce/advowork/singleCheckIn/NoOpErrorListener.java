package com.elsavex.advoticssalesforce.advowork.singleCheckIn;

import app.network.ErrorCallback;

/**
 * Swallows the error completely. Nothing is logged and the screen does not react.
 */
class NoOpErrorListener extends ErrorCallback {
    NoOpErrorListener(SingleCheckInHelper helper) {
    }

    @Override
    public void onErrorResponseListener() {

    }
}
