package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

/**
 * Database success listener that stores the returned id on the queued model and passes it on as JSON.
 */
class DbUpdateSuccessListener extends ResultCallback<Long> {
    final Response.Listener successListener;
    final OfflineQueueService store;

    DbUpdateSuccessListener(OfflineQueueService store,
                            Response.Listener successListener) {
        this.store = store;
        this.successListener = successListener;
    }

    /**
     * The id from the update replaces the queued model's id before serializing. The JSON handed to
     * the listener therefore reflects that returned id.
     */
    @Override
    public void onSuccessResponse(Long id) {
        store.queueModel.setId(id);
        successListener.onResponse(store.queueModel.getAsJsonObject());
    }
}
