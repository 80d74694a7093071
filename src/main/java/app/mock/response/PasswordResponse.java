/*
 * Accepts a password change when the decoded password field is non-empty, and rejects an empty one
 * with the shared 431 error. A missing field or a malformed body gives an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.CredentialCodec;
import app.network.request.ApiResponder;

public class PasswordResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));
            String password = CredentialCodec.decode(jsonObject.getString("password"));

            // Only emptiness is tested. A one-character password passes, while a field that
            // decodes to an empty string fails.
            if (!password.isEmpty())
                return buildBody();
            else
                throw buildError();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private VolleyError buildError() {
        return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
    }

    private String buildBody() {
        return "{\"statusCode\":200,\"status\":\"OK\"}";
    }
}
