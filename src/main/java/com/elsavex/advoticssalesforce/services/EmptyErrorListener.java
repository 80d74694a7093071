/*
 * Error callback that ignores failures; it is passed as the error callback of the queue lookup.
 */
package com.elsavex.advoticssalesforce.services;

import app.network.ErrorCallback;

class EmptyErrorListener extends ErrorCallback {

    EmptyErrorListener(QueueExecutorService queueExecutorService) {
    }

    @Override
    public void onErrorResponseListener() {
        // do nothing
    }
}
