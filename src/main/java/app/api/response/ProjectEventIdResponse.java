/*
 * Reads the projectEventId from a response; the one-argument constructor passes resetSession as
 * false to the base class.
 */
package app.api.response;

import org.json.JSONObject;

public class ProjectEventIdResponse extends BaseResponse {

    private Integer projectEventId;

    public ProjectEventIdResponse(JSONObject obj) {
        this(obj, false);
    }

    public Integer getProjectEventId() {
        return projectEventId;
    }

    public ProjectEventIdResponse(JSONObject obj, boolean resetSession) {
        super(obj, resetSession);
        projectEventId = readInteger(obj, "projectEventId");
        String source = readString(obj, "source");
        String sourceRefId = readString(obj, "sourceRefId");
    }
}
