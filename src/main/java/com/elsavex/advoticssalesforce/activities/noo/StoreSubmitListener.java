/*
 * Continues a queued store submission: once submitStore succeeds, the owning presenter queues the
 * documentation images as entries that depend on the store's creation queue id.
 */
package com.elsavex.advoticssalesforce.activities.noo;

import android.content.Context;

import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.models.QueueModel;

import java.util.List;

class StoreSubmitListener extends ResultCallback<Void> {

    final StoreRegistrationPresenter owner;
    final QueueModel queueModel;
    final Context context;
    final List documents;

    StoreSubmitListener(StoreRegistrationPresenter owner, QueueModel queueModel, Context context, List documents) {
        this.owner = owner;
        this.queueModel = queueModel;
        this.context = context;
        this.documents = documents;
    }

    @Override
    public void onSuccessResponse(Void result) {
        // The id comes from the QueueModel built from the createStore response.
        Long queueId = this.queueModel.getId();
        this.owner.uploadImageList(this.context, this.documents, queueId);
    }
}
