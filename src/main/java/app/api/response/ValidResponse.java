/*
 * Reads the boxed "valid" flag from the response with readBoolean and exposes it unchanged.
 */
package app.api.response;

import org.json.JSONObject;

public class ValidResponse extends BaseResponse {

    private Boolean valid;

    public ValidResponse(JSONObject json) {
        super(json);
        valid = readBoolean(json, "valid");
    }

    public Boolean getValid() {
        return valid;
    }

}
