/*
 * Serves as Volley's Network layer, answering every request from the mock endpoint table without
 * network traffic. A request with no matching scenario fails with a VolleyError naming its URL.
 */
package app.network.request;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * A mock network implementation for Volley that answers requests with canned responses.
 */
public class MockResponseParser implements Network {
    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        String responseBody = new ApiRequestExecutor().execute(request);
        if (responseBody == null) {
            throw new VolleyError("No mock response for " + request.getUrl());
        }
        return new NetworkResponse(responseBody.getBytes());
    }
}
