/*
 * Reads "statusCode" and "gopayId" from the response with BaseResponse's read helpers and exposes
 * them through getters and setters.
 */
package app.api.response;

import org.json.JSONObject;

public class GopayResponse extends BaseResponse {
    private Integer statusCode;
    private String gopayId;

    public GopayResponse(JSONObject json) {
        super(json);
        // Values are stored through the public setters, so an overriding subclass setter runs
        // during construction.
        setStatusCode(readInteger(json, "statusCode"));
        setGopayId(readString(json, "gopayId"));
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getGopayId() {
        return gopayId;
    }

    public void setGopayId(String gopayId) {
        this.gopayId = gopayId;
    }
}
