package app.network.mock;

import app.mock.response.MockLoginResponder;
import app.network.ResponseDecoder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * User activation on the in-process queue: answers as the main-queue mock MockLoginResponder does.
 */
public class UsernameLoginMockResponse implements ResponseDecoder {
    @Override
    public String decodeResponse(Map<String, String> headers, byte[] datas) throws VolleyError {
        return new MockLoginResponder().respond(headers, datas);
    }
}
