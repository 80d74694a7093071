package app.network.mock;

import app.mock.response.TokenListResponse;
import app.network.ResponseDecoder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Token list on the in-process queue: answers as the main-queue mock TokenListResponse does.
 */
public class TokenMockResponse implements ResponseDecoder {
    @Override
    public String decodeResponse(Map<String, String> headers, byte[] datas) throws VolleyError {
        return new TokenListResponse().respond(headers, datas);
    }
}
