/*
 * Accepts a login-event report only when its loginEventId equals SignatureHelper's encoding of
 * 3928, the id LoginResponse hands out, and then answers with a 201 body. Any other id is rejected
 * with a 465 UNAUTHORIZED error.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONObject;

import app.security.SignatureHelper;
import app.network.request.ApiResponder;

public class LoginEventResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));
            // getString throws JSONException when the key is missing, and the generic handler
            // turns that into an empty reply.
            String loginEventId = jsonObject.getString("loginEventId");

            // the request carries the encoded login event id
            if (!loginEventId.equals(SignatureHelper.encode("3928"))) {
                throw buildError();
            }
            else {
                return buildBody();
            }
        } catch (VolleyError e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private VolleyError buildError() {
        return new VolleyError("{\"statusCode\":465,\"status\":\"UNAUTHORIZED\"}");
    }

    private String buildBody() {
        return "{\"statusCode\":201,\"status\":\"OK\"}";
    }
}
