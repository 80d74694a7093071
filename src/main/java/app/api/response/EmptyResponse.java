/*
 * Hands the JSON response to BaseResponse and reads nothing else from it.
 */
package app.api.response;

import org.json.JSONObject;

public class EmptyResponse extends BaseResponse {

    public EmptyResponse(JSONObject jsonObject){
        super(jsonObject);
    }
}
