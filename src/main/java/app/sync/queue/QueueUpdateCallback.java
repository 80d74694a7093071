/*
 * Settles one queue entry after its upload failed and the server copy was fetched again. A status
 * of 200 on the fetched copy is copied onto the local model. Otherwise, when the upload error text
 * contains (417) or (418), the local model is set to 417 with that text and a removal request is
 * sent. In every case the owner's markItemSynced updates the row and then runs the completion
 * runnable.
 */
package app.sync.queue;

import app.network.ErrorCallback;
import app.network.ResultCallback;

import com.elsavex.advoticssalesforce.activities.queue.QueueItemViewModel;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.VolleyError;

class QueueUpdateCallback extends ResultCallback<QueueModel> {
    final SyncFragment owner;
    final QueueModel model;
    final QueueItemViewModel item;
    final int position;
    final int groupPosition;
    final Runnable onDone;
    final VolleyError error;

    QueueUpdateCallback(SyncFragment owner, QueueModel queueModel, QueueItemViewModel queueItemViewModel, int position, int groupPosition, Runnable runnable, VolleyError error) {
        this.owner = owner;
        this.model = queueModel;
        this.item = queueItemViewModel;
        this.position = position;
        this.groupPosition = groupPosition;
        this.onDone = runnable;
        this.error = error;
    }

    @Override
    public void onSuccessResponse(QueueModel queueModel) {
        Integer status = queueModel.getStatus();
        // A missing status is treated like any non-200 code, so the local model keeps its own
        // status unless the 417/418 rule applies.
        if (status == null || status.intValue() != 200) {
            Exception e = this.error;
            if (e != null && e.getLocalizedMessage() != null) {
                if (this.error.getLocalizedMessage().contains("(417)") || this.error.getLocalizedMessage().contains("(418)")) {
                    this.model.setStatus(417);
                    this.model.setResponse(this.error.getLocalizedMessage());
                    // Both removal callbacks are empty, and the row update below does not wait for
                    // the removal.
                    this.owner.api.removeQueue(this.model, new ResultCallback<Void>() {

                        @Override
                        public void onSuccessResponse(Void unused) {
                        }
                    }, new ErrorCallback() {

                        @Override
                        public void onErrorResponseListener() {
                        }
                    });
                }
            }
            this.owner.markItemSynced(this.item, this.model, this.position, this.groupPosition, this.onDone);
        } else {
            this.model.setStatus(status);
            this.owner.markItemSynced(this.item, this.model, this.position, this.groupPosition, this.onDone);
        }
    }
}
