/*
 * Reads the suggestedUsername string of a response body with optString and stores it through its
 * setter. optString returns a default value instead of throwing when the key is missing.
 */
package app.api.response;

import org.json.JSONObject;

public class SuggestedUsernameResponse extends BaseResponse {
  private String suggestedUsername;

  public SuggestedUsernameResponse(JSONObject body) {
    super(body);
    this.setSuggestedUsername(body.optString("suggestedUsername"));
  }

  public String getSuggestedUsername() {
    return suggestedUsername;
  }

  public void setSuggestedUsername(String suggestedUsername) {
    this.suggestedUsername = suggestedUsername;
  }
}
