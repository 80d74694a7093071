/*
 * Reads statusCode from the response into an Integer that callers can read through the getter or
 * overwrite through the setter.
 */
package app.api.response;

import org.json.JSONObject;

public class StatusCodeResponse extends BaseResponse {
    private Integer statusCode;

    public StatusCodeResponse(JSONObject jsonObject) {
        super(jsonObject);
        setStatusCode(readInteger(jsonObject, "statusCode"));
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }
}
