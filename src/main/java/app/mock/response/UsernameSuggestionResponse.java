/*
 * Maps a username from the JSON request body to a suggested username, comparing the raw string
 * with no transform step. Two fixed usernames each get their own canned suggestion. Any other
 * value throws a VolleyError carrying a 460 payload. A missing username key or invalid JSON has
 * its stack trace printed and returns an empty string.
 */
package app.mock.response;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.request.ApiResponder;

public class UsernameSuggestionResponse implements ApiResponder {
  @Override
  public String respond(Map<String, String> headers, byte[] requestBody) throws VolleyError {
    try {
      JSONObject requestBodyJSON = new JSONObject(new String(requestBody));
      String ciphredUsername = requestBodyJSON.getString("username");
      if (ciphredUsername.equals("c2FyaS5tYWp1")) {
        return suggestedUsernameStoreResponse();
      } else if (ciphredUsername.equals("U0ZBLVNUUi0wMQ==")) {
        return suggestedUsernameSfaResponse();
      }
      throw badRequestError();
    } catch (JSONException e) {
      e.printStackTrace();
      return "";
    }
  }

  private VolleyError badRequestError() {
    return new VolleyError("{\n"
      + "  \"statusCode\": 460,\n"
      + "  \"status\": \"Unable to register your IMEI into the system.\"\n"
      + "}");
  }

  private String suggestedUsernameStoreResponse() {
    return "{\"statusCode\":200,\"status\":\"OK\",\"suggestedUsername\":\"contoh.makmur\"}";
  }

  private String suggestedUsernameSfaResponse() {
    return "{\"statusCode\":200,\"status\":\"OK\",\"suggestedUsername\":\"SFA-STR-0101\"}";
  }
}
