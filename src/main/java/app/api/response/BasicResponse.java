/*
 * Carries only what the base class reads from a response body and adds no fields.
 */
package app.api.response;

import org.json.JSONObject;

public class BasicResponse extends BaseResponse {

    public BasicResponse(JSONObject body) {
        super(body);
    }

}
