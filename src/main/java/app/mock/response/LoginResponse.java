/*
 * Checks login credentials against fixed values and returns a canned user profile on success.
 * respond parses the body, decodes the username and password fields with CredentialCodec, and
 * compares the decoded text. A match returns buildBody; a mismatch throws the 461 UNAUTHORIZED
 * error from buildError. A missing field or a malformed body produces an empty string instead of
 * an error.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.security.CredentialCodec;
import app.network.request.ApiResponder;

public class LoginResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));
            // Both fields must be present. getString throws JSONException for a missing key, which
            // ends in the empty reply of the catch block.
            String username = CredentialCodec.decode(jsonObject.getString("username"));
            String password = CredentialCodec.decode(jsonObject.getString("password"));

            // The fixed username and password pair is tested first. Both accepting branches return
            // the same profile, so the order decides only which branch is taken, not the reply.
            if (username.equals("SFA-STR-01") && password.equals("12345678")) {
                return buildBody();
            }
            // this password is accepted for any username
            else if (password.equals("00000")) {
                return buildBody();
            }
            else {
                // This VolleyError is not a JSONException, so it propagates to the caller instead
                // of becoming an empty string.
                throw buildError();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private VolleyError buildError() {
        return new VolleyError("{\"statusCode\":461,\"status\":\"UNAUTHORIZED\",\"message\":\"Invalid Username/Password\",\"description\":\"Invalid username/password\"}");
    }

    private String buildBody() {
        // loginEventId 3928 here is the value that LoginEventResponse expects back in encoded
        // form, so the two must change together.
        return "{\n" +
                "  \"statusCode\": 200,\n" +
                "  \"status\": \"OK\",\n" +
                "  \"username\": \"demo.user\",\n" +
                "  \"userId\": 9050,\n" +
                "  \"userType\": \"A\",\n" +
                "  \"userTypeRef\": \"260874\",\n" +
                "  \"companyId\": 87761,\n" +
                "  \"clientId\": 8776,\n" +
                "  \"clientName\": \"Example Trading Co\",\n" +
                "  \"advocateId\": 260874,\n" +
                "  \"advocateName\": \"Test Store Demo 1\",\n" +
                "  \"clientRefId\": \"TESTDEMO01\",\n" +
                "  \"outletName\": \"Toko Buah Buahan\",\n" +
                "  \"isClient\": false,\n" +
                "  \"loginEventId\": 3928,\n" +
                "  \"fulfillerId\": 0,\n" +
                "  \"rights\": [\n" +
                "    \"SOE\",\n" +
                "    \"SOV\",\n" +
                "    \"PDV\",\n" +
                "    \"POV\",\n" +
                "    \"POE\",\n" +
                "    \"STV\",\n" +
                "    \"STE\",\n" +
                "    \"SQR\"\n" +
                "  ],\n" +
                "  \"color\": \"#37B34A\",\n" +
                "  \"hoverColor\": \"#014A20\",\n" +
                "  \"gradientColor\": \"#006838\",\n" +
                "  \"token\": \"YOUR_AUTH_TOKEN\",\n" +
                "  \"tokenExpirationDate\": \"02-02-2019 14:14:45\",\n" +
                "  \"displayCartonQuantity\": true,\n" +
                "  \"displayUnitQuantity\": false,\n" +
                "  \"cartonQuantityLabel\": \"Box\",\n" +
                "  \"unitQuantityLabel\": null,\n" +
                "  \"displayedPriceLevel\": \"carton\",\n" +
                "  \"allowZeroInventory\": true,\n" +
                "  \"allowZeroPrice\": false\n" +
                "}";
    }
}
