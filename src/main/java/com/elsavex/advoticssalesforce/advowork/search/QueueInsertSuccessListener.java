/*
 * Runs after an offline check-in entry is queued: it opens the store menu from the search activity
 * and passes the parent's store as the "store" extra; the returned id is not used.
 */
package com.elsavex.advoticssalesforce.advowork.search;

import android.content.Intent;

import app.feature.FeatureRouter;
import app.network.ResultCallback;

class QueueInsertSuccessListener extends ResultCallback<Long> {

    final QueueInsertErrorListener parent;

    QueueInsertSuccessListener(QueueInsertErrorListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccessResponse(Long result) {
        Intent intent = new FeatureRouter().getStoreMenuIntent(parent.resultActivity);
        intent.putExtra("store", parent.store);
        parent.resultActivity.startActivity(intent);
    }
}
