/*
 * Returns a fixed outlet profile whenever the JSON body has a signature key, and otherwise throws
 * the shared 431 error. The header is ignored, and malformed JSON yields an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class OutletProfileResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));

            // Only the key's presence is checked. The signature value itself is never compared
            // against anything.
            if (!jsonObject.has("signature"))
                throw buildError();
            else
                return buildBody();

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private VolleyError buildError() {
        return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
    }

    private String buildBody() {
        // The username here is the same one LoginResponse accepts with its fixed password.
        return "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                "  \"username\": \"SFA-STR-01\",\n" +
                "  \"outletName\": \"Toko Bagus\",\n" +
                "  \"advocateName\": \"Toko Sejahtera\",\n" +
                "  \"phoneNumber\": \"081200000000\"\n" +
                "}";
    }
}
