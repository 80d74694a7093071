/*
 * Stands in for the activity endpoint: decodeResponse parses the request body as JSON and returns
 * a fixed success body carrying an activityId when the body has a distributorCode key, and
 * otherwise throws a canned 431 BAD_REQUEST error.
 */
package app.network.mock;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.ResponseDecoder;

public class ActivityStub implements ResponseDecoder {
  @Override
  public String decodeResponse(Map<String, String> headers, byte[] response)
          throws VolleyError {
    try {
      JSONObject json = new JSONObject(new String(response));

      if (json.has("distributorCode"))
      {
        return activityJson();
      }
      else
      {
        throw distributorCodeError();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // Reached only when the bytes fail to parse as JSON; the JSONException is printed and the
    // caller gets an empty string instead of an error.
    return "";
  }

  private VolleyError distributorCodeError() {
    return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
  }

  public String activityJson() {
    return "{\n" +
            "  \"statusCode\": 200,\n" +
            "  \"status\": \"OK\",\n" +
            "  \"activityId\": 202312031231\n" +
            "}";
  }
}
