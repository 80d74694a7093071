package shared.sales.app.error;

import android.content.Context;

import com.elsavex.advmulia.R;

/**
 * Error statuses the error dialogs tell apart. TOKEN_EXPIRED is the status the server answers for an
 * unknown or expired session token.
 */
public enum ErrorCode {
    INTERNAL_SERVER_ERROR(500, "Internal Server Error", R.string.error_server_error),
    SERVICE_UNAVAILABLE(503, "Service Unavailable", R.string.error_no_network_connection),
    TOKEN_EXPIRED(463, "Token Expired", R.string.error_unauthorized_login);

    private final Integer code;
    private final String message;
    private final int messageResId;

    ErrorCode(Integer code, String message, int messageResId) {
        this.code = code;
        this.message = message;
        this.messageResId = messageResId;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static String getMessage(Context context, ErrorCode errorCode) {
        return context.getString(errorCode.messageResId);
    }
}
