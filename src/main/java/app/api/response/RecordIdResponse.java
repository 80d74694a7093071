/*
 * Extracts a single recordId integer from a response, on top of what the base class parses.
 */
package app.api.response;

import org.json.JSONObject;

public class RecordIdResponse extends BaseResponse {

    private Integer recordId;

    public RecordIdResponse(JSONObject obj) {
        super(obj);
        recordId = readInteger(obj, "recordId");
    }

    public Integer getRecordId() {
        return recordId;
    }
}
