/*
 * Reads user details from a response body with optString and optInt, which return defaults instead
 * of throwing on missing keys.
 */
package app.api.response;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse {
  private Integer advocateId;

  public UserInfoResponse(JSONObject body) {
    super(body);
    this.setUsername(body.optString("username"));
    this.setClientRefId(body.optInt("clientRefId"));
    // optInt yields 0 when advocateId is missing or not numeric, so getAdvocateId returns 0 rather
    // than null after construction.
    this.setAdvocateId(body.optInt("advocateId"));
    this.setOutletName(body.optString("outletName"));
    this.setAdvocateName(body.optString("advocateName"));
  }

  public Integer getAdvocateId() {
    return advocateId;
  }

  public void setAdvocateId(Integer advocateId) {
    this.advocateId = advocateId;
  }

  // The following values are accepted but not stored.
  public void setAdvocateName(String advocateName) {}

  public void setClientRefId(Integer clientRefId) {}

  public void setOutletName(String outletName) {}

  public void setUsername(String username) {}
}
