/*
 * On a successful store, puts the returned id on the service's shared queueModel, then hands the
 * model's JSON to the listener. Setting the id first makes it part of the JSON.
 */
package app.mock;

import app.network.ResultCallback;

import com.android.volley.Response;

class IdResultCallbackD extends ResultCallback<Long>
{
    final OfflineQueueService saver;
    final Response.Listener listener;

    IdResultCallbackD(OfflineQueueService saver, Response.Listener listener)
    {
        this.saver=saver;
        this.listener=listener;
    }

    @Override
    public void onSuccessResponse(Long result)
    {
        saver.queueModel.setId(result);
        listener.onResponse(saver.queueModel.getAsJsonObject());
    }
}
