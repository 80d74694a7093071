/*
 * Wraps the whole response object in a ProjectEventModel, so event fields are read from the same
 * top-level object the base class parses.
 */
package app.api.response;

import com.elsavex.advoticssalesforce.models.ProjectEventModel;

import org.json.JSONObject;

public class ProjectEventResponse2 extends BaseResponse {

    private ProjectEventModel projectEvent;

    public ProjectEventResponse2(JSONObject obj) {
        super(obj);
        projectEvent = new ProjectEventModel(obj);
    }

    public ProjectEventModel getProjectEvent() {
        return projectEvent;
    }
}
