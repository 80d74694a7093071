/*
 * Reads a project row and its latest event from JSON and writes the same eight keys back in
 * getAsJsonObject, so the output can be passed to the constructor again. After construction only
 * projectEventId can change, through its setter.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A project row with its latest event: id, name, status, and the event type, id and time.
 */
public class ProjectManagementModel extends BaseModel {
    private int projectId;
    private String projectName;
    private String projectStatusName;
    /**
     * Integer, unlike projectId, so an event id can stay null until setProjectEventId sets it.
     */
    private Integer projectEventId;
    private String projectEventTypeCode;
    private String projectEventTypeName;
    /**
     * Both times are kept as text; nothing here parses them.
     */
    private String date;
    private String lastUpdateTime;

    public ProjectManagementModel(JSONObject jsonObject) {
        Integer projectIdValue = readInteger(jsonObject, "projectId");
        // A null projectId is stored as 0; a reply without it makes getProjectId return 0 and
        // getAsJsonObject write 0.
        this.projectId = projectIdValue == null ? 0 : projectIdValue;
        this.projectName = readString(jsonObject, "projectName");
        this.projectStatusName = readString(jsonObject, "projectStatusName");
        this.projectEventId = readInteger(jsonObject, "projectEventId");
        this.projectEventTypeCode = readString(jsonObject, "projectEventTypeCode");
        this.projectEventTypeName = readString(jsonObject, "projectEventTypeName");
        this.date = readString(jsonObject, "date");
        this.lastUpdateTime = readString(jsonObject, "lastUpdateTime");
    }

    @Override
    public JSONObject getAsJsonObject() {
        // A new object on each call, so it reflects a projectEventId set after construction.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("projectId", projectId);
            jsonObject.put("projectName", projectName);
            jsonObject.put("projectStatusName", projectStatusName);
            jsonObject.put("projectEventId", projectEventId);
            jsonObject.put("projectEventTypeCode", projectEventTypeCode);
            jsonObject.put("projectEventTypeName", projectEventTypeName);
            jsonObject.put("date", date);
            jsonObject.put("lastUpdateTime", lastUpdateTime);
        } catch (JSONException e) {
            // Only printed; keys written before the failure stay in the returned object.
            e.printStackTrace();
        }
        return jsonObject;
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectStatusName() {
        return projectStatusName;
    }

    public Integer getProjectEventId() {
        return projectEventId;
    }

    public String getProjectEventTypeCode() {
        return projectEventTypeCode;
    }

    public String getProjectEventTypeName() {
        return projectEventTypeName;
    }

    public String getDate() {
        return date;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * Takes an int, so after this call projectEventId is never null.
     */
    public void setProjectEventId(int projectEventId) {
        this.projectEventId = projectEventId;
    }

}
