/*
 * Submits a self-registration to the "openRegistration" action with HTTP method 1. Setters collect
 * credentials, contact details, address codes, a JSON data object, a referral id and an activation
 * OTP code. populateParams puts all fourteen fields into params without null checks.
 */
package app.network.request2;

import org.json.JSONObject;

public class OpenRegistrationRequest extends ApiRequest {

    /**
     * clientId is a primitive int, so a request built without setClientId sends 0. Every other
     * field is an object and goes in as null when unset.
     */
    private int clientId;
    private String username;
    private String name;
    private String mobilePhoneNumber;
    private String password;
    private String email;
    private String address;
    private String provinceCode;
    private String regencyCode;
    private String postalCode;
    private String district;
    /**
     * data is a JSONObject and is put as that object, not as a serialised string.
     */
    private JSONObject data;
    private String referralId;
    private String activationOtpCode;
    {
        setHttpMethod(1);
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActivationOtpCode(String activationOtpCode) {
        this.activationOtpCode = activationOtpCode;
    }

    @Override
    protected void populateParams() {
        params.put("clientId", this.clientId);
        params.put("username", this.username);
        params.put("name", this.name);
        params.put("mobilePhoneNumber", this.mobilePhoneNumber);
        // The password is put into params as the plain string it was set to. Nothing here hashes
        // or masks it.
        params.put("password", this.password);
        params.put("email", this.email);
        params.put("address", this.address);
        params.put("provinceCode", this.provinceCode);
        params.put("regencyCode", this.regencyCode);
        params.put("postalCode", this.postalCode);
        params.put("district", this.district);
        params.put("data", this.data);
        params.put("referralId", this.referralId);
        // The key is spelled activationOTPCode, with OTP in capitals, while the field and setter
        // use activationOtpCode.
        params.put("activationOTPCode", this.activationOtpCode);
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setReferralId(String referralId) {
        this.referralId = referralId;
    }

    public void setRegencyCode(String regencyCode) {
        this.regencyCode = regencyCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    protected String getAction() {
        return "openRegistration";
    }
}
