/*
 * Runs when a queue storage query fails. It marks the queued request with status 500 and the
 * database-query error text, saves it through the manager, passes a VolleyError with the same text
 * to the listener, and logs that text.
 */
package app.api;

import android.content.Context;

import app.network.ErrorCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class QueueErrorCallback extends ErrorCallback
{
    final OfflineRequestManager manager;
    final QueueModel queueModel;
    final Context context;
    final Response.ErrorListener listener;

    QueueErrorCallback(OfflineRequestManager manager, QueueModel queueModel, Context context, Response.ErrorListener listener)
    {
        this.manager=manager;
        this.queueModel=queueModel;
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void onErrorResponseListener()
    {
        // A fixed 500 is used because there is no server reply to take a status from.
        queueModel.setStatus(500);
        queueModel.setResponse(context.getString(R.string.error_db_query));
        manager.saveQueueModel(context, queueModel);
        // The listener gets a new VolleyError built from the string resource, not any underlying
        // database exception.
        listener.onErrorResponse(new VolleyError(context.getString(R.string.error_db_query)));
        Logger.getInstance().logError(QueueErrorCallback.class.getCanonicalName(), context.getString(R.string.error_db_query));
    }
}
