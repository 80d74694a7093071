/*
 * Error callback for the group count request; it does nothing.
 */
package app.sync.queue;

import app.network.ErrorCallback;

class SyncErrorListener extends ErrorCallback {
    SyncErrorListener(SyncFragment syncFragment) {
    }

    @Override
    public void onErrorResponseListener() {
    }
}
