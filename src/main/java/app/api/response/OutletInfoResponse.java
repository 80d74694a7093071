/*
 * Reads outlet name, phone number and client reference id from a response with optString.
 * optString gives a default instead of throwing on a missing key, so construction does not fail
 * when fields are absent. Username and advocate name go to setters that keep nothing in this
 * class.
 */
package app.api.response;

import org.json.JSONObject;

public class OutletInfoResponse extends BaseResponse {
    private String outletName;
    private String phoneNumber;
    private String clientRefId;

    public OutletInfoResponse(JSONObject jsonObject) {
        super(jsonObject);

        // setUsername and setAdvocateName assign no field, so getters exist only for the outlet
        // name, phone number and client reference id.
        setUsername(jsonObject.optString("username"));
        setOutletName(jsonObject.optString("outletName"));
        setAdvocateName(jsonObject.optString("advocateName"));
        setPhoneNumber(jsonObject.optString("phoneNumber"));
        setClientRefId(jsonObject.optString("clientRefId"));
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setAdvocateName(String optString) {

    }

    public void setUsername(String optString) {

    }
}
