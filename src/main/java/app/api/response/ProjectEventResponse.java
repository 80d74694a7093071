/*
 * Reads the response's "projectEventId" through JsonUtils and keeps it as a primitive int.
 */
package app.api.response;

import org.json.JSONObject;

import app.util.JsonUtils;

public class ProjectEventResponse extends BaseResponse {

    /**
     * Primitive int, so it can never be null; it holds whatever getIntOrZero returns for the key.
     */
    private int projectEventId;// event id

    public ProjectEventResponse(JSONObject response) {
        super(response);
        int statusCode = JsonUtils.getInstance().getIntOrZero(response, "statusCode");
        String status = JsonUtils.getInstance().getStringOrNull(response, "status");
        projectEventId = JsonUtils.getInstance().getIntOrZero(response, "projectEventId");
        String source = JsonUtils.getInstance().getStringOrNull(response, "source");
        String sourceRefId = JsonUtils.getInstance().getStringOrNull(response, "sourceRefId");

    }

    public int getProjectEventId() {
        return projectEventId;
    }
}
