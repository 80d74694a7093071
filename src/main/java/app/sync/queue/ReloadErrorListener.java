/*
 * Error callback for a failed re-fetch of an entry; it does nothing.
 */
package app.sync.queue;

import app.network.ErrorCallback;

class ReloadErrorListener extends ErrorCallback {
    ReloadErrorListener(SyncFragment syncFragment) {
    }

    @Override
    public void onErrorResponseListener() {
    }
}
