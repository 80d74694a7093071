/*
 * Reports a redeem item as valid whenever the JSON body includes redeemItemSeq, and otherwise
 * throws the shared 431 error. isValid is always true in the success body, and malformed JSON
 * returns an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class RedeemValidationResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));

            // Only presence is checked, so a sequence number of 0, or one not offered by
            // RedeemCampaignResponse, still validates.
            if (!jsonObject.has("redeemItemSeq"))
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
        return  "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                "  \"isValid\": true" +
                "}";
    }
}
