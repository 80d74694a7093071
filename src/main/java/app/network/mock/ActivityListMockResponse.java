package app.network.mock;

import app.mock.response.MockActivityListResponder;
import app.network.ResponseDecoder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Activity user list on the in-process queue: answers as the main-queue mock MockActivityListResponder does.
 */
public class ActivityListMockResponse implements ResponseDecoder {
    @Override
    public String decodeResponse(Map<String, String> headers, byte[] datas) throws VolleyError {
        return new MockActivityListResponder().respond(headers, datas);
    }
}
