/*
 * Collects the fields of an activation call and writes them into the inherited params map under
 * the "activate" action. The client id is read from AppPreferences once, in the constructor. All
 * other values come from setters, and values set after populateParams runs are not in the params
 * it wrote. Every field except the OTP code is put even when never set. The OTP code is added only
 * when it is non-null and non-empty.
 */
package app.network.request2;

import org.json.JSONObject;

import com.elsavex.advoticssalesforce.configurations.AppPreferences;

public class ActivateRequest extends ApiRequest {
  private String storeRefId;
  private String referrerRefId;
  private String outletName;
  private String username;
  private String password;
  private String contactName;
  private String mobilePhoneNumber;
  private String address;
  private String regencyCode;
  private Double latitude;
  private Double longitude;
  private JSONObject data;
  private Integer clientId;
  private String activationOTPCode;
  public ActivateRequest(){
    // Captured at construction, so a client id changed in AppPreferences later is not picked up by
    // this instance.
    this.clientId = AppPreferences.getInstance().getClientId();
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public void setMobilePhoneNumber(String mobilePhoneNumber) {
    this.mobilePhoneNumber = mobilePhoneNumber;
  }

  public void setActivationOTPCode(String activationOTPCode) {
    this.activationOTPCode = activationOTPCode;
  }

  public void setOutletName(String outletName) {
    this.outletName = outletName;
  }

  public void setReferrerRefId(String referrerRefId) {
    this.referrerRefId = referrerRefId;
  }

  /**
   * The parameter name differs from the field, but the value is written under the regencyCode key.
   */
  public void setRegencyCode(String storeRegencyCode) {
    this.regencyCode= storeRegencyCode;
  }

  public void setStoreRefId(String storeRefId) {
    this.storeRefId = storeRefId;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public void setData(JSONObject data) {
    this.data = data;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  @Override
  protected void populateParams() {
    params.put("clientId", clientId);
    params.put("storeRefId", storeRefId);
    params.put("referrerRefId", referrerRefId);
    params.put("outletName", outletName);
    params.put("username", username);
    params.put("password", password);
    params.put("contactName", contactName);
    params.put("mobilePhoneNumber", mobilePhoneNumber);
    params.put("address", this.address);
    params.put("regencyCode", regencyCode);
    params.put("latitude", latitude);
    params.put("longitude", longitude);
    params.put("data", data);
    // For example, an OTP of "" or null leaves the activationOTPCode key out entirely instead of
    // sending an empty value.
    if(activationOTPCode!=null && !activationOTPCode.equals("")) {
      params.put("activationOTPCode", this.activationOTPCode);
    }

  }

  @Override
  protected String getAction() {
    return "activate";
  }
}
