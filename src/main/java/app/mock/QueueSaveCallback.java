/*
 * Finishes queuing a request for later sending. Given the stored entry found for it, it picks
 * which QueueModel to use, attaches the request body and adds the model to queue storage through
 * SalesforceApi. On success, the stored id is written back and the model's JSON goes to
 * successListener; on failure, errorListener gets a VolleyError with the database-failure text.
 * saver.queueModel is the shared state that each step reads and changes.
 */
package app.mock;

import app.network.ErrorCallback;
import app.network.ResultCallback;
import app.network.SalesforceApi;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

class QueueSaveCallback extends ResultCallback<QueueModel>
{
    final OfflineQueueService saver;
    final JSONObject json;
    final SalesforceApi queueSaveHandler;
    final Response.Listener successListener;
    final Response.ErrorListener errorListener;

    QueueSaveCallback(OfflineQueueService saver, JSONObject json, SalesforceApi queueSaveHandler, Response.Listener successListener, Response.ErrorListener errorListener)
    {
        this.saver=saver;
        this.json=json;
        this.queueSaveHandler=queueSaveHandler;
        this.successListener=successListener;
        this.errorListener=errorListener;
    }

    @Override
    public void onSuccessResponse(QueueModel queueModel)
    {
        // Example: a found entry with status 500 replaces saver.queueModel, so that entry is
        // queued again. A null result, a null status or status 200 keeps the service's own model.
        if(queueModel!=null && queueModel.getStatus()!=null && queueModel.getStatus()!=200)
        {
            // reuse the stored entry whose status is not 200
            saver.queueModel=queueModel;
        }
        // The body is set after choosing the model, so a reused entry carries the current json
        // rather than its old body.
        saver.queueModel.setBody(json.toString());
        // add to queue storage
        queueSaveHandler.addQueue(saver.queueModel, new ResultCallback<Long>()
        {
            @Override
            public void onSuccessResponse(Long result)
            {
                // The id is set before building the JSON so the listener sees it.
                saver.queueModel.setId(result);
                successListener.onResponse(saver.queueModel.getAsJsonObject());
            }
        }, new ErrorCallback()
        {
            @Override
            public void onErrorResponseListener()
            {
                // A storage failure reaches the caller only as this generic database-failure
                // message; the model is not saved again.
                errorListener.onErrorResponse(new VolleyError(saver.getContext().getString(R.string.error_db_fail)));
            }
        });
    }
}
