package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

/**
 * Database success listener that stores the returned id on the queued model and passes it on as JSON.
 */
class DbQuerySuccessListener extends ResultCallback<Long> {
    final Response.Listener successListener;
    final OfflineQueueService store;

    DbQuerySuccessListener(OfflineQueueService store,
                           Response.Listener successListener) {
        this.store = store;
        this.successListener = successListener;
    }

    /**
     * The queued model takes the returned id before serialization, so the JSON passed to the
     * listener contains the id from this query.
     */
    @Override
    public void onSuccessResponse(Long id) {
        store.queueModel.setId(id);
        successListener.onResponse(store.queueModel.getAsJsonObject());
    }
}
