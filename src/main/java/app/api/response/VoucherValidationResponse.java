/*
 * Reads "valid" with JSONObject.optBoolean, which gives false for a missing key, so getValid
 * returns a non-null Boolean unless setValid is later passed null.
 */
package app.api.response;

import org.json.JSONObject;

public class VoucherValidationResponse extends BaseResponse {

    private Boolean valid;

    public VoucherValidationResponse(JSONObject response) {
        super(response);
        setValid(response.optBoolean("valid"));
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }
}
