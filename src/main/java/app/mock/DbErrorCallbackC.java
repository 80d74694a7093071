/*
 * Error callback for a failed queue storage write. The listener receives a VolleyError whose
 * message is the database-failure string, resolved through the service's context; nothing is
 * stored or logged.
 */
package app.mock;

import app.network.ErrorCallback;

import com.elsavex.advmulia.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

class DbErrorCallbackC extends ErrorCallback
{
    final OfflineQueueService saver;
    final Response.ErrorListener listener;

    DbErrorCallbackC(OfflineQueueService saver, Response.ErrorListener listener)
    {
        this.saver=saver;
        this.listener=listener;
    }

    @Override
    public void onErrorResponseListener()
    {
        listener.onErrorResponse(new VolleyError(saver.getContext().getString(R.string.error_db_fail)));
    }
}
