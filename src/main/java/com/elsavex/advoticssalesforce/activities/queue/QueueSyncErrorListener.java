/*
 * Error callback for queue sync requests; it keeps no state and does nothing when called.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import app.network.ErrorCallback;

class QueueSyncErrorListener extends ErrorCallback {

    QueueSyncErrorListener(QueueWorkListActivity activity) {
    }

    @Override
    public void onErrorResponseListener() {

    }
}
