/*
 * Confirms a redemption when the JSON body has an extras key, returning the fixed redeemId 12234,
 * and throws the shared 431 error otherwise. Malformed JSON yields an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class RedeemResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));

            // The extras value is never read, so its content has no effect on the reply.
            if (!jsonObject.has("extras"))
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
        return "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                "  \"redeemId\": 12234" +
                "}";
    }
}
