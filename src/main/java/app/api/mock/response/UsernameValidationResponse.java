package app.api.mock.response;

import app.network.mock.UsernameSuggestStub;
import app.network.request.ApiResponder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Username validation on the main-queue mock: answers as the in-process responder UsernameSuggestStub does.
 */
public class UsernameValidationResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> params, byte[] body) throws VolleyError {
        return new UsernameSuggestStub().decodeResponse(params, body);
    }
}
