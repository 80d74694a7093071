/*
 * Error callback for queue-count requests; it keeps no state and does nothing when called.
 */
package com.elsavex.advoticssalesforce.activities.queue;

import app.network.ErrorCallback;

class QueueCountErrorListener extends ErrorCallback {

    QueueCountErrorListener(QueueWorkListActivity activity) {
    }

    @Override
    public void onErrorResponseListener() {

    }
}
