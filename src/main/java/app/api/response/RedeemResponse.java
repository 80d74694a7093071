/*
 * Stores the redeemId string of a response body, read with optString so a missing key does not
 * throw.
 */
package app.api.response;

import org.json.JSONObject;

public class RedeemResponse extends BaseResponse {
  private String redeemId;

  public String getRedeemId() {
    return redeemId;
  }

  public RedeemResponse(JSONObject body) {
    super(body);
    this.redeemId = body.optString("redeemId");
  }
}
