/*
 * Answers a mock incentive claim by checking the JSON body for a tokens key. When the key is
 * missing it throws a 431 BAD_REQUEST error; otherwise it returns a fixed OK payload with one
 * incentive.
 */
package app.mock.response;

import app.network.request.ApiResponder;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scenario responder for claiming incentives from tokens.
 */


public class MockIncentiveResponder implements ApiResponder {
    @Override
    public String respond(Map<String, String> params, byte[] body) throws VolleyError {
        try {
            String requestString = new String(body);
            JSONObject jsonObject = new JSONObject(requestString);
            // The check is for presence only, so an empty tokens array passes the same as a full
            // one.
            Boolean notEmptySpace = jsonObject.has("tokens");

            if (!notEmptySpace) {
                throw buildError();
            }
            return buildSuccess();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only unparseable bodies get here, and they receive an empty string.
        return "";
    }

    private VolleyError buildError() {
        String json = "{\"statusCode\":431," +
                "\"status\":\"BAD_REQUEST\"," +
                "\"username\":null," +
                "\"clientRefId\":null," +
                "\"advocateId\":0," +
                "\"outletName\":null," +
                "\"advocateName\":null}";
        return new VolleyError(json);
    }

    private String buildSuccess() {
        // The payload holds a single incentive of type POI worth 250000, however many tokens were
        // sent.
        return "{\"statusCode\":200," +
                "\"status\":\"OK\"," +
                "\"incentives\": [" +
                "{ \"incentiveType\": \"POI\", \"incentiveAmount\":250000 }]}";
    }
}
