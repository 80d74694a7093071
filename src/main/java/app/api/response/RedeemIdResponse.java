/*
 * Reads the redeemId string of a response body through its setter. optString returns a default
 * value rather than throwing when the key is missing.
 */
package app.api.response;

import org.json.JSONObject;

public class RedeemIdResponse extends BaseResponse {
  private String redeemId;

  public RedeemIdResponse(JSONObject body) {
    super(body);
    this.setRedeemId(body.optString("redeemId"));
  }

  public String getRedeemId() {
    return redeemId;
  }

  public void setRedeemId(String redeemId) {
    this.redeemId = redeemId;
  }
}
