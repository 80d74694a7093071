/*
 * Reads the projectEventId of a reply into the only field this class exposes. The one-argument
 * constructor delegates with isArray set to false.
 */
package app.api.response;

import org.json.JSONObject;

public class ProjectEventResponse3 extends BaseResponse {
    private Integer projectEventId;

    public ProjectEventResponse3(JSONObject jobj) {
        this(jobj, false);
    }

    public Integer getProjectEventId() {
        return projectEventId;
    }

    /**
     * Passes isArray through to the base constructor before reading any key.
     */
    public ProjectEventResponse3(JSONObject jobj, boolean isArray) {
        super(jobj, isArray);

        projectEventId = readInteger(jobj, "projectEventId");
        readString(jobj, "source");
        readString(jobj, "sourceRefId");
    }

}
