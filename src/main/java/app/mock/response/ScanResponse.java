/*
 * Checks a scanned serial number. It returns a fixed scan record when the serial is 1111 and
 * marked valid, or a 468 BAD_REQUEST error whose record fields are all null. Both request fields
 * pass through CredentialCodec.decode before they are compared. Any other failure, such as a
 * missing field or malformed JSON, is caught, logged and answered with an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONObject;

import app.security.CredentialCodec;
import app.network.request.ApiResponder;

public class ScanResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject requestJson = new JSONObject(new String(body));
            String serialNumber = CredentialCodec.decode(requestJson.getString("serialNumber"));
            // Boolean.parseBoolean is true only for the text true in any letter case; anything
            // else, including null, counts as false. So a correct serial sent with isValid false
            // still gets the error.
            boolean isValid = Boolean.parseBoolean(CredentialCodec.decode(requestJson.getString("isValid")));

            if (serialNumber.equals("1111") && isValid) {
                return buildBody();
            }
            else {
                throw buildError();
            }
        } catch (VolleyError e) {
            // This must come before the Exception clause: VolleyError extends Exception, and
            // without this rethrow the 468 error would become an empty string.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private VolleyError buildError() {
        return new VolleyError("{\"statusCode\" : 468,\"status\" : \"BAD_REQUEST\",\"statusMessage" +
                "\" : \"Item tidak teridentifikasi\",\"serialNumber\" : null,\"scanSequence\" : null," +
                "\"activityRefId\" : null,\"activityType\" : null,\"clientId\" : null,\"advocateId\" : " +
                "null,\"scanTime\" : null,\"scanDate\" : null,\"burnedStatus\" : null,\"latitude\" : " +
                "null,\"longitude\" : null,\"rewardedToken\" : null}");
    }

    private String buildBody() {
        // serialNumber echoes the one accepted value, and rewardedToken is fixed at 1.
        return "{\"statusCode\" : 200," +
                "\"status\" : \"OK\"," +
                "\"statusMessage\" : \"OK\"," +
                "\"serialNumber\" : \"1111\"," +
                "\"scanSequence\" : 9," +
                "\"activityRefId\" : 2007," +
                "\"activityType\" : \"SQR\"," +
                "\"clientId\" : 8742," +
                "\"advocateId\" : 106133," +
                "\"scanTime\" : \"06/09/2018 18:04\"," +
                "\"scanDate\" : \"06/09/2018\"," +
                "\"burnedStatus\" : \"SUC\"," +
                "\"latitude\" : -7.1723666752," +
                "\"longitude\" : 111.90747588872911," +
                "\"rewardedToken\" : 1}";
    }
}
