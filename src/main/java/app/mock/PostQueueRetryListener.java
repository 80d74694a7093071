/*
 * Handles a successful queue insert: the returned Long becomes the id of the held service's
 * queueModel, read when the callback fires, and that model's JSON form goes to the Volley
 * listener.
 */
package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

class PostQueueRetryListener extends ResultCallback<Long> {
    final OfflineQueueService queueHolder;
    final Response.Listener responseListener;

    PostQueueRetryListener(OfflineQueueService service, Response.Listener listener) {
        super();
        queueHolder = service;
        responseListener = listener;
    }

    @Override
    public void onSuccessResponse(Long inserQueueResult) {
        queueHolder.queueModel.setId(inserQueueResult);
        responseListener.onResponse(queueHolder.queueModel.getAsJsonObject());
    }
}
