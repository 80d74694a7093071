package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

/**
 * Database success listener that stores the returned id on the queued model and passes it on as JSON.
 */
class DbDeleteSuccessListener extends ResultCallback<Long> {
    final Response.Listener successListener;
    final OfflineQueueService store;

    DbDeleteSuccessListener(OfflineQueueService store,
                            Response.Listener successListener) {
        this.store = store;
        this.successListener = successListener;
    }

    /**
     * The id returned by the delete is written onto the queued model first. The listener then
     * receives that model serialized as JSON.
     */
    @Override
    public void onSuccessResponse(Long id) {
        store.queueModel.setId(id);
        successListener.onResponse(store.queueModel.getAsJsonObject());
    }
}
