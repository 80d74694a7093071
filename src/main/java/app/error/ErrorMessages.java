package app.error;

/**
 * Texts for the error codes SalesApiService reports before a request is sent: 702 when the
 * request parameters or the signature cannot be built, 463 for the session.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String getMessage(int code) {
        switch (code) {
            case 702:
                return "Error 702: the request could not be built.";
            case 463:
                return "Error 463: the session has expired.";
            default:
                return "Error " + code + ".";
        }
    }
}
