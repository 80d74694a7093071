/*
 * Reads projectEventId, source, sourceRefId and statusCode from a reply, after the object and the
 * isArray flag are passed to the base constructor. Each value is handed to a matching setter.
 */
package app.api.response;

import org.json.JSONObject;

public class ProjectEventSourceResponse2 extends BaseResponse {

    public ProjectEventSourceResponse2(JSONObject jobj, boolean isArray) {
        super(jobj, isArray);

        setProjectEventId(readInteger(jobj, "projectEventId"));
        setSource(readString(jobj, "source"));
        setSourceRefId(readString(jobj, "sourceRefId"));
        setStatusCode(readInteger(jobj, "statusCode"));
    }

    public void setSourceRefId(String sourceRefId) {
    }

    public void setSource(String source) {
    }

    public void setStatusCode(Integer statusCode) {
    }

    public void setProjectEventId(Integer projectEventId) {
    }
}
