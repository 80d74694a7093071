/*
 * Fakes a username-suggestion endpoint keyed on the exact username in the request. Each of two
 * fixed username strings maps to its own canned suggestion body. Any other username throws a
 * VolleyError whose message is a 460 IMEI-registration failure.
 */
package app.network.mock;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ResponseDecoder;

public class UsernameSuggestStub implements ResponseDecoder {
  @Override
  public String decodeResponse(Map<String, String> headers, byte[] response)
          throws VolleyError {
    try {
      JSONObject json = new JSONObject(new String(response));
      // A missing username key throws JSONException, which is printed and yields an empty string
      // rather than the 460 error.
      String username = json.getString("username");

      if (username.equals("c2FyaS5tYWp1"))
      {
        return suggestedStoreUserJson();
      }
      else if (username.equals("U0ZBLVNUUi0wMQ=="))
      {
        return suggestedFsaJson();
      }
      else
      {
        throw imeiRegistrationError();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return "";
  }

  private VolleyError imeiRegistrationError() {
    return new VolleyError("{\n" +
            "  \"statusCode\": 460,\n" +
            "  \"status\": \"Unable to register your IMEI into the system.\"\n" +
            "}");
  }

  private String suggestedStoreUserJson() {
    return "{\"statusCode\":200,\"status\":\"OK\",\"suggestedUsername\":\"toko.contoh\"}";
  }

  private String suggestedFsaJson() {
    return "{\"statusCode\":200,\"status\":\"OK\",\"suggestedUsername\":\"SFA-STR-0101\"}";
  }
}
