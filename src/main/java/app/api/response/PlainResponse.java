package app.api.response;

import org.json.JSONObject;

/**
 * Adds no fields. Use it when only the BaseResponse handling of the reply is needed.
 */
public class PlainResponse extends BaseResponse {
    public PlainResponse(JSONObject response) {
        super(response);
    }
}
