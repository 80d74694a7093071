/*
 * Accepts any JSON request body that has a distributorCode key and returns a fixed 200 body with
 * an activityId, whatever the code's value. Without that key it throws a VolleyError holding a 431
 * payload. A body that fails to parse as JSON has its stack trace printed and gives an empty
 * string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class DistributorCheckResponse implements ApiResponder {
  @Override
  public String respond(Map<String, String> headers, byte[] requestBody) throws VolleyError {
    try {
      JSONObject requestBodyJSON = new JSONObject(new String(requestBody));
      if (requestBodyJSON.has("distributorCode")) {
        return successResponse();
      }

      throw badRequestError();
    } catch (JSONException e) {
      e.printStackTrace();
      return "";
    }
  }

  private VolleyError badRequestError() {
    return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
  }

  public String successResponse() {
    return "{\n"
      + "  \"statusCode\": 200,\n"
      + "  \"status\": \"OK\",\n"
      + "  \"activityId\": 202312031231\n"
      + "}";
  }
}
