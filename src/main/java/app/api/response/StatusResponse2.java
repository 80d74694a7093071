/*
 * Reads the statusCode integer from the reply in the constructor and exposes it through a getter
 * and a setter that can overwrite it.
 */
package app.api.response;

import org.json.JSONObject;

public class StatusResponse2 extends BaseResponse {
    private Integer statusCode;

    public StatusResponse2(JSONObject jsonObject) {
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
