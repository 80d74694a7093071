/*
 * Builds a VolleyError from the db-failure string, looked up through the owner's Context only when
 * onErrorResponseListener fires, and hands it to the stored error listener, so every failure
 * reaches the listener with the same fixed message.
 */
package app.mock;

import app.network.ErrorCallback;

import com.elsavex.advmulia.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Reports a failed queue insert to the listener. */
class DbFailureCallback extends ErrorCallback {

    private final OfflineQueueService owner;
    private final Response.ErrorListener errorListener;

    DbFailureCallback(OfflineQueueService owner, Response.ErrorListener errorListener) {
        this.owner = owner;
        this.errorListener = errorListener;
    }

    @Override
    public void onErrorResponseListener() {
        errorListener.onErrorResponse(new VolleyError(owner.getContext().getString(R.string.error_db_fail)));
    }
}
