package app.mock;

import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Reuses the queue entry found for an order if its status is not 200, stores the new body on the
 * current queue entry and queues it again.
 */
class QueueModelCallback extends ResultCallback<QueueModel> {

    /**
     * Body to store on whichever entry is finally queued. It is the same object the caller built,
     * not a copy.
     */
    final JSONObject json;
    private final OfflineQueueService owner;
    private final SalesforceApi api;
    private final Response.ErrorListener errorListener;
    private final Response.Listener successListener;

    QueueModelCallback(OfflineQueueService owner, JSONObject json, SalesforceApi api, Response.Listener successListener, Response.ErrorListener errorListener) {
        this.owner = owner;
        this.json = json;
        this.api = api;
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    /**
     * Reuses the found entry only when it has a status other than 200. A null model, a null status
     * or status 200 keeps the fresh entry, which is then added as a new one.
     */
    @Override
    public void onSuccessResponse(QueueModel model) {
        if (model != null && model.getStatus() != null && model.getStatus().intValue() != 200) {
            // Replacing owner.queueModel makes IdSuccessCallback set the id on the reused entry
            // and report it.
            owner.queueModel = model;
        }
        owner.queueModel.setBody(json.toString());
        api.addQueue(owner.queueModel, new IdSuccessCallback(owner, successListener), new DbFailureCallback(owner, errorListener));
    }
}
