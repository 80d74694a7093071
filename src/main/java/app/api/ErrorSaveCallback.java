/*
 * Records a failed queued request once its stored entry has been looked up. If that entry already
 * shows status 200, the method returns and does nothing. Otherwise it turns the VolleyError into a
 * status code and a user-facing message on the QueueModel, saves the model through
 * OfflineRequestManager, and then hands the original error to the listener. Connection-level
 * causes map to 500 with a no-network text. Any other error message is parsed as a JSON error
 * body, and the first usable combination of fields decides the result.
 */
package app.api;

import android.accounts.NetworkErrorException;
import android.content.Context;

import app.api.response.ErrorResponse;
import app.network.ResultCallback;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.models.QueueModel;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

class ErrorSaveCallback extends ResultCallback<QueueModel>
{
    final OfflineRequestManager manager;
    /**
     * The failure being recorded; its cause and its localized message drive every branch below.
     */
    final VolleyError error;
    /**
     * The entry that is updated and saved. It is separate from the looked-up result passed to
     * onSuccessResponse.
     */
    final QueueModel queueModel;
    final Context context;
    final Response.ErrorListener listener;

    ErrorSaveCallback(OfflineRequestManager manager, VolleyError error, QueueModel queueModel, Context context, Response.ErrorListener listener)
    {
        this.manager=manager;
        this.error=error;
        this.queueModel=queueModel;
        this.context=context;
        this.listener=listener;
    }

    @Override
    public void onSuccessResponse(QueueModel result)
    {
        // The null check comes first because comparing a null boxed status with 200 would throw on
        // unboxing; on this path the listener is not called either.
        if(result.getStatus()!=null && result.getStatus()==200)
        {
            // no need to modify status code and error message, it was sent successfully
            return;
        }

        Logger.getInstance().logError(ErrorSaveCallback.class.getSimpleName(), error.getLocalizedMessage());
        // These causes are treated as a lost connection, so no body parsing is attempted.
        if (error.getCause() instanceof UnknownHostException || error.getCause() instanceof NetworkErrorException || error.getCause() instanceof SSLHandshakeException)
        {
            queueModel.setStatus(500);
            queueModel.setResponse(context.getString(R.string.error_no_network_connection));
        }
        else
        {
            try
            {
                // The localized message is expected to hold the server's JSON error body; any
                // other text throws JSONException and goes to the catch.
                JSONObject jsonData=new JSONObject(error.getLocalizedMessage());
                ErrorResponse errorResponse=new ErrorResponse(jsonData);
                if(errorResponse.getStatus()!=null && errorResponse.getPrettyMessage()!=null)
                {
                    queueModel.setStatus(errorResponse.getStatus());
                    // A 401 stores a fixed login text instead of the server's pretty message,
                    // while the status itself is still stored as 401.
                    if (errorResponse.getStatus() == 401) {
                        queueModel.setResponse(context.getString(R.string.error_unauthorized_login));
                    }
                    else {
                        queueModel.setResponse(errorResponse.getPrettyMessage());
                        // For the postCreatePlanogram queue type, the raw error message overwrites
                        // the pretty message set just above.
                        if (queueModel.getQueueType().equals("postCreatePlanogram")) {
                            queueModel.setResponse(errorResponse.getErrorMessage());
                        }
                    }
                }
                else if(errorResponse.getStatus()!=null && errorResponse.getDescription()!=null)
                {
                    StringBuilder builder=new StringBuilder();
                    // Comma-separated descriptions become one per line: "Name required,Qty
                    // invalid" is stored as two lines, and any space after a comma is kept.
                    String[] descriptions = errorResponse.getDescription().split(",");
                    for (int i=0; i<descriptions.length; i++) {
                        builder.append(descriptions[i]);
                        if (i < descriptions.length - 1) {
                            builder.append("\n");
                        }
                    }
                    queueModel.setStatus(errorResponse.getStatus());
                    queueModel.setResponse(builder.toString());
                }
                else if(ValidationUtils.hasValue(errorResponse.getErrorMessage()))
                {
                    queueModel.setStatus(500);
                    queueModel.setResponse(errorResponse.getErrorMessage());
                } else {
                    queueModel.setStatus(500);
                    queueModel.setResponse(context.getString(R.string.error_unknown));
                }
            }
            catch (JSONException | NullPointerException e)
            {
                e.printStackTrace();
                queueModel.setStatus(500);
                // The unparsed message is stored as it is when present; otherwise the generic text
                // is used.
                if(ValidationUtils.hasValue(error.getLocalizedMessage()))
                {
                    queueModel.setResponse(error.getLocalizedMessage());
                }
                else
                {
                    queueModel.setResponse(context.getString(R.string.error_generic));
                }
            }
        }
        // The model is saved first, and then the original error, not the rewritten message,
        // reaches the listener.
        manager.saveQueueModel(context, queueModel);
        listener.onErrorResponse(error);
    }
}
