/*
 * Returns a fixed page of ten redemption records when the JSON body contains pageNo, and the
 * shared 431 error when it does not. The page number is only tested for presence, so every page
 * yields the same records, and totalRow 20 and totalPage 1 are constants too. The header is
 * ignored, and malformed JSON gives an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class RedeemListResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));

            // Any pageNo value passes. The thrown VolleyError leaves respond because the catch
            // clause handles only JSONException.
            if (!jsonObject.has("pageNo"))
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
        // redeemId runs from 120 to 129 in order. Only the first record has a description, so
        // readers must treat that field as optional. redemptionStatus mixes Success, Failed and
        // OnGoing with other labels. nominal spans 0 to 90000000, which still fits in a 32-bit
        // int.
        return "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                "  \"items\" : [\n" +
                "      {\n" +
                "        redeemId :120,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Plastik\",\n" +
                "        nominal: 2871923,\n" +
                "        description: \"This is Description And Good one\"\n" +
                "      },\n" +
                "      {\n" +
                "        redeemId :121,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Plastik\",\n" +
                "        nominal: 1000\n" +
                "      },\n" +
                "      {\n" +
                "        redeemId :122,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Kaleng\",\n" +
                "        nominal: 250\n" +
                "      },\n" +
                "      {\n" +
                "        redeemId :123,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Batagor\",\n" +
                "        nominal: 99302\n" +
                "      },\n" +
                "      {\n" +
                "        redeemId :124,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Success\",\n" +
                "        nominal: 90000000\n" +
                "      },\n" +
                "      {\n" +
                "        redeemId :125,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Mie Ayam\",\n" +
                "        nominal: 27000\n" +
                "      },\n" +
                "            {\n" +
                "        redeemId :126,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Bakso\",\n" +
                "        nominal: 8778\n" +
                "      },\n" +
                "      {\n" +
                "        redeemId :127,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Plastik\",\n" +
                "        nominal: 1000\n" +
                "      },\n" +
                "      {\n" +
                "        redeemId :128,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"Failed\",\n" +
                "        nominal: 0\n" +
                "      },\n" +
                "      {\n" +
                "        redeemId :129,\n" +
                "        imageUrl : \"http://via.placeholder.com/350x150\",\n" +
                "        redemptionStatus: \"OnGoing\",\n" +
                "        nominal: 0\n" +
                "      }\n" +
                "    ],\n" +
                "  \"totalRow\": 20,\n" +
                "  \"totalPage\": 1\n" +
                "}";
    }
}
