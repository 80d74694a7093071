/*
 * Stores the username string of a response body through its setter. It is read with optString, so
 * a missing key yields a default rather than an exception.
 */
package app.api.response;

import org.json.JSONObject;

public class UsernameResponse extends BaseResponse {
  private String username;

  public UsernameResponse(JSONObject body) {
    super(body);
    this.setUsername(body.optString("username"));
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }
}
