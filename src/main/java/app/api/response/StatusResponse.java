/*
 * Carries only what BaseResponse parses and exposes no fields of its own.
 */
package app.api.response;

import org.json.JSONObject;

public class StatusResponse extends BaseResponse {

    public StatusResponse(JSONObject jsonObject) {
        super(jsonObject);
        readInteger(jsonObject, "statusCode");
    }
}
