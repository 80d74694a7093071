/*
 * Turns a Volley request into a response string. It reads the action field from the JSON body,
 * asks ApiEndpoint for the decoder matching URL and action, and lets that decoder build the reply
 * from the request's headers and body.
 */
package app.network;

import app.util.JsonUtils;
import app.util.Logger;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResponseHandler {


    /**
     * Yields an empty string when the body is null, is not a JSON object (an empty body fails
     * parsing too) or has no action key; the empty string is the action LOGIN is declared with.
     */
    private String parseActionFromBody(Request<?> request) {
        String actionName = "";
        try {
            byte[] body = request.getBody();
            if (body == null) {
                return actionName;
            }
            String jsonString = new String(body);

            JSONObject jsonObject = new JSONObject(jsonString);

            if (jsonObject.has("action")) {
                JsonUtils jsonUtils = JsonUtils.getInstance();

                actionName = jsonUtils.getStringOrNull(jsonObject, "action");
            }
        } catch (AuthFailureError authFailureError) {
            authFailureError.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return actionName;
    }

    public String handleResponse(Request<?> request) throws VolleyError {

        String url = request.getUrl();

        String action = parseActionFromBody(request);

        String response = null;
        ResponseDecoder processor = ApiEndpoint.resolveProcessor(url, action);

        // With no matching decoder, or when headers or body cannot be read, null is returned and
        // ApiNetwork raises an error. Any other VolleyError from decodeResponse propagates to the
        // caller.
        if (processor != null) {

            try {
                response = processor.decodeResponse(request.getHeaders(), request.getBody());
            } catch (AuthFailureError authFailureError) {
                authFailureError.printStackTrace();
                Logger.getInstance().logError(ApiResponseHandler.class.getSimpleName(), authFailureError.getMessage());
            }
        }

        return response;
    }
}
