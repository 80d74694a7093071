/*
 * Returns canned store details only for two fixed pairs of type and clientRefId read from the JSON
 * request body, where each type is accepted with exactly one clientRefId. Any other pair throws a
 * VolleyError with a 431 payload whose store fields are null. A body that isn't JSON, or that
 * lacks type, has its stack trace printed and returns an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class StoreInfoResponse implements ApiResponder {

  @Override
  public String respond(Map<String, String> headers, byte[] requestBody) throws VolleyError {
    try {
      JSONObject requestBodyJSON = new JSONObject(new String(requestBody));

      // only the known type and clientRefId pairs are accepted; any other type is rejected
      Boolean isRegisteredStore = requestBodyJSON.getString("type").equals("U1RS") ? requestBodyJSON.getString("clientRefId").equals("U0ZBLVNUUi0wMQ==") : requestBodyJSON.getString("type").equals("U0ZM") ? requestBodyJSON.getString("clientRefId").equals("U0ZBLVNGTC0wMQ==") : false;

      // isRegisteredStore cannot be null, since every branch of the conditional yields a boolean.
      // clientRefId is read only after a known type matches, so a missing clientRefId raises
      // JSONException only for those two types.
      if(isRegisteredStore) return storeInfoResponse();
      throw badRequestError();
    } catch (JSONException e) {
      e.printStackTrace();
      return "";
    }
  }

  private VolleyError badRequestError() {
    return new VolleyError("{\"statusCode\":431,\"status\":\"BAD_REQUEST\",\"storeName\":null,\"contactName\":null,\"phoneNumber\":null,\"address\":null,\"regencyCode\":null}");
  }

  private String storeInfoResponse() {
    return "{\n"
      + "    \"status\" : \"OK\",\n"
      + "    \"statusCode\" : 200,\n"
      + "    \"phoneNumber\" : \"081200000000\",\n"
      + "    \"contactName\" : \"Budi Santoso\",\n"
      + "    \"storeName\" : \"Warung Contoh Makmur\"\n"
      + "}";
  }
}
