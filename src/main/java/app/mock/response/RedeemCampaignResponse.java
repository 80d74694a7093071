/*
 * Returns a fixed list of two redeem-campaign items for any body that parses as JSON, and an empty
 * string when it does not. Unlike the other request-checking responders, it has no error branch
 * and declares no VolleyError, so no key is required.
 */
package app.mock.response;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class RedeemCampaignResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) {
        try {
            // parsed only to reject a malformed request body
            JSONObject jsonObject = new JSONObject(new String(body));

            // The items carry redeemCampaignId 123 and 124 with redeemItemSeq 1 and 2.
            // RedeemValidationResponse only asks that a redeemItemSeq key be present, so either
            // value is accepted there.
            return buildBody();

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private String buildBody() {
        return "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                "  \"items\" : [\n" +
                "      {\n" +
                "        redeemCampaignId :123,\n" +
                "        redeemItemSeq : 1,\n" +
                "        itemTypeCode: \"Plastik\",\n" +
                "        itemTypeName: \"Thermos 300 ml\",\n" +
                "        description: \"bahan terbuat dari aluminium, " +
                "dengan desain minimalis berkualitas\"\n" +
                "      },\n" +
                "      {\n" +
                "        redeemCampaignId :124,\n" +
                "        redeemItemSeq : 2,\n" +
                "        itemTypeCode: \"Mewah\",\n" +
                "        itemTypeName: \"WacBook Pro 26\",\n" +
                "        description: \"bahan terbuat dari aluminium, " +
                "dengan desain minimalis berkualitas, dan charger yang hanya 1 di dunia\"\n" +
                "      }\n" +
                "    ]\n" +
                "}";
    }
}
