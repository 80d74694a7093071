/*
 * Validates a phone number by length alone. It returns a bare 200 OK body for long enough numbers
 * and the shared 431 error otherwise.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class PhoneNumberResponse implements ApiResponder {
    @Override
    public String respond(Map<String, String> header, byte[] body) throws VolleyError {
        try {
            JSONObject jsonObject = new JSONObject(new String(body));
            String phoneNumber = jsonObject.getString("phoneNumber");

            // Seven characters or fewer fail: a seven-character value is rejected and an
            // eight-character one is accepted. The content is not checked, so letters or spaces
            // count toward the length too.
            if (phoneNumber.length() <= 7)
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
        return "{\"statusCode\":200,\"status\":\"OK\"}";
    }
}
