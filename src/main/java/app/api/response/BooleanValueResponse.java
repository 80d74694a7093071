/*
 * Reads a single "value" flag from the response, after BaseResponse handles the common fields, and
 * exposes it.
 */
package app.api.response;

import org.json.JSONObject;

public class BooleanValueResponse extends BaseResponse {
    private Boolean value;

    public BooleanValueResponse(JSONObject jsonObject) {
        super(jsonObject);
        this.value = readBoolean(jsonObject, "value");
    }

    public Boolean getValue() {
        return value;
    }

}
