/*
 * Adds nothing to BaseResponse: the JSON is passed up and no further fields are read.
 */
package app.api.response;

import org.json.JSONObject;

public class EmptyResponse2 extends BaseResponse {

    public EmptyResponse2(JSONObject jsonObject) {
        super(jsonObject);
    }
}
