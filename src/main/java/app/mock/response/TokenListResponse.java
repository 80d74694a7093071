/*
 * Returns a list of one token when the JSON body contains numberOfTokens, and throws the shared
 * 431 error when the key is missing. Malformed JSON yields an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class TokenListResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));

            // The requested count is never read, so asking for zero tokens or ten tokens alike
            // returns exactly one.
            if (!jsonObject.has("numberOfTokens"))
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
        return "{\"statusCode\":200,\"status\":\"OK\",\"tokens\":[{ \"tokenType\": \"TKN\", \"tokenId\": \"DMS-MHWW-123BC\", \"tokenSpurce\": \"DNCW\"}]}";
    }
}
