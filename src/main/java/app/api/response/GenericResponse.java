/*
 * Adds no fields or parsing beyond what the BaseResponse constructor does with the JSON.
 */
package app.api.response;

import org.json.JSONObject;

public class GenericResponse extends BaseResponse {
    public GenericResponse(JSONObject jsonObject) {
        super(jsonObject);
    }
}
