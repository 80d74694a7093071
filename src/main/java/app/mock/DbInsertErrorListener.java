/*
 * Bridges a database failure callback to a Volley error listener, so storage failures reach
 * callers the same way network failures do.
 */
package app.mock;

import app.network.ErrorCallback;

import com.elsavex.advmulia.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Database error listener that reports the failure to the Volley error listener.
 */
class DbInsertErrorListener extends ErrorCallback {
    final Response.ErrorListener errorListener;
    final OfflineQueueService store;

    DbInsertErrorListener(OfflineQueueService store,
                          Response.ErrorListener errorListener) {
        this.store = store;
        this.errorListener = errorListener;
    }

    @Override
    public void onErrorResponseListener() {
        // The callback carries no cause, so every failure reports the same string resource
        // message.
        errorListener.onErrorResponse(new VolleyError(store.getContext().getString(R.string.error_db_fail)));
    }
}
