package com.elsavex.advoticssalesforce.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the JSON-backed models. The read helpers return null (readBoolean: false) when the object
 * is null, the key is missing, the value is JSON null or it does not convert, so one bad field never
 * stops a model from being built.
 */
public class BaseModel extends androidx.databinding.BaseObservable {

    /**
     * The JSON form sent to the server; models override it with their own fields.
     */
    public JSONObject getAsJsonObject() {
        return new JSONObject();
    }

    public String readString(JSONObject jsonObject, String key) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }
        try {
            return jsonObject.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public Integer readInteger(JSONObject jsonObject, String key) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }
        try {
            return jsonObject.getInt(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public Long readLong(JSONObject jsonObject, String key) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }
        try {
            return jsonObject.getLong(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public Double readDouble(JSONObject jsonObject, String key) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return null;
        }
        try {
            return jsonObject.getDouble(key);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Unlike the other readers, a missing, null or unreadable flag reads as false, since flags go
     * into boolean fields and conditions.
     */
    public Boolean readBoolean(JSONObject jsonObject, String key) {
        if (jsonObject == null || jsonObject.isNull(key)) {
            return false;
        }
        try {
            return jsonObject.getBoolean(key);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Reads a "Y"/"N" flag: only "Y" (any case) is true, anything else, missing included, is false.
     */
    public Boolean readBooleanYN(JSONObject jsonObject, String key) {
        return "Y".equalsIgnoreCase(readString(jsonObject, key));
    }

    public JSONArray readJsonArray(JSONObject jsonObject, String key) {
        return jsonObject == null ? null : jsonObject.optJSONArray(key);
    }

    public JSONObject readJsonObject(JSONObject jsonObject, String key) {
        return jsonObject == null ? null : jsonObject.optJSONObject(key);
    }

    public JSONObject readJsonObject(JSONArray jsonArray, int index) {
        return jsonArray == null ? null : jsonArray.optJSONObject(index);
    }

    /**
     * Puts the value under the key; a null value leaves the key out.
     */
    public void populateJson(JSONObject jsonObject, String key, Object value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
