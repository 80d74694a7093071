package app.network.mock;

import app.mock.response.LoginEventResponse;
import app.network.ResponseDecoder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Logout of a login event on the in-process queue: answers as the main-queue mock LoginEventResponse does.
 */
public class LoginEventMockResponse implements ResponseDecoder {
    @Override
    public String decodeResponse(Map<String, String> headers, byte[] datas) throws VolleyError {
        return new LoginEventResponse().respond(headers, datas);
    }
}
