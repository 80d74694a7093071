/*
 * Checks a serial number from the JSON request body against one fixed value and returns canned
 * JSON either way. The serialNumber field passes through CredentialCodec.transform first. A result
 * of "1111" gives a 200 body marked valid, and anything else gives a 468 body marked invalid; both
 * are returned as ordinary strings. Only failures, such as unparsable JSON or a missing field,
 * become the thrown 467 error.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONObject;

import app.security.CredentialCodec;
import app.network.request.ApiResponder;

public class SerialNumberCheckResponse implements ApiResponder {
  @Override
  public String respond(Map<String, String> headers, byte[] requestBody) throws VolleyError {
    try {
      JSONObject requestBodyJSON = new JSONObject(new String(requestBody));

      String serialNumber = CredentialCodec.transform(requestBodyJSON.getString("serialNumber"));

      if(Boolean.valueOf(serialNumber.equals("1111"))) {
        return buildValidationResponse(true);
      } else {
        return buildValidationResponse(false);
      }
    } catch (Exception e) {
      e.printStackTrace();
      // The catch covers every Exception, including one raised inside CredentialCodec.transform,
      // so all of them surface as the same 467 VolleyError.
      throw badRequestError();
    }
  }

  private VolleyError badRequestError() {
    return new VolleyError("{\"statusCode\" : 467,"
      + "\"status\" : \"BAD_REQUEST\","
      + "\"serialNumber\" : null,"
      + "\"isValid\" : false"
      + "}");
  }

  private String buildValidationResponse(boolean isValid) {
    if(isValid) {
      return "{\"statusCode\" : 200,"
        + "\"status\" : \"OK\","
        + "\"statusMessage\" : \"OK\","
        + "\"serialNumber\" : \"1111\","
        + "\"valid\" : true"
        + "}";
    } else {
      return "{\"statusCode\" : 468,"
        + "\"status\" : \"BAD_REQUEST\","
        + "\"statusMessage\" : \"Item tidak teridentifikasi\","
        + "\"serialNumber\" : null,"
        + "\"valid\" : false"
        + "}";
    }
  }
}
