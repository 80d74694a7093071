package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

/**
 * Database success listener that stores the returned id on the queued model and passes it on as JSON.
 */
class DbInsertSuccessListener extends ResultCallback<Long> {
    final Response.Listener successListener;
    final OfflineQueueService store;

    DbInsertSuccessListener(OfflineQueueService store,
                            Response.Listener successListener) {
        this.store = store;
        this.successListener = successListener;
    }

    /**
     * The insert's id is set on the store's queued model before serializing, so the listener
     * receives JSON that already carries the new id.
     */
    @Override
    public void onSuccessResponse(Long id) {
        store.queueModel.setId(id);
        successListener.onResponse(store.queueModel.getAsJsonObject());
    }
}
