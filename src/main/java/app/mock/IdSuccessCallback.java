package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

/** Stores the id of the queued entry and reports the entry to the listener. */
class IdSuccessCallback extends ResultCallback<Long> {

    private final OfflineQueueService owner;
    private final Response.Listener successListener;

    IdSuccessCallback(OfflineQueueService owner, Response.Listener successListener) {
        this.owner = owner;
        this.successListener = successListener;
    }

    @Override
    public void onSuccessResponse(Long id) {
        // Reads owner.queueModel when it fires, so the id lands on whatever entry that field holds
        // at that moment.
        owner.queueModel.setId(id);
        successListener.onResponse(owner.queueModel.getAsJsonObject());
    }
}
