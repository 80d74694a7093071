/*
 * Turns a Volley error from a registration request into a single info dialog. Connection failures
 * get the no-network message. Otherwise the error's message text is parsed as a JSON error body,
 * and the dialog text comes from the first match among specific status codes, a pretty message, a
 * comma-separated description, an error message and a fallback. A JSONException ends in the
 * generic error message, and a NullPointerException ends in the no-network message.
 */
package com.elsavex.advoticssalesforce.marketing.view.activities.registration;

import android.accounts.NetworkErrorException;
import android.content.Context;

import app.api.response.ErrorResponse;
import app.util.DialogHelper;
import app.util.Logger;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.base.BaseActivity;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationErrorHandler {

    /**
     * The listener hides the activity's loading indicator before handling, so the spinner is
     * cleared on every error.
     */
    public Response.ErrorListener createErrorListener(final BaseActivity activity) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                activity.showLoading(false);
                handleRegistrationError(activity, error);
            }
        };
    }

    private void handleRegistrationError(Context context, VolleyError volleyError) {
        // Only the direct cause is checked; an unknown host, a network error or a failed TLS
        // handshake counts as no connection.
        if ((volleyError.getCause() instanceof UnknownHostException) || (volleyError.getCause() instanceof NetworkErrorException)|| (volleyError.getCause() instanceof SSLHandshakeException)) {
            Logger.getInstance().logError("RegistrationError", volleyError.getLocalizedMessage());
            DialogHelper.getInstance().showInfoMessage(context.getString(R.string.error_no_network_connection), context);
        } else {
            try {
                // The error body is read from getLocalizedMessage as JSON text; text that is not
                // JSON throws JSONException and leads to the generic message below.
                final JSONObject jsonError = new JSONObject(volleyError.getLocalizedMessage());
                ErrorResponse errorResponse = new ErrorResponse(jsonError);

                Logger.getInstance().logDebug("errorResponse", "status : " + errorResponse.getStatus());
                if (errorResponse.getStatus() != null) {
                    // Status 432, 436 and 437 each map to an already-existing message (username,
                    // phone number, email) and return before the general checks.
                    if (errorResponse.getStatus() == 432) {
                        DialogHelper.getInstance().showInfoMessage(context.getResources().getString(R.string.username_existing), context);
                        return;
                    } else if (errorResponse.getStatus() == 436) {
                        DialogHelper.getInstance().showInfoMessage(context.getResources().getString(R.string.phone_number_existing), context);
                        return;
                    } else if (errorResponse.getStatus() == 437) {
                        DialogHelper.getInstance().showInfoMessage(context.getResources().getString(R.string.email_existing), context);
                        return;
                    }
                }

                if (errorResponse.getStatus() != null && errorResponse.getPrettyMessage() != null) {
                    // A 401 that carries a pretty message shows the unauthorized-login text
                    // instead of the server's own message.
                    if(errorResponse.getStatus()==401){
                        DialogHelper.getInstance().showInfoMessage(context.getString(R.string.error_unauthorized_login), context);
                    }else{
                        DialogHelper.getInstance().showInfoMessage(errorResponse.getPrettyMessage(), context);
                    }
                } else if (errorResponse.getStatus() != null && errorResponse.getDescription() != null) {
                    // Each comma-separated part goes on its own line; for example "Name
                    // required,Phone invalid" becomes two lines. Trailing empty parts are dropped
                    // by split.
                    String[] temp = errorResponse.getDescription().split(",");

                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < temp.length; i++) {
                        sb.append(temp[i]);
                        if (i < temp.length - 1) {
                            sb.append("\n");
                        }
                    }
                    DialogHelper.getInstance().showInfoMessage(sb.toString(), context);
                } else if (ValidationUtils.hasValue(errorResponse.getErrorMessage())) {
                    DialogHelper.getInstance().showInfoMessage(errorResponse.getErrorMessage(), context);
                } else {
                    // Logs the raw error text under the host's class name before showing the
                    // fallback message.
                    Logger.getInstance().logError(context.getClass().getCanonicalName(), volleyError.getLocalizedMessage());
                    DialogHelper.getInstance().showInfoMessage(context.getString(R.string.unknown_error_registration), context);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.getInstance().logError(context.getClass().getCanonicalName(), volleyError.getLocalizedMessage());
                DialogHelper.getInstance().showInfoMessage(context.getString(R.string.error_generic), context);
            } catch (NullPointerException ex) {
                ex.printStackTrace();
                Logger.getInstance().logError(context.getClass().getCanonicalName(), volleyError.getLocalizedMessage());
                DialogHelper.getInstance().showInfoMessage(context.getString(R.string.error_no_network_connection), context);
            }
        }
    }
}
