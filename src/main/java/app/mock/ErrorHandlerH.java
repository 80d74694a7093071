/*
 * Turns an ErrorCallback failure into a Volley error: onErrorResponseListener wraps the
 * error_db_fail string in a VolleyError for the listener it was given.
 */
package app.mock;

import app.network.ErrorCallback;

import com.elsavex.advmulia.R;
import com.android.volley.Response;
import com.android.volley.VolleyError;

   class ErrorHandlerH extends ErrorCallback {

          final OfflineQueueService dataStore;
          final Response.ErrorListener errorListener;

          ErrorHandlerH(OfflineQueueService dataStore, Response.ErrorListener errorListener) {

              this.dataStore = dataStore;
              this.errorListener = errorListener;
          }

          @Override
          public void onErrorResponseListener() {
              // Looked up when the failure fires, through the store's context, not when the
              // handler is built.
              String errorMessage = dataStore.getContext().getString(R.string.error_db_fail);
              VolleyError error = new VolleyError(errorMessage);
              errorListener.onErrorResponse(error);
          }
      }
