/*
 * Feeds ErrorHandler four kinds of VolleyError and checks the ErrorCode that getErrorCode and
 * getErrorText derive from each: a JSON reply carrying the expired-token status, a lost
 * connection, a body that is not JSON, and an error with no message.
 */
package com.elsavex.advoticssalesforce.start;

import static org.junit.Assert.assertEquals;

import app.util.ErrorHandler;

import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shared.sales.app.error.ErrorCode;

/**
 * The error dialogs of every screen log the user out when the code ErrorHandler reads is
 * TOKEN_EXPIRED's: the server's reply for an unknown or expired token must give that code, and
 * other failures must not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionErrorCodeTest {

    private final ErrorHandler errors = new ErrorHandler(RuntimeEnvironment.getApplication());

    @Test
    public void anExpiredTokenReplyGivesTheTokenExpiredCode() {
        // The error's message holds the server's JSON body, and it is the only content this error
        // carries, so the code must come from it.
        VolleyError reply = new VolleyError("{\"statusCode\":463,\"status\":\"Token Expired\",\"description\":\"Session expired\"}");

        assertEquals(ErrorCode.TOKEN_EXPIRED.getCode(), errors.getErrorCode(reply));
    }

    @Test
    public void aLostConnectionIsServiceUnavailableNotALogout() {
        // NoConnectionError carries no body, so the result must come from the error's type alone.
        VolleyError offline = new NoConnectionError();

        assertEquals(ErrorCode.SERVICE_UNAVAILABLE.getCode(), errors.getErrorCode(offline));
        assertEquals(ErrorCode.SERVICE_UNAVAILABLE.getMessage(), errors.getErrorText(offline));
    }

    @Test
    public void aBodyThatIsNotJsonIsAnInternalServerError() {
        assertEquals(ErrorCode.INTERNAL_SERVER_ERROR.getCode(), errors.getErrorCode(new VolleyError("<html>502</html>")));
    }

    @Test
    public void anErrorWithoutAMessageIsAnInternalServerError() {
        // Built with no response and no message, so there is neither a body nor text to parse.
        VolleyError bare = new ServerError();

        assertEquals(ErrorCode.INTERNAL_SERVER_ERROR.getCode(), errors.getErrorCode(bare));
        assertEquals(ErrorCode.INTERNAL_SERVER_ERROR.getMessage(), errors.getErrorText(bare));
    }
}
