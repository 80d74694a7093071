/*
 * Success callback for a queue insert: it stores the returned Long as the id of the held service's
 * queueModel, then passes that model's getAsJsonObject result to the listener.
 */
package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

class PostQueueSuccessListener extends ResultCallback<Long> {
    final OfflineQueueService queueHolder;
    final Response.Listener responseListener;

    PostQueueSuccessListener(OfflineQueueService service, Response.Listener listener) {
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
