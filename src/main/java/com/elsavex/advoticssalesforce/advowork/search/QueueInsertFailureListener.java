/*
 * Reports a failed queue insert: it builds an error from the queue-insertion string and passes it
 * to the activity's error listener with the parent's retry callback, which may be null.
 */
package com.elsavex.advoticssalesforce.advowork.search;

import app.network.ErrorCallback;

import com.elsavex.advmulia.R;
import com.android.volley.VolleyError;

class QueueInsertFailureListener extends ErrorCallback {

    final QueueInsertErrorListener parent;

    QueueInsertFailureListener(QueueInsertErrorListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponseListener() {
        parent.resultActivity.createErrorListener(parent.callback).onErrorResponse(
                new VolleyError(parent.resultActivity.getString(R.string.error_queue_insertion))
        );
    }
}
