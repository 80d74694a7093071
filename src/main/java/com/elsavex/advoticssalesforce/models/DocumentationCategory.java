package com.elsavex.advoticssalesforce.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Documentation category; code is the Room primary key.
 */
public class DocumentationCategory extends BaseModel {
    private String code;
    private String name;

    public DocumentationCategory() {
    }

    public DocumentationCategory(JSONObject jsonObject) {
        this.code = readString(jsonObject, "code");
        this.name = readString(jsonObject, "name");
    }

    @Override
    public JSONObject getAsJsonObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
