package app.network.request;

import com.android.volley.VolleyError;

import java.util.Map;

/**
 * Response 'protocol'.
 */
public interface ApiResponder {
    /**
     * Process submitted request.
     *
     * @param params to be processed
     * @param body   to be processed
     * @return mock response in string
     * @throws com.android.volley.VolleyError mock response in error format
     */
    String respond(Map<String, String> params, byte[] body) throws VolleyError;
}
