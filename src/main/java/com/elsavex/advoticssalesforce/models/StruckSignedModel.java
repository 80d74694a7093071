package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

/**
 * An uploaded image of a project: its resource id and a signed URL to fetch it.
 */
public class StruckSignedModel extends BaseModel {
    private String resourceId;
    private String signedUrl;

    public StruckSignedModel(JSONObject jsonObject) {
        this.resourceId = readString(jsonObject, "resourceId");
        this.signedUrl = readString(jsonObject, "signedUrl");
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getSignedUrl() {
        return signedUrl;
    }
}
