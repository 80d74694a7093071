/*
 * Keeps the reply's data array as JSON text, computed once in the constructor from readJsonArray.
 */
package app.api.response;

import org.json.JSONObject;

public class DataResponse extends BaseResponse {
    private String data;

    public DataResponse(JSONObject jsonObject) {
        super(jsonObject);

        data = readJsonArray(jsonObject, "data").toString();
    }

    public String getData() {
        return data;
    }
}
