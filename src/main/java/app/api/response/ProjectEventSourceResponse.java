/*
 * Extracts projectId from a project event response; the one-argument constructor delegates with
 * resetSession set to false.
 */
package app.api.response;

import org.json.JSONObject;

public class ProjectEventSourceResponse extends BaseResponse {

    private Integer projectId;

    public ProjectEventSourceResponse(JSONObject obj) {
        this(obj, false);
    }

    public Integer getProjectId() {
        return projectId;
    }

    public ProjectEventSourceResponse(JSONObject obj, boolean resetSession) {
        super(obj, resetSession);
        Integer statusCode = readInteger(obj, "statusCode");
        String status = readString(obj, "status");
        // Of the values read here, only projectId is stored in a field and exposed through
        // getProjectId.
        projectId = readInteger(obj, "projectId");
        Integer projectEventId = readInteger(obj, "projectEventId");
        String source = readString(obj, "source");
        String sourceRefId = readString(obj, "sourceRefId");
    }
}
