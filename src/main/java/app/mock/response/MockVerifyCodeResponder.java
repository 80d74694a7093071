/*
 * Answers a mock verification-code check by running the verificationCode field through
 * CredentialCodec.decode and accepting it when the result is exactly six characters long. An
 * accepted code returns a fixed OK payload with a username; any other length throws a 431
 * BAD_REQUEST error.
 */
package app.mock.response;

import app.security.CredentialCodec;
import app.network.request.ApiResponder;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scenario responder for verification code check.
 */
public class MockVerifyCodeResponder implements ApiResponder {
    @Override
    public String respond(Map<String, String> params, byte[] body) throws VolleyError {
        try {
            String requestString = new String(body);
            JSONObject jsonObject = new JSONObject(requestString);
            String verificationCode = jsonObject.getString("verificationCode");
            String decodedVerificationCode = CredentialCodec.decode(verificationCode);
            // Only the length is checked, not the characters, so a decoded 123456 or abcdef both
            // pass while 12345 throws.
            Boolean notEmptySpace = decodedVerificationCode.length() == 6;

            if (!notEmptySpace) {
                throw buildError();
            }
            return buildSuccess();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A missing field or a non-JSON body ends here as an empty response.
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
        return "{\"statusCode\":200," +
                "\"status\":\"OK\", " +
                "\"username\":\"Mike\"}";
    }
}
