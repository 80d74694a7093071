/*
 * Reads the "valid" flag and "strikerName" from the response and exposes them; valid is a boxed
 * Boolean, so unboxing a null value throws.
 */
package app.api.response;

import org.json.JSONObject;

public class StrikerResponse extends BaseResponse {

    private Boolean valid;
    private String strikerName;

    public StrikerResponse(JSONObject json) {
        super(json);
        valid = readBoolean(json, "valid");
        strikerName = readString(json, "strikerName");
        String strikerRefId = readString(json, "strikerRefId");
    }

    public String getStrikerName() {
        return strikerName;
    }

    public Boolean getValid() {
        return valid;
    }
}
