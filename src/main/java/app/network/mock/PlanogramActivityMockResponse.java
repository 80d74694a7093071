package app.network.mock;

import app.mock.response.MockActivityCreatedResponder;
import app.network.ResponseDecoder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Planogram activity creation on the in-process queue: answers as the main-queue mock MockActivityCreatedResponder does.
 */
public class PlanogramActivityMockResponse implements ResponseDecoder {
    @Override
    public String decodeResponse(Map<String, String> headers, byte[] datas) throws VolleyError {
        return new MockActivityCreatedResponder().respond(headers, datas);
    }
}
