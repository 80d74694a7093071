/*
 * Holds one selectable answer option for a question, filled from a JSON object through the
 * BaseModel read helpers. The constructor copies four string keys (id, text, image path and signed
 * image URL). The selected flag is UI state only: it never comes from JSON and changes only
 * through setSelected. getAsJsonObject returns null, so instances are read-only data, not sent
 * back as JSON.
 */
package com.elsavex.advoticssalesforce.models;

import org.json.JSONObject;

public class ResponseChoicesModel extends BaseModel {
    private String respChoiceId;
    private String respChoiceImgPath;
    private String respChoiceSignedUrl;
    private String respChoiceTxt;
    /**
     * Starts as false for every parsed choice because the constructor never touches it.
     */
    private Boolean selected = false;

    /**
     * Each key is read independently with readString; the constructor copies no other keys, so the
     * object holds only these four values plus the default selection.
     */
    public ResponseChoicesModel(JSONObject json) {
        setRespChoiceId(readString(json, "responseChoiceId"));

        setRespChoiceTxt(readString(json, "responseChoiceText"));

        setRespChoiceSignedUrl(readString(json, "responseChoiceImageSignedUrl"));

        setRespChoiceImgPath(readString(json, "responseChoiceImagePath"));
    }

    @Override
    public JSONObject getAsJsonObject() {
        return null;
    }

    public String getRespChoiceId() {
        return respChoiceId;
    }

    public String getRespChoiceImgPath() {
        return respChoiceImgPath;
    }

    public String getRespChoiceSignedUrl() {
        return respChoiceSignedUrl;
    }

    public String getRespChoiceTxt() {
        return respChoiceTxt;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setRespChoiceId(String respChoiceId) {
        this.respChoiceId = respChoiceId;
    }

    public void setRespChoiceImgPath(String respChoiceImgPath) {
        this.respChoiceImgPath = respChoiceImgPath;
    }

    public void setRespChoiceSignedUrl(String respChoiceSignedUrl) {
        this.respChoiceSignedUrl = respChoiceSignedUrl;
    }

    public void setRespChoiceTxt(String respChoiceTxt) {
        this.respChoiceTxt = respChoiceTxt;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return respChoiceTxt;
    }
}
