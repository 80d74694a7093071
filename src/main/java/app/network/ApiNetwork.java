/*
 * Serves Volley requests locally: the text ApiResponseHandler produces becomes the network
 * response, and a null result is raised as a VolleyError naming the URL.
 */
package app.network;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

public class ApiNetwork implements Network {
    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        String response = new ApiResponseHandler().handleResponse(request);
        if (response == null) {
            throw new VolleyError("No response for " + request.getUrl());
        }

        return new NetworkResponse(response.getBytes());
    }
}
