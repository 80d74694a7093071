package app.network.mock;

import app.mock.response.LoginResponse;
import app.network.ResponseDecoder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Password login on the in-process queue: answers as the main-queue mock LoginResponse does.
 */
public class PasswordLoginMockResponse implements ResponseDecoder {
    @Override
    public String decodeResponse(Map<String, String> headers, byte[] datas) throws VolleyError {
        return new LoginResponse().respond(headers, datas);
    }
}
