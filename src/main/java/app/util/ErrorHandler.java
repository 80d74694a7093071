/*
 * Turns Volley errors into status codes, user-facing messages and icons, and shows them in a
 * CountdownBottomAlert bottom sheet. Each lookup tests for connection-type failures first.
 * Otherwise it parses the error's localized message as JSON into ErrorResponse and reads the
 * status, message or description. The show methods all feed showErrorSheet, which chooses an icon
 * by matching the title against the string resources that getErrorMessageWithFallback returns. It
 * also stores the alert, so getDialog works only after something has been shown.
 */
package app.util;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.view.View;

import app.api.response.BaseResponse;
import app.api.response.ErrorResponse;
import shared.sales.app.error.ErrorCode;

import com.elsavex.advmulia.R;
import com.elsavex.advoticssalesforce.components.ValidationUtils;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorHandler {

    private Context context;
    private CountdownBottomAlert bottomSheet;
    /**
     * The context provides every string resource and is used to build the alert.
     */
    public ErrorHandler(Context context) {
        this.context = context;
    }

    public String getErrorMessage(VolleyError error) {
        return getErrorMessageWithFallback(error, null);
    }

    /**
     * Connection failures give SERVICE_UNAVAILABLE's code. A null message, non-JSON text or a
     * missing status leaves INTERNAL_SERVER_ERROR's code.
     */
    public Integer getErrorCode(VolleyError error) {
        Integer statusCode = ErrorCode.INTERNAL_SERVER_ERROR.getCode();
        if (isConnectionError(error)) {
            return ErrorCode.SERVICE_UNAVAILABLE.getCode();
        }
        if (error.getLocalizedMessage() == null) {
            return statusCode;
        }

        try {
            JSONObject errorPayload = new JSONObject(error.getLocalizedMessage());
            BaseResponse errorResponse = new ErrorResponse(errorPayload);
            if (errorResponse.getStatus() != null) {
                statusCode = errorResponse.getStatus();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return statusCode;
    }

    /**
     * Mirrors getErrorCode but returns text, keeping the default when the parsed message is empty.
     */
    public String getErrorText (VolleyError error) {
        String errorText = ErrorCode.INTERNAL_SERVER_ERROR.getMessage();
        if (isConnectionError(error)) {
            return ErrorCode.SERVICE_UNAVAILABLE.getMessage();
        }
        if (error.getLocalizedMessage() == null) {
            return errorText;
        }

        try {
            JSONObject errorPayload = new JSONObject(error.getLocalizedMessage());
            BaseResponse errorResponse = new ErrorResponse(errorPayload);
            if (ValidationUtils.hasValue(errorResponse.getMessage())) {
                errorText = errorResponse.getMessage();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorText;
    }

    /**
     * The first three checks test the wrapped cause, and the last two test the Volley error's own
     * type.
     */
    public boolean isConnectionError(VolleyError error) {
        return error.getCause() instanceof UnknownHostException ||
                error.getCause() instanceof NetworkErrorException ||
                error.getCause() instanceof SSLHandshakeException ||
                error instanceof TimeoutError ||
                error instanceof NoConnectionError;
    }

    /**
     * Checks run in order. A connection error gives the no-network text, and status 401 gives the
     * unauthorized text. A missing description returns the fallback if there is one, otherwise the
     * unknown text. A description containing "json" in any case gives the unknown text, and any
     * other description is returned as is. Example: status 404 with "Not found" returns "Not
     * found". A missing status or a JSON failure falls through to the generic text.
     */
    public String getErrorMessageWithFallback(VolleyError error, String fallback) {
        if (isConnectionError(error)) {
            return context.getString(R.string.error_no_network_connection);
        }
        try {
            JSONObject errorPayload = new JSONObject(error.getLocalizedMessage());
            ErrorResponse errorResponse = new ErrorResponse(errorPayload);
            if (errorResponse.getStatus() != null) {

                if (errorResponse.getStatus() == 401) {
                    return context.getString(R.string.error_unauthorized_login);
                }

                String errorDescription = errorResponse.getDescription();
                if (!ValidationUtils.hasValue(errorDescription)) {
                    if (ValidationUtils.hasValue(fallback)) {
                        return fallback;
                    }
                } else {
                    if (errorDescription.toLowerCase().contains("json")) {
                        return context.getString(R.string.error_unknown);
                    } else {
                        return errorDescription;
                    }
                }
                return context.getString(R.string.error_unknown);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
            return context.getString(R.string.error_no_network_connection);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return context.getString(R.string.error_generic);
    }

    public void showError(String message, int iconResId) {
        showErrorWithIcon(message, iconResId, null);
    }

    /**
     * A null message keeps the caller's icon. The no-network text gets its own icon, and the other
     * three fixed texts share the alert icon. Any message containing the radius string, ignoring
     * case, gets the out-of-radius icon; all other messages keep the original icon.
     */
    public int getErrorIcon(String message, int originIconResId) {
        if (message == null)
            return originIconResId;
        int iconResId = originIconResId;
        if (message.equals(context.getString(R.string.error_no_network_connection))) {
            iconResId = R.drawable.ic_connection_timeout_your_location;
        }
        else if (message.equals(context.getString(R.string.error_unauthorized_login))) {
            iconResId = R.drawable.ic_error_alert;
        }
        else if (message.equals(context.getString(R.string.error_generic))) {
            iconResId = R.drawable.ic_error_alert;
        }
        else if (message.equals(context.getString(R.string.error_unknown))) {
            iconResId = R.drawable.ic_error_alert;
        }
        else if (message.toLowerCase().contains(context.getString(R.string.radius).toLowerCase())) {
            iconResId = R.drawable.ic_out_of_radius;
        }
        return iconResId;
    }

    public void showErrorDefault(String message) {
        int iconResId = R.drawable.ic_error_alert;
        showError(message,iconResId);
    }

    public void showErrorWithAction(String message,
                          final Runnable onConfirmAction) {
        showErrorWithIcon(message, R.drawable.ic_error_alert, onConfirmAction);
    }

    /**
     * Passes a null description, which showErrorSheet replaces with "".
     */
    public void showErrorWithIcon(String errorMessage,
                                  int errorIconResId,
                                  final Runnable onConfirmAction) {
        String description = null;
        showErrorSheet(errorMessage, description, errorIconResId, onConfirmAction);
    }

    /**
     * On confirm, the optional action runs before the dialog is dismissed; on cancel, the dialog
     * is only dismissed. The created alert replaces the earlier value of bottomSheet.
     */
    public void showErrorSheet(String errorMessage, String description, int errorIconResId, final Runnable onConfirmAction) {
        if (description == null){
            description = "";
        }
        CountdownBottomAlert.BottomAlertBuilder bottomAlertB = new CountdownBottomAlert.BottomAlertBuilder();
        bottomAlertB.setIconResId(getErrorIcon(errorMessage,errorIconResId));
        bottomAlertB.setTitle(errorMessage);
        bottomAlertB.setDescription(description);
        bottomAlertB.setConfirmText(context.getResources().getString(R.string.ok));
        bottomAlertB.setListener(new CountdownBottomAlert.BottomAlertListener() {
            @Override
            public void onConfirm(View view, BottomSheetDialog dialog) {
                if (onConfirmAction != null) {
                    onConfirmAction.run();
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel(View view, BottomSheetDialog dialog) {
                dialog.dismiss();
            }
        });
        CountdownBottomAlert bottomAlert = bottomAlertB.create(context);
        bottomSheet = bottomAlert;
        bottomAlert.show();
    }

    /**
     * Returns the dialog of the most recently shown alert.
     */
    public BottomSheetDialog getDialog(){
        return bottomSheet.getDialog();
    }
}
