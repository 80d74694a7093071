package app.network.mock;

import app.mock.response.MockIncentiveResponder;
import app.network.ResponseDecoder;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Incentive claim from tokens on the in-process queue: answers as the main-queue mock MockIncentiveResponder does.
 */
public class IncentiveMockResponse implements ResponseDecoder {
    @Override
    public String decodeResponse(Map<String, String> headers, byte[] datas) throws VolleyError {
        return new MockIncentiveResponder().respond(headers, datas);
    }
}
