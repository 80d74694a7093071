/*
 * Reads a project event type code and its display text from JSON and exposes both read-only;
 * neither has a setter or a default, so a null from the reader is what the getters return.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * A project event type the user can create, with its display name.
 */
public class ProjectEventTypeModel extends BaseModel {
    private String projectEventTypeCode;
    private String displayProjectEventType;

    public ProjectEventTypeModel(JSONObject jsonObject) {
        this.projectEventTypeCode = readString(jsonObject, "projectEventTypeCode");
        this.displayProjectEventType = readString(jsonObject, "displayProjectEventType");
    }

    public String getProjectEventTypeCode() {
        return projectEventTypeCode;
    }

    public String getDisplayProjectEventType() {
        return displayProjectEventType;
    }
}
