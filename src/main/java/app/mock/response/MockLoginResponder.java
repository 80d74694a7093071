/*
 * Answers a mock activation request by comparing the body's username field with one fixed literal.
 * A match returns a fixed OK profile payload, and any other username throws a 431 BAD_REQUEST
 * error.
 */
package app.mock.response;

import app.network.request.ApiResponder;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scenario responder for user activation by username.
 */
public class MockLoginResponder implements ApiResponder {
    @Override
    public String respond(Map<String, String> params, byte[] body) throws VolleyError {
        try {
            String requestString = new String(body);
            JSONObject jsonObject = new JSONObject(requestString);
            // A missing username key raises JSONException, which the catch turns into an empty
            // response rather than the 431 error.
            String username = jsonObject.getString("username");
            // This is an exact, case-sensitive match against the literal as written, with no
            // CredentialCodec step.
            Boolean notEmptySpace = username.equals("c2FyaS5tYWp1");

            if (!notEmptySpace) {
                throw buildError();
            }
            return buildSuccess();
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
        // Carries the same profile fields as the error payload, here filled in with advocateId
        // 32007.
        return "{\"statusCode\":200," +
                "\"status\":\"OK\"," +
                "\"username\":\"demo.user\"," +
                "\"clientRefId\":\"SFA-STR-02\"," +
                "\"advocateId\":32007," +
                "\"outletName\":\"sekode\"," +
                "\"advocateName\":\"Penjaga Toko Contoh\"}";
    }
}
