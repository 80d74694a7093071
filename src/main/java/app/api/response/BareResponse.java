/*
 * Passes the JSON response to BaseResponse and adds no fields of its own.
 */
package app.api.response;

import org.json.JSONObject;

public class BareResponse extends BaseResponse {

    public BareResponse(JSONObject jsonObject) {
        super(jsonObject);

    }
}
