package app.network.request;

import app.util.Logger;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process mock server api responses.
 */
public class ApiRequestExecutor {
    /**
     * A missing body or "action" field, a body that is not JSON, or an auth failure all leave the
     * action empty. An empty action only matches entries registered with an empty action, such as
     * LOGIN.
     */
    private String extractAction(Request<?> request) {
        String action = "";
        try {
            byte[] bytes = request.getBody();
            if (bytes == null) {
                return action;
            }
            String body = new String(bytes);
            JSONObject json = new JSONObject(body);
            if (json.has("action")) {
                action = json.optString("action");
            }
        } catch (AuthFailureError e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return action;
    }

    /**
     * Process the api request and returns the mock response.
     *
     * @param request to be proccessed
     * @return mock response in string
     * @throws com.android.volley.VolleyError mock response in error format
     */
    public String execute(Request<?> request) throws VolleyError {
        // Returns null when no entry matches the URL and action, or when reading the headers or
        // body fails.
        ApiResponder responder = ApiEndpoint
                .findResponder(request.getUrl(), extractAction(request));
        if (responder != null) {
            try {
                return responder.respond(request.getHeaders(), request.getBody());
            } catch (AuthFailureError e) {
                e.printStackTrace();
                Logger.getInstance().logError(ApiRequestExecutor.class.getSimpleName(),
                        e.getMessage());
            }
        }
        return null;
    }
}
