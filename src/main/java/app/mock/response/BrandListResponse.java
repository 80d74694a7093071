/*
 * Returns a fixed list of four brand names on one page whenever the JSON request body has a
 * groupId key, whatever its value. A body without groupId throws a VolleyError holding a canned
 * 431 payload. A body that isn't valid JSON has its stack trace printed and yields an empty
 * string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class BrandListResponse implements ApiResponder {
  @Override
  public String respond(Map<String, String> headers, byte[] requestBody) throws VolleyError {
    try {
      JSONObject requestBodyJSON = new JSONObject(new String(requestBody));
      if (requestBodyJSON.has("groupId")) {
        return brandsResponse();
      }

      throw badRequestError();
    } catch (JSONException ex) {
      ex.printStackTrace();
      return "";
    }
  }

  private VolleyError badRequestError() {
    return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"username\":null,\"clientRefId\":null,\"advocateId\":0,\"outletName\":null,\"advocateName\":null}");
  }

  private String brandsResponse() {
    return "{\n"
      + "  \"statusCode\": 200,\n"
      + "  \"status\": \"OK\",\n"
      + "  \"brands\": [\"Sugus\", \"Mentos\", \"Mr. Peanut\", \"Sari Roti\"],\n"
      + "  \"totalRow\": 4,\n"
      + "  \"totalPage\": 1\n"
      + "}";
  }
}
